/*
 * Room entity for video_info, with one row per downloaded video, keyed by the video's id.
 */
package net.garredor.emergency.pro.database.download;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A downloaded video: the fields of its Video, and localPath, the file it was saved to.
 */
@Entity(tableName = "video_info")
public class VideoInfo {
    /**
     * As the primary key, id makes VideoInfoDao's REPLACE insert overwrite an earlier download of
     * the same video.
     */
    @PrimaryKey
    private final int id;
    private final String title;
    private final String remark;
    private final String img;
    private final String duration;
    private final String size;
    private final boolean free;
    private final String video;
    private final String info;
    private final String knowlege;
    /**
     * The only field that can change; setLocalPath alters this object only, and the stored row
     * keeps its old path until the object is saved again through insertOrUpdate.
     */
    private String localPath;

    /**
     * Room builds rows through this constructor, matching each parameter to the field of the same
     * name, so renaming one side breaks the mapping.
     */
    public VideoInfo(int id, String title, String remark, String img, String duration, String size,
                     boolean free, String video, String info, String knowlege, String localPath) {
        this.id = id;
        this.title = title;
        this.remark = remark;
        this.img = img;
        this.duration = duration;
        this.size = size;
        this.free = free;
        this.video = video;
        this.info = info;
        this.knowlege = knowlege;
        this.localPath = localPath;
    }

    /**
     * The fields are private, so Room reads each column through these getters when writing rows.
     */
    public int getId() {
        return id;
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

    public String getDuration() {
        return duration;
    }

    public String getSize() {
        return size;
    }

    public boolean isFree() {
        return free;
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

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
