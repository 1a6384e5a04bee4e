package net.garredor.emergency.pro.api.bean;

/**
 * An expert answer found by the search. info is the HTML body.
 */
public class Answers {
    private int id;
    private String name;
    private String remark;
    private String expert;
    private String expertDes;
    private String info;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getExpert() {
        return expert;
    }

    public String getExpertDes() {
        return expertDes;
    }

    public String getInfo() {
        return info;
    }
}
