// Stand-in for the Baidu search SDK (com.baidu.mapapi.search), which no registry serves.
// Answers a reverse geocode from the query alone, later on the main thread: the
// stand-in has no address data, so the address names are empty and the one point of interest is
// named by the point's own coordinates.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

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
        ReverseGeoCodeResult.AddressComponent address = new ReverseGeoCodeResult.AddressComponent();
        address.province = "";
        address.city = "";
        address.district = "";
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
