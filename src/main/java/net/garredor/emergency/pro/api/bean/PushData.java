package net.garredor.emergency.pro.api.bean;

import java.io.Serializable;

/**
 * A push message: msgType 1 is a new call, 2 an answer; data is its CallLog.
 */
public class PushData<T extends Serializable> implements Serializable {
    private int msgType;
    private T data;

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setData(T data) {
        this.data = data;
    }
}
