/*
 * Holds the saved feed filter as parsed: two sets of gender and age limits (want_ and search_), a
 * distance and a type string. Everything is read through getters only.
 */
package com.ralnorio.shengchat.network.modle.bean.dynamic;

/**
 * Saved filter of the post feed. Genders: 0 all, 1 male, 2 female; distance in km, or in metres
 * when above 100.
 */
public class BeanDynamicFilter {

    /**
     * A missing key also gives 0, which reads as all.
     */
    public int want_gender;
    public int want_age_min;
    public int want_age_max;
    public int search_gender;
    public int search_age_min;
    public int search_age_max;
    /**
     * The unit comes from the value itself: 5 means 5 km, and 500 means 500 metres.
     */
    public int distance;
    public String type;

    public int getWant_gender() {
        return want_gender;
    }

    public int getWant_age_min() {
        return want_age_min;
    }

    public int getWant_age_max() {
        return want_age_max;
    }

    public int getSearch_gender() {
        return search_gender;
    }

    public int getSearch_age_min() {
        return search_age_min;
    }

    public int getSearch_age_max() {
        return search_age_max;
    }

    public int getDistance() {
        return distance;
    }

    public String getType() {
        return type;
    }
}
