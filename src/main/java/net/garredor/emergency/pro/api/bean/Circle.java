/*
 * Holds one circle. The four counters cntTotal, cntInit, cntDoing and cntDone have setters so a
 * screen can update them in place, while id, name, logo and master are read-only.
 */
package net.garredor.emergency.pro.api.bean;

/**
 * A circle. master is a comma list of the masters' user ids.
 */
public class Circle {
    private int id;
    private String name;
    private String logo;
    private String master;
    private int cntTotal;
    private int cntInit;
    private int cntDoing;
    private int cntDone;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getMaster() {
        return master;
    }

    public int getCntTotal() {
        return cntTotal;
    }

    /**
     * Nothing ties cntTotal to the sum of the other three counters; a caller that changes one
     * counter must keep them consistent itself.
     */
    public void setCntTotal(int cntTotal) {
        this.cntTotal = cntTotal;
    }

    public int getCntInit() {
        return cntInit;
    }

    public void setCntInit(int cntInit) {
        this.cntInit = cntInit;
    }

    public int getCntDoing() {
        return cntDoing;
    }

    public void setCntDoing(int cntDoing) {
        this.cntDoing = cntDoing;
    }

    public int getCntDone() {
        return cntDone;
    }

    public void setCntDone(int cntDone) {
        this.cntDone = cntDone;
    }
}
