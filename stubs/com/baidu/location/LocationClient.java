// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves.
// Each start or requestLocation reports a fix, on the main thread, to the registered listeners;
// while started, a scan span of 1000 ms or more reports a new fix every span, as the SDK does.
// The fix is Android's last known location (GPS provider first, then network) when the app may
// read it; otherwise it is a fixed stand-in default point (DEFAULT_LATITUDE, DEFAULT_LONGITUDE,
// the point the app's own AddressWrapper uses), reported as a network fix. Nothing goes to a network.
// When the option asks for an address, the fix is named after the nearest district in DISTRICTS
// (their centres, with the area codes of the stand-in backend's regions) within 30 km.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static final double DEFAULT_LATITUDE = 34.600133;
    public static final double DEFAULT_LONGITUDE = 112.465351;

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;
    private LocationClientOption option = new LocationClientOption();
    private final Runnable scan = this::scan;

    /** Province, city, district, adcode, latitude, longitude (BD09LL) of each district centre. */
    private static final String[][] DISTRICTS = {
            {"河南省", "郑州市", "中原区", "410102", "34.7540", "113.6190"},
            {"河南省", "郑州市", "二七区", "410103", "34.7310", "113.6470"},
            {"河南省", "郑州市", "金水区", "410105", "34.8060", "113.6670"},
            {"河南省", "洛阳市", "老城区", "410302", "34.6890", "112.4760"},
            {"河南省", "洛阳市", "洛龙区", "410311", "34.6250", "112.4710"},
            {"湖北省", "武汉市", "江岸区", "420102", "30.6060", "114.3160"},
            {"湖北省", "武汉市", "武昌区", "420106", "30.5600", "114.3230"},
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    /** Nothing here needs the agreement. */
    public static void setAgreePrivacy(boolean agree) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        requestLocation();
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(scan);
    }

    public void requestLocation() {
        handler.removeCallbacks(scan);
        handler.post(scan);
    }

    private void scan() {
        BDLocation location = locate();
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
        if (started && option.scanSpan >= 1000) {
            handler.postDelayed(scan, option.scanSpan);
        }
    }

    private BDLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location last = null;
            try {
                last = manager.getLastKnownLocation(provider);
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission or no such provider: try the next one
            }
            if (last != null) {
                boolean gps = LocationManager.GPS_PROVIDER.equals(provider);
                return new BDLocation(gps ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation, provider,
                        last.getLatitude(), last.getLongitude(), last.getAccuracy(), last.getBearing(), last.getSpeed(),
                        address(last.getLatitude(), last.getLongitude()));
            }
        }
        return new BDLocation(BDLocation.TypeNetWorkLocation, "stand-in default point", DEFAULT_LATITUDE, DEFAULT_LONGITUDE, 0, 0, 0,
                address(DEFAULT_LATITUDE, DEFAULT_LONGITUDE));
    }

    /** The nearest district within 30 km when an address is asked for; otherwise no names. */
    private Address address(double latitude, double longitude) {
        return option.needAddress ? nearestDistrict(latitude, longitude) : new Address();
    }

    /** The names and area code of the nearest district within 30 km, or none; the geocoder asks too. */
    public static Address nearestDistrict(double latitude, double longitude) {
        Address address = new Address();
        float[] km = new float[1];
        float nearest = 30000;
        for (String[] district : DISTRICTS) {
            Location.distanceBetween(latitude, longitude, Double.parseDouble(district[4]), Double.parseDouble(district[5]), km);
            if (km[0] <= nearest) {
                nearest = km[0];
                address.country = "中国";
                address.province = district[0];
                address.city = district[1];
                address.district = district[2];
                address.adcode = district[3];
            }
        }
        return address;
    }
}
