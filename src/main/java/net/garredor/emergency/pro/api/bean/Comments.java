package net.garredor.emergency.pro.api.bean;

/**
 * One of my comments. type 1 is on an article, 2 on a video; aid is the id of that article or
 * video. id is a String because commentDelete sends it as text.
 */
public class Comments {
    private String id;
    private int type;
    private int aid;
    private String postTitle;
    private String info;
    private String created;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getAid() {
        return aid;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public String getInfo() {
        return info;
    }

    public String getCreated() {
        return created;
    }
}
