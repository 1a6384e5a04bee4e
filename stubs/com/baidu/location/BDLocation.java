// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves.
// A fix made by LocationClient from Android's own last known location (or its default point).
// The address is the district LocationClient named (empty names when none); there are no points
// of interest.
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;

    private final int locType;
    private final String locTypeDescription;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final float direction;
    private final float speed;
    private final Address address;

    public BDLocation(int locType, String locTypeDescription, double latitude, double longitude, float radius, float direction, float speed,
                      Address address) {
        this.address = address;
        this.locType = locType;
        this.locTypeDescription = locTypeDescription;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.direction = direction;
        this.speed = speed;
    }

    public int getLocType() {
        return locType;
    }

    public String getLocTypeDescription() {
        return locTypeDescription;
    }

    public List<Poi> getPoiList() {
        return new ArrayList<>();
    }

    public Address getAddress() {
        return address;
    }

    public String getAddrStr() {
        return address.country + address.province + address.city + address.district + address.street + address.streetNumber;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }

    public float getSpeed() {
        return speed;
    }

    public int getSatelliteNumber() {
        return 0;
    }
}
