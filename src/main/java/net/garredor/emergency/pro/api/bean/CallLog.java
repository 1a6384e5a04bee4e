package net.garredor.emergency.pro.api.bean;

import java.io.Serializable;

/**
 * A call with the saver's answer; ack is null until a saver answers.
 */
public class CallLog implements Serializable {
    private Call call;
    private Ack ack;

    public Call getCall() {
        return call;
    }

    public Ack getAck() {
        return ack;
    }
}
