/*
 * Holds a saved address and moves it through a Parcel. writeToParcel writes id as an int, then
 * eight strings. The protected Parcel constructor, reached through CREATOR, reads them back in
 * that same sequence. There are no setters, so the fields change only when a new object is built.
 */
package net.garredor.emergency.pro.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved address. areaCode is the numeric district code, pca the province, city and area text.
 */
public class Address implements Parcelable {
    private int id;
    private String areaCode;
    private String province;
    private String city;
    private String area;
    private String pca;
    private String address;
    private String phone;
    private String contact;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Address(Parcel in) {
        id = in.readInt();
        areaCode = in.readString();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        pca = in.readString();
        address = in.readString();
        phone = in.readString();
        contact = in.readString();
    }

    /**
     * CREATOR is the static field the Parcelable contract looks up; newArray only makes an array
     * of nulls of the given size.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getPca() {
        return pca;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getContact() {
        return contact;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added here needs a read at the same place in the Parcel constructor; the strings
        // carry no names, so swapping two writes would put, say, city into province on the reading
        // side.
        dest.writeInt(id);
        dest.writeString(areaCode);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(pca);
        dest.writeString(address);
        dest.writeString(phone);
        dest.writeString(contact);
    }
}
