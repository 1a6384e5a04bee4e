// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves.
// The state of one MapView: its centre and zoom, overlays (in a list), my-location data and the
// info window. Changes redraw the view; a tap on the view is reported as a map click.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    final List<Overlay> overlays = new ArrayList<>();
    MapStatus status = new MapStatus.Builder().build();
    MyLocationData myLocationData;
    boolean myLocationEnabled;
    InfoWindow infoWindow;
    private MyLocationConfiguration myLocationConfiguration;
    private OnMapClickListener onMapClickListener;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    /** The stand-in draws only the normal map. */
    public void setMapType(int mapType) {
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        mapView.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        if (myLocationConfiguration != null && myLocationConfiguration.locationMode == MyLocationConfiguration.LocationMode.FOLLOWING) {
            status = new MapStatus(new LatLng(data.latitude, data.longitude), status.zoom);
        }
        mapView.invalidate();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = new Overlay(this, options);
        overlays.add(overlay);
        mapView.invalidate();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        mapView.invalidate();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        status = update.status;
        mapView.invalidate();
    }

    public void showInfoWindow(InfoWindow window) {
        infoWindow = window;
        mapView.invalidate();
    }

    /** The callback runs once the view is attached and can draw. */
    public void setOnMapRenderCallbadk(OnMapRenderCallback callback) {
        mapView.post(callback::onMapRenderFinished);
    }

    void onTap(LatLng position) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(position);
        }
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng position);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMapRenderCallback {
        void onMapRenderFinished();
    }
}
