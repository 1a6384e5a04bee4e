/*
 * Holds an orderId, a paramsurl string and a nested WxPayParam object, each with a plain getter
 * and setter; nothing links the three, so any of them may be null if it was not set.
 */
package net.garredor.emergency.pro.api.bean;

public class PayParam {
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    private String orderId;
    private String paramsurl;

    public String getParamsurl() {
        return paramsurl;
    }

    public void setParamsurl(String paramsurl) {
        this.paramsurl = paramsurl;
    }

    public WxPayParam getParams() {
        return params;
    }

    public void setParams(WxPayParam params) {
        this.params = params;
    }

    private WxPayParam params;

}
