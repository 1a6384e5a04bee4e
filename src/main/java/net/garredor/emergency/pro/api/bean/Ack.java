package net.garredor.emergency.pro.api.bean;

import java.io.Serializable;

/**
 * The saver's answer to a call. Serializable because it travels inside a CallLog.
 */
public class Ack implements Serializable {
    private String created;
    private String group;
    private String uname;
    private String uphone;

    public String getCreated() {
        return created;
    }

    public String getGroup() {
        return group;
    }

    public String getUname() {
        return uname;
    }

    public String getUphone() {
        return uphone;
    }
}
