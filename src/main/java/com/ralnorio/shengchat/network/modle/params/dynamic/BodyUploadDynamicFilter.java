/*
 * Carries filter criteria: a type string, an int distance, and two groups of gender plus age
 * range, one prefixed want_ and one prefixed search_. All fields are public with plain getters and
 * setters, and they start at null or 0 because there is no constructor. BodyUploadHomeFilter
 * extends this class without adding anything, so both share exactly these fields.
 */
package com.ralnorio.shengchat.network.modle.params.dynamic;

public class BodyUploadDynamicFilter {
    public String type;

    public int distance;

    public int want_gender;

    /**
     * Min and max ages are stored independently, so keeping each min at or below its max is up to
     * the caller; for example, min 18 and max 30 stay exactly 18 and 30, and nothing swaps
     * reversed values.
     */
    public int want_age_min;

    public int want_age_max;

    public int search_gender;

    public int search_age_min;

    public int search_age_max;

    public int getDistance() {
        return distance;
    }

    public int getSearch_age_max() {
        return search_age_max;
    }

    public int getSearch_age_min() {
        return search_age_min;
    }

    public int getSearch_gender() {
        return search_gender;
    }

    public String getType() {
        return type;
    }

    public int getWant_age_max() {
        return want_age_max;
    }

    public int getWant_age_min() {
        return want_age_min;
    }

    public int getWant_gender() {
        return want_gender;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setSearch_age_max(int search_age_max) {
        this.search_age_max = search_age_max;
    }

    public void setSearch_age_min(int search_age_min) {
        this.search_age_min = search_age_min;
    }

    public void setSearch_gender(int search_gender) {
        this.search_gender = search_gender;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWant_age_max(int want_age_max) {
        this.want_age_max = want_age_max;
    }

    public void setWant_age_min(int want_age_min) {
        this.want_age_min = want_age_min;
    }

    public void setWant_gender(int want_gender) {
        this.want_gender = want_gender;
    }
}
