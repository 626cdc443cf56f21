/*
 * Event that carries latitude and longitude for the home page, fixed at construction; receivers
 * must parse them for any numeric use.
 */
package com.ralnorio.shengchat.network.modle.event;

/**
 * 首页切换地址：经纬度以字符串传递
 */
public class EventHomeChangeAdd {
    public String lat;
    public String lng;

    public EventHomeChangeAdd(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
