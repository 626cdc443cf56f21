/*
 * One nearby place with id, name, image string and distance, all strings, so the distance shows as
 * sent and must be parsed before any numeric sorting.
 */
package com.ralnorio.shengchat.network.modle.bean.site;

/**
 * A place near a site.
 */
public class BeanSiteDetailClassNearByListData {

    public String id;
    public String name;
    public String images;
    public String distance;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImages() {
        return images;
    }

    public String getDistance() {
        return distance;
    }
}
