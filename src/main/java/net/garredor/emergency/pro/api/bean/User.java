/*
 * Holds the account, with login and saver status worked out on each call rather than stored.
 * isValide is true only for a positive userId, so a new User with userId 0 counts as logged out.
 * The three saver checks read whether the nested Saver is present and what its isPass returns.
 */
package net.garredor.emergency.pro.api.bean;

/**
 * The account. It is stored as JSON under key_user; a new User is the logged-out one. saver is
 * null until the user applies as a saver.
 */
public class User {
    private long userId;
    private String cardNo;
    private String name;
    private String birth;
    private String gender;
    private String phone;
    private String avatar;
    private boolean purchase;
    private boolean callPurchase;
    private boolean eventor;
    private Saver saver;

    public long getUserId() {
        return userId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getName() {
        return name;
    }

    public String getBirth() {
        return birth;
    }

    public String getGender() {
        return gender;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * purchase and callPurchase are written here but read through isPurchaseUser and
     * isCallPurchaseUser.
     */
    public void setPurchase(boolean purchase) {
        this.purchase = purchase;
    }

    public void setCallPurchase(boolean callPurchase) {
        this.callPurchase = callPurchase;
    }

    public Saver getSaver() {
        return saver;
    }

    //已登录
    public boolean isValide() {
        return userId > 0;
    }

    public boolean isPurchaseUser() {
        return purchase;
    }

    public boolean isCallPurchaseUser() {
        return callPurchase;
    }

    public boolean isEventor() {
        return eventor;
    }

    //有救护员申请
    public boolean isSaver() {
        return saver != null;
    }

    //救护员已审核
    public boolean isSaverValide() {
        // isSaverValide and isSaverRequested split isSaver in two: when saver is set, exactly one
        // of them is true, and when saver is null, both are false.
        return saver != null && saver.isPass();
    }

    //救护员审核中
    public boolean isSaverRequested() {
        return saver != null && !saver.isPass();
    }
}
