/*
 * Carries three integer counters from JSON, each mapped by Gson's @SerializedName from a
 * snake_case key to its camelCase field; a key absent from the JSON leaves its counter at 0.
 */
package net.garredor.emergency.pro.api.bean;

import com.google.gson.annotations.SerializedName;

public class EventLogCnt {
    @SerializedName("cnt_calling")
    private int cntCalling;
    @SerializedName("cnt_close")
    private int cntClose;
    @SerializedName("cnt_spread")
    private int cntSpread;

    public int getCntSpread() {
        return cntSpread;
    }

    public void setCntSpread(int cntSpread) {
        this.cntSpread = cntSpread;
    }

    public int getCntCalling() {
        return cntCalling;
    }

    public void setCntCalling(int cntCalling) {
        this.cntCalling = cntCalling;
    }

    public int getCntClose() {
        return cntClose;
    }

    public void setCntClose(int cntClose) {
        this.cntClose = cntClose;
    }
}
