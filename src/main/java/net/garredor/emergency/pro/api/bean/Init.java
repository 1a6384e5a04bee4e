package net.garredor.emergency.pro.api.bean;

/**
 * The id the server gives this device; it is stored under key_device_id.
 */
public class Init {
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }
}
