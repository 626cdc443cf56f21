/*
 * Pairs an int position with a Baidu Map SDK PoiInfo, both set by the only constructor. The
 * setters and public fields still allow either value to be replaced afterwards.
 */
package com.ralnorio.shengchat.network.modle.event;

import com.baidu.mapapi.search.core.PoiInfo;

public class EventOnPublishMapPoiClick {
    /**
     * Declaring this constructor removes the default one, so callers must always supply both
     * values.
     */
    public EventOnPublishMapPoiClick(int position, PoiInfo poiInfo) {
        this.position = position;
        this.poiInfo = poiInfo;
    }

    public int position;
    public PoiInfo poiInfo;

    public void setPoiInfo(PoiInfo poiInfo) {
        this.poiInfo = poiInfo;
    }

    public PoiInfo getPoiInfo() {
        return poiInfo;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
