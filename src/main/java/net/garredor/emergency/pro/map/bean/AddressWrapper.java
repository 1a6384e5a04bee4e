package net.garredor.emergency.pro.map.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import net.garredor.emergency.pro.api.bean.Address;

/**
 * Wraps a Baidu address component, a text detail and a position, and can be passed between
 * components as a Parcelable.
 */
public class AddressWrapper implements Parcelable {
    private final ReverseGeoCodeResult.AddressComponent address;
    private final String detail;
    private final LatLng position;

    public static final Creator<AddressWrapper> CREATOR = new Creator<AddressWrapper>() {
        @Override
        public AddressWrapper createFromParcel(Parcel in) {
            return new AddressWrapper(in);
        }

        @Override
        public AddressWrapper[] newArray(int size) {
            return new AddressWrapper[size];
        }
    };

    /**
     * Only province, city, district and adcode are copied. Integer.parseInt throws
     * NumberFormatException if the area code is null or not a plain integer.
     */
    public AddressWrapper(Address address) {
        ReverseGeoCodeResult.AddressComponent addressComponent = new ReverseGeoCodeResult.AddressComponent();
        addressComponent.province = address.getProvince();
        addressComponent.city = address.getCity();
        addressComponent.district = address.getArea();
        addressComponent.adcode = Integer.parseInt(address.getAreaCode());
        this.address = addressComponent;
        this.detail = address.getAddress();
        this.position = new LatLng(34.600133,112.465351);
    }

    /**
     * Both countryCode and adcode go through Integer.parseInt, so either one being non-numeric
     * makes the constructor throw.
     */
    public AddressWrapper(com.baidu.location.Address addr, String detail, LatLng postion) {
        ReverseGeoCodeResult.AddressComponent addressComponent = new ReverseGeoCodeResult.AddressComponent();
        addressComponent.countryCode = Integer.parseInt(addr.countryCode);
        addressComponent.countryName = addr.country;
        addressComponent.province = addr.province;
        addressComponent.city = addr.city;
        addressComponent.district = addr.district;
        addressComponent.street = addr.street;
        addressComponent.streetNumber = addr.streetNumber;
        addressComponent.adcode = Integer.parseInt(addr.adcode);
        this.address = addressComponent;
        this.detail = detail;
        this.position = postion;
    }

    /**
     * Keeps the given references as they are.
     */
    public AddressWrapper(ReverseGeoCodeResult.AddressComponent address, String detail, LatLng position) {
        this.address = address;
        this.detail = detail;
        this.position = position;
    }

    protected AddressWrapper(Parcel in) {
        address = in.readParcelable(ReverseGeoCodeResult.AddressComponent.class.getClassLoader());
        detail = in.readString();
        position = in.readParcelable(LatLng.class.getClassLoader());
    }

    /**
     * Write order must match the Parcel constructor: address, detail, then position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(address, flags);
        dest.writeString(detail);
        dest.writeParcelable(position, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ReverseGeoCodeResult.AddressComponent getAddress() {
        return this.address;
    }

    public String getDetail() {
        return this.detail;
    }

    public LatLng getPosition() {
        return this.position;
    }

    /**
     * With no address, this returns detail, or "" if detail is empty. Otherwise it joins the parts
     * and appends 附近; a null part shows up as the text "null".
     */
    public String asString() {
        if (this.address == null) {
            return TextUtils.isEmpty(this.detail) ? "" : this.detail;
        } else {
            return this.address.province + this.address.city + this.address.district + this.address.street + this.detail + "附近";
        }
    }
}
