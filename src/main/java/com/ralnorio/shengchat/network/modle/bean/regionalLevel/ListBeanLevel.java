/*
 * Forms a tree of region levels. Each node has a code, display name, level string and coordinates,
 * and its list holds child nodes of the same type. Walking the tree means recursing into list and
 * stopping where it is null or empty.
 */
package com.ralnorio.shengchat.network.modle.bean.regionalLevel;

import java.util.List;

public class ListBeanLevel {

    public String code;
    public String display_name;
    public String level;
    public String latitude;
    public String longitude;
    /**
     * A leaf node has null here unless it was explicitly given an empty list.
     */
    public List<ListBeanLevel> list;

    public String getCode() {
        return code;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getLevel() {
        return level;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public List<ListBeanLevel> getList() {
        return list;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setList(List<ListBeanLevel> list) {
        this.list = list;
    }

}
