package net.garredor.emergency.pro.api.bean;

/**
 * The open race: its id and the time allowed, in seconds.
 */
public class RaceRange {
    private int id;
    private long time;

    public int getId() {
        return id;
    }

    public long getTime() {
        return time;
    }
}
