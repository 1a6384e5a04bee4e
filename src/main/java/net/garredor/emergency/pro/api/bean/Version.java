/*
 * Holds the latest release and passes it through a Parcel in the order no, label, info, force,
 * download. The Parcel constructor, reached through CREATOR, reads the fields back in that same
 * order.
 */
package net.garredor.emergency.pro.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The latest release: no is compared with the app's version code; download is the APK URL.
 */
public class Version implements Parcelable {
    private int no;
    private String label;
    private String info;
    private boolean force;
    private String download;

    protected Version(Parcel in) {
        no = in.readInt();
        label = in.readString();
        info = in.readString();
        // The boolean travels as one byte; any nonzero byte reads back as true, matching the 1 or
        // 0 that writeToParcel writes.
        force = in.readByte() != 0;
        download = in.readString();
    }

    public static final Creator<Version> CREATOR = new Creator<Version>() {
        @Override
        public Version createFromParcel(Parcel in) {
            return new Version(in);
        }

        @Override
        public Version[] newArray(int size) {
            return new Version[size];
        }
    };

    public int getNo() {
        return no;
    }

    public String getLabel() {
        return label;
    }

    public String getInfo() {
        return info;
    }

    public boolean isForce() {
        return force;
    }

    public String getDownload() {
        return download;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(no);
        dest.writeString(label);
        dest.writeString(info);
        // Written as a byte to stay in step with readByte in the constructor.
        dest.writeByte((byte) (force ? 1 : 0));
        dest.writeString(download);
    }
}
