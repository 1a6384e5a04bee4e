/*
 * Holds one emergency call as a Serializable value, so it can travel inside a CallLog and inside
 * PushData. Every field is read through a getter and none has a setter. state is kept both as a
 * raw int and as the ready-made stateFmt text, and the caller's sex comes only as usexFmt text.
 */
package net.garredor.emergency.pro.api.bean;

import java.io.Serializable;

/**
 * An emergency call. duration and age are display text, so they are Strings; service is a comma
 * list of the chosen service types.
 */
public class Call implements Serializable {
    private int id;
    private int state;
    private String stateFmt;
    private String created;
    private String callerInfo;
    private String uname;
    private String uphone;
    private String usexFmt;
    private String age;
    private String address;
    /**
     * lat and lng give the call's position as doubles; a value left unset reads as 0.0.
     */
    private double lat;
    private double lng;
    private String service;
    private String voice;
    private String duration;
    /**
     * spreadUid is a long id; a value left unset reads as 0.
     */
    private long spreadUid;

    public int getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public String getStateFmt() {
        return stateFmt;
    }

    public String getCreated() {
        return created;
    }

    public String getCallerInfo() {
        return callerInfo;
    }

    public String getUname() {
        return uname;
    }

    public String getUphone() {
        return uphone;
    }

    public String getUsexFmt() {
        return usexFmt;
    }

    public String getAge() {
        return age;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getService() {
        return service;
    }

    public String getVoice() {
        return voice;
    }

    public String getDuration() {
        return duration;
    }

    public long getSpreadUid() {
        return spreadUid;
    }
}
