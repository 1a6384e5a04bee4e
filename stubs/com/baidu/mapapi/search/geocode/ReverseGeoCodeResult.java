// Stand-in for the Baidu search SDK (com.baidu.mapapi.search), which no registry serves.
package com.baidu.mapapi.search.geocode;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    private final LatLng location;
    private final AddressComponent addressDetail;
    private final List<PoiInfo> poiList;

    ReverseGeoCodeResult(LatLng location, AddressComponent addressDetail, List<PoiInfo> poiList) {
        this.location = location;
        this.addressDetail = addressDetail;
        this.poiList = poiList;
    }

    public LatLng getLocation() {
        return location;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }

    public static class AddressComponent implements Parcelable {
        public String province;
        public String city;
        public String district;
        public String street;
        public String streetNumber;
        public String countryName;
        public int adcode;
        public int countryCode;

        public static final Creator<AddressComponent> CREATOR = new Creator<AddressComponent>() {
            @Override
            public AddressComponent createFromParcel(Parcel in) {
                AddressComponent component = new AddressComponent();
                component.province = in.readString();
                component.city = in.readString();
                component.district = in.readString();
                component.street = in.readString();
                component.streetNumber = in.readString();
                component.countryName = in.readString();
                component.adcode = in.readInt();
                component.countryCode = in.readInt();
                return component;
            }

            @Override
            public AddressComponent[] newArray(int size) {
                return new AddressComponent[size];
            }
        };

        public AddressComponent() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(province);
            dest.writeString(city);
            dest.writeString(district);
            dest.writeString(street);
            dest.writeString(streetNumber);
            dest.writeString(countryName);
            dest.writeInt(adcode);
            dest.writeInt(countryCode);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
