package net.garredor.emergency.pro.api.bean;

import java.io.Serializable;

/**
 * A push message put in the launch intent of its notification: the message type (1 call, 2 ack)
 * and its data.
 */
public class PushData<T> implements Serializable {
    private int msgType;
    private T data;

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setData(T data) {
        this.data = data;
    }
}
