package net.garredor.emergency.pro.api.bean;

/**
 * A home banner: img is the picture, link the page opened on a tap (may be empty).
 */
public class Ad {
    private String img;
    private String link;

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }
}
