package net.garredor.emergency.pro.api.bean;

/**
 * The global switch of emergency calls; msg is shown when it is off.
 */
public class CallOnOff {
    private boolean on;
    private String msg;

    public boolean isOn() {
        return on;
    }

    public String getMsg() {
        return msg;
    }
}
