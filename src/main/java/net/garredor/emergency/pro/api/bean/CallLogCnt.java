/*
 * Carries three integer counters from a JSON response, mapped by Gson from snake_case keys through
 * @SerializedName; a key missing from the JSON leaves its counter at the int default of 0.
 */
package net.garredor.emergency.pro.api.bean;

import com.google.gson.annotations.SerializedName;

public class CallLogCnt {
    @SerializedName("cnt_cmpl")
    private int cntCmpl;
    @SerializedName("cnt_calling")
    private int cntCalling;
    @SerializedName("cnt_comment")
    private int cntComment;

    public int getCntCmpl() {
        return cntCmpl;
    }

    public void setCntCmpl(int cntCmpl) {
        this.cntCmpl = cntCmpl;
    }

    public int getCntCalling() {
        return cntCalling;
    }

    public void setCntCalling(int cntCalling) {
        this.cntCalling = cntCalling;
    }

    public int getCntComment() {
        return cntComment;
    }

    public void setCntComment(int cntComment) {
        this.cntComment = cntComment;
    }
}
