package com.ralnorio.shengchat.network.modle.bean.home;

/**
 * An administrative division of the map, at its seat.
 */
public class BeanMapDivision {

    public String name;
    public double latitude;
    public double longitude;

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
