/*
 * Holds the address search results as BeanSearchItem rows. Coordinates arrive as text, so a caller
 * must parse latitude and longitude, for instance with Double.parseDouble, before placing a point
 * on the map.
 */
package com.ralnorio.shengchat.network.modle.bean.home;

import java.util.List;

/**
 * Places found by the address search.
 */
public class BeanHomeFacilitySearch {

    public List<BeanSearchItem> nearby_list;

    public List<BeanSearchItem> getNearby_list() {
        return nearby_list;
    }

    public static class BeanSearchItem {
        public String name;
        public String latitude;
        public String longitude;

        public String getName() {
            return name;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
