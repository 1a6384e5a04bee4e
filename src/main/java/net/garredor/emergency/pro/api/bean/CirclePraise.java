/*
 * Parcelable holder of a single string. writeToParcel writes accountNick, and the protected
 * constructor, reached through CREATOR, reads it back; no other state is carried.
 */
package net.garredor.emergency.pro.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A praise of a CircleTalk, shown by the nick of the account that gave it.
 */
public class CirclePraise implements Parcelable {
    private String accountNick;

    protected CirclePraise(Parcel in) {
        accountNick = in.readString();
    }

    public static final Creator<CirclePraise> CREATOR = new Creator<CirclePraise>() {
        @Override
        public CirclePraise createFromParcel(Parcel in) {
            return new CirclePraise(in);
        }

        // Returns an array of nulls of the given size, used when a Parcel holds an array of these.
        @Override
        public CirclePraise[] newArray(int size) {
            return new CirclePraise[size];
        }
    };

    public String getAccountNick() {
        return accountNick;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountNick);
    }
}
