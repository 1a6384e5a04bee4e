/*
 * Holds the two image URLs of a circle post and moves them through a Parcel. writeToParcel writes
 * path, then thumb. The protected constructor, reached through CREATOR, reads them in that same
 * order.
 */
package net.garredor.emergency.pro.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture of a CircleTalk: path is the full image, thumb the small one.
 */
public class CirclePic implements Parcelable {
    private String path;
    private String thumb;

    /**
     * Both values are plain strings, so swapping these reads would put the full image where the
     * thumbnail goes.
     */
    protected CirclePic(Parcel in) {
        path = in.readString();
        thumb = in.readString();
    }

    public static final Creator<CirclePic> CREATOR = new Creator<CirclePic>() {
        @Override
        public CirclePic createFromParcel(Parcel in) {
            return new CirclePic(in);
        }

        @Override
        public CirclePic[] newArray(int size) {
            return new CirclePic[size];
        }
    };

    public String getPath() {
        return path;
    }

    public String getThumb() {
        return thumb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(thumb);
    }
}
