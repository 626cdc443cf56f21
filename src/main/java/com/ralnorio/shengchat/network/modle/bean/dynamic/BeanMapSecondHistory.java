/*
 * Holds one search history entry, filled through its setters and then listed inside
 * BeanMapSecondHistoryWrap; latLng is a Baidu map LatLng object, so the entry carries the map
 * point itself rather than coordinate text.
 */
package com.ralnorio.shengchat.network.modle.bean.dynamic;

import com.baidu.mapapi.model.LatLng;

/**
 * A place searched on the map, kept in the search history.
 */
public class BeanMapSecondHistory {

    public String name;
    public String addr;
    public LatLng latLng;

    public String getName() {
        return name;
    }

    public String getAddr() {
        return addr;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
}
