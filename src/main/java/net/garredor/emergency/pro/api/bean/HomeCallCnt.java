/*
 * Pairs an integer count, mapped by Gson from the JSON key cnt_calling, with one nested CallLog
 * object; call stays null when the JSON has no key named call.
 */
package net.garredor.emergency.pro.api.bean;

import com.google.gson.annotations.SerializedName;

public class HomeCallCnt {
    @SerializedName("cnt_calling")
    private int cntCalling;
    private CallLog call;

    public CallLog getCall() {
        return call;
    }

    public void setCall(CallLog call) {
        this.call = call;
    }

    public int getCntCalling() {
        return cntCalling;
    }

    public void setCntCalling(int cntCalling) {
        this.cntCalling = cntCalling;
    }
}
