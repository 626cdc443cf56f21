package com.ralnorio.shengchat.network.modle.params;

import com.baidu.mapapi.search.core.PoiInfo;

/**
 * 创建群聊: the place picked on the map goes with the new group (its name, and its coordinates when
 * known). Empty when the group is made without a place.
 */
public class BodyGroupCreate {
    public String address;
    public Double latitude;
    public Double longitude;

    /**
     * The body for a group made at poiInfo; a null poiInfo or location leaves those fields out.
     */
    public static BodyGroupCreate of(PoiInfo poiInfo) {
        BodyGroupCreate body = new BodyGroupCreate();
        if (poiInfo != null) {
            body.address = poiInfo.getName();
            if (poiInfo.getLocation() != null) {
                body.latitude = poiInfo.getLocation().latitude;
                body.longitude = poiInfo.getLocation().longitude;
            }
        }
        return body;
    }
}
