/*
 * Plain holder of one article. Every field has a getter, but id is the only field with a setter,
 * so commentCnt and fav keep the value the object was filled with until a new object replaces it.
 */
package net.garredor.emergency.pro.api.bean;

/**
 * An article. info is the HTML body; fav tells whether the current user keeps it.
 */
public class Art {
    private int id;
    private String title;
    private String remark;
    private String img;
    private int commentCnt;
    private String createTime;
    private String info;
    private boolean fav;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    public String getImg() {
        return img;
    }

    public int getCommentCnt() {
        return commentCnt;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getInfo() {
        return info;
    }

    public boolean isFav() {
        return fav;
    }
}
