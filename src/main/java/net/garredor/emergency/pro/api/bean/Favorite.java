package net.garredor.emergency.pro.api.bean;

/**
 * A kept article (type 0, art set) or video (type 1, video set).
 */
public class Favorite {
    private int id;
    private int type;
    private Art art;
    private Video video;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public Art getArt() {
        return art;
    }

    public Video getVideo() {
        return video;
    }
}
