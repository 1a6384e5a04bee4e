/*
 * Holds one video and converts it both ways. to() builds a download record, a VideoInfo, from
 * eleven values with no local path. from() builds a Video back from such a record. The video also
 * passes through a Parcel: writeToParcel and the Parcel constructor agree on one int, five
 * strings, two flag bytes and three strings.
 */
package net.garredor.emergency.pro.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

import net.garredor.emergency.pro.database.download.VideoInfo;

/**
 * A first-aid video. video is the media URL, info and knowlege are HTML; duration and size are
 * display text. A downloaded video is kept as a VideoInfo.
 */
public class Video implements Parcelable {
    private int id;
    private String title;
    private String remark;
    private String img;
    private String duration;
    private String size;
    private boolean free;
    private boolean fav;
    private String video;
    private String info;
    private String knowlege;

    /**
     * from() relies on this no-argument constructor; it leaves every field at its default, id 0
     * and null strings, until set.
     */
    public Video() {
    }

    protected Video(Parcel in) {
        id = in.readInt();
        title = in.readString();
        remark = in.readString();
        img = in.readString();
        duration = in.readString();
        size = in.readString();
        // free and fav each take one byte; a nonzero byte reads back as true, mirroring the 1 or 0
        // that writeToParcel writes.
        free = in.readByte() != 0;
        fav = in.readByte() != 0;
        video = in.readString();
        info = in.readString();
        knowlege = in.readString();
    }

    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

    /**
     * The record of a download, with no local path yet.
     */
    public VideoInfo to() {
        // fav is not passed to VideoInfo, so the download record does not keep it.
        return new VideoInfo(id, title, remark, img, duration, size, free, video, info, knowlege, null);
    }

    /**
     * fav is not copied back, so a Video made from a record starts with fav false until setFav is
     * called.
     */
    public static Video from(VideoInfo videoInfo) {
        Video v = new Video();
        v.id = videoInfo.getId();
        v.title = videoInfo.getTitle();
        v.remark = videoInfo.getRemark();
        v.img = videoInfo.getImg();
        v.duration = videoInfo.getDuration();
        v.size = videoInfo.getSize();
        v.free = videoInfo.isFree();
        v.video = videoInfo.getVideo();
        v.info = videoInfo.getInfo();
        v.knowlege = videoInfo.getKnowlege();
        return v;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public String getImg() {
        return img;
    }

    public String getDuration() {
        return duration;
    }

    public String getSize() {
        return size;
    }

    public boolean isFree() {
        return free;
    }

    public boolean isFav() {
        return fav;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }

    public String getVideo() {
        return video;
    }

    public String getInfo() {
        return info;
    }

    public String getKnowlege() {
        return knowlege;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be written and read at the same place in both methods, because the
        // Parcel carries no names.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(remark);
        dest.writeString(img);
        dest.writeString(duration);
        dest.writeString(size);
        dest.writeByte((byte) (free ? 1 : 0));
        dest.writeByte((byte) (fav ? 1 : 0));
        dest.writeString(video);
        dest.writeString(info);
        dest.writeString(knowlege);
    }
}
