/*
 * Holds two integers, saverCnt and minute, with plain getters and setters; both read 0 until set.
 */
package net.garredor.emergency.pro.api.bean;

public class NearbySaver {
    private int saverCnt;
    private int minute;

    public int getSaverCnt() {
        return saverCnt;
    }

    public void setSaverCnt(int saverCnt) {
        this.saverCnt = saverCnt;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }
}
