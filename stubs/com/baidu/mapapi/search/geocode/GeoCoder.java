// Stand-in for the Baidu search SDK (com.baidu.mapapi.search), which no registry serves.
// Answers a reverse geocode later on the main thread: the province, city, district and area code
// are the location stand-in's nearest district (empty beyond 30 km), and the one point of interest
// is named by the point's own coordinates.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.Address;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.Collections;
import java.util.Locale;

public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        Address district = LocationClient.nearestDistrict(option.location.latitude, option.location.longitude);
        ReverseGeoCodeResult.AddressComponent address = new ReverseGeoCodeResult.AddressComponent();
        address.province = district.province;
        address.city = district.city;
        address.district = district.district;
        address.adcode = Integer.parseInt(district.adcode);
        address.street = "";
        address.streetNumber = "";
        address.countryName = "";
        PoiInfo poi = new PoiInfo();
        poi.name = String.format(Locale.US, "%.6f,%.6f", option.location.latitude, option.location.longitude);
        ReverseGeoCodeResult result = new ReverseGeoCodeResult(option.location, address, Collections.singletonList(poi));
        handler.post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
