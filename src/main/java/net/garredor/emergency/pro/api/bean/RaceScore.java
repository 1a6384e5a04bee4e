/*
 * Read-only holder of one race result: date and prizeDesc as text, score as an int, and prize as a
 * plain flag beside prizeDesc.
 */
package net.garredor.emergency.pro.api.bean;

/**
 * My race result; timeUsed is in seconds.
 */
public class RaceScore {
    private String date;
    private long timeUsed;
    private int score;
    private boolean prize;
    private String prizeDesc;

    public String getDate() {
        return date;
    }

    public long getTimeUsed() {
        return timeUsed;
    }

    public int getScore() {
        return score;
    }

    public boolean isPrize() {
        return prize;
    }

    public String getPrizeDesc() {
        return prizeDesc;
    }
}
