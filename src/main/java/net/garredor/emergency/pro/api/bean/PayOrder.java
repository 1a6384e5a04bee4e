/*
 * Holds an orderId string and a long payFee; the class stores these values without conversion or
 * checks, so payFee is 0 and orderId null until set.
 */
package net.garredor.emergency.pro.api.bean;

public class PayOrder {
    public long getPayFee() {
        return payFee;
    }

    public void setPayFee(long payFee) {
        this.payFee = payFee;
    }

    private long payFee;

    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
