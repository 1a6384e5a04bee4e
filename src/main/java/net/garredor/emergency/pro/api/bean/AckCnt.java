/*
 * Holds four integer counters read from JSON whose keys use snake_case, so each field carries a
 * Gson @SerializedName that maps its key to the camelCase field; the getters and setters only read
 * and write these fields.
 */
package net.garredor.emergency.pro.api.bean;

import com.google.gson.annotations.SerializedName;

public class AckCnt {
    /**
     * Without this annotation Gson would look for a key named cntHelp and leave the field at 0.
     */
    @SerializedName("cnt_help")
    private int cntHelp;
    @SerializedName("cnt_receive")
    private int cntReceive;
    @SerializedName("cnt_calling")
    private int cntCalling;
    @SerializedName("cnt_ack")
    private int cntAck;

    public int getCntHelp() {
        return cntHelp;
    }

    public void setCntHelp(int cntHelp) {
        this.cntHelp = cntHelp;
    }

    public int getCntReceive() {
        return cntReceive;
    }

    public void setCntReceive(int cntReceive) {
        this.cntReceive = cntReceive;
    }

    public int getCntCalling() {
        return cntCalling;
    }

    public void setCntCalling(int cntCalling) {
        this.cntCalling = cntCalling;
    }

    public int getCntAck() {
        return cntAck;
    }

    public void setCntAck(int cntAck) {
        this.cntAck = cntAck;
    }
}
