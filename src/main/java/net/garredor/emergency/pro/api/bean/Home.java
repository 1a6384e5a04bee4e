package net.garredor.emergency.pro.api.bean;

import java.util.List;

/**
 * The home tab. The lists are used without a null check, so the server sends them as arrays.
 */
public class Home {
    private int videoCnt;
    private List<Video> videos;
    private List<Ad> ads;
    private List<Art> arts;

    public int getVideoCnt() {
        return videoCnt;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public List<Ad> getAds() {
        return ads;
    }

    public List<Art> getArts() {
        return arts;
    }
}
