/*
 * Pairs an int position with a Baidu Map SDK PoiInfo, both set by the only constructor. Public
 * fields, getters and setters let receivers read either value or replace it later.
 */
package com.ralnorio.shengchat.network.modle.event;

import com.baidu.mapapi.search.core.PoiInfo;

public class EventPublishLocationSelect {
    public EventPublishLocationSelect(int position, PoiInfo poi) {
        this.position = position;
        this.poi = poi;
    }

    public int position;
    public PoiInfo poi;

    public PoiInfo getPoi() {
        return poi;
    }

    public int getPosition() {
        return position;
    }

    public void setPoi(PoiInfo poi) {
        this.poi = poi;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
