/*
 * Holds the fields of a WeChat Pay request as read from JSON; with only getters and no setters or
 * constructor, its fields can be filled only by reflection, such as Gson deserialization.
 */
package net.garredor.emergency.pro.api.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat Pay request. The key package is a Java keyword, so its field is packageX.
 */
public class WxPayParam {
    private String appid;
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    private String timestamp;
    /**
     * Returned as received; no code here computes or checks this signature.
     */
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
