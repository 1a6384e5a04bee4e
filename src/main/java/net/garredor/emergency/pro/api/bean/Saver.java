/*
 * Holds an integer state and five string fields. isPass tests state against ApiConstant.AUTH_PASS,
 * and deepCopy overwrites every field of this object from another instance.
 */
package net.garredor.emergency.pro.api.bean;

import net.garredor.emergency.pro.api.ApiConstant;

public class Saver {
    private int state;
    private String idCardno;
    private String checked;
    private String rescName;
    private String photo;
    private String departName;

    //state 1:已经审核了
    public boolean isPass() {
        return state == ApiConstant.AUTH_PASS;

    }

    /**
     * Copies all six fields from src and does nothing when src is null. The strings are shared,
     * but String cannot change, so a later setter call on either object does not affect the other.
     */
    public void deepCopy(Saver src) {
        if (src == null)
            return;
        this.idCardno = src.idCardno;
        this.checked = src.checked;
        this.rescName = src.rescName;
        this.photo = src.photo;
        this.departName = src.departName;
        this.state = src.state;
    }

    public String getIdCardno() {
        return idCardno;
    }

    public void setIdCardno(String idCardno) {
        this.idCardno = idCardno;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public String getRescName() {
        return rescName;
    }

    public void setRescName(String rescName) {
        this.rescName = rescName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
