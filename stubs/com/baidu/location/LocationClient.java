// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves.
// Each start or requestLocation reports one fix, on the main thread, to the registered listeners.
// The fix is Android's last known location (GPS provider first, then network) when the app may
// read it; otherwise it is a fixed stand-in default point (DEFAULT_LATITUDE, DEFAULT_LONGITUDE,
// the point the app's own AddressWrapper uses), reported as a network fix. Nothing goes to a network.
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

    public LocationClient(Context context) {
        this.context = context;
    }

    /** Nothing here needs the agreement. */
    public static void setAgreePrivacy(boolean agree) {
    }

    public void setLocOption(LocationClientOption option) {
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
    }

    public void requestLocation() {
        handler.post(() -> {
            BDLocation location = locate();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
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
                        last.getLatitude(), last.getLongitude(), last.getAccuracy(), last.getBearing(), last.getSpeed());
            }
        }
        return new BDLocation(BDLocation.TypeNetWorkLocation, "stand-in default point", DEFAULT_LATITUDE, DEFAULT_LONGITUDE, 0, 0, 0);
    }
}
