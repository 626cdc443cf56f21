/*
 * Holds a single notice entry: title, digest, cover, link, notice and creation date strings, and
 * city, street and village codes. Dates stay as raw strings, so any ordering or formatting is left
 * to callers.
 */
package com.ralnorio.shengchat.network.modle.bean.regionalLevel;

public class BeanFacilityNotice {

    public String cover;
    /**
     * Unset int and long codes read as 0.
     */
    public int city_code;
    public int street_code;
    public String notice_date;
    public String id;
    /**
     * village_code is a long, while city_code and street_code are int. Storing it in an int needs
     * a cast that silently truncates values above Integer.MAX_VALUE.
     */
    public long village_code;
    public String digest;
    public String title;
    /**
     * created_at and notice_date are independent fields; nothing here keeps them consistent with
     * each other.
     */
    public String created_at;
    public String link;

    public int getCity_code() {
        return city_code;
    }

    public int getStreet_code() {
        return street_code;
    }

    public long getVillage_code() {
        return village_code;
    }

    public String getCover() {
        return cover;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDigest() {
        return digest;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getNotice_date() {
        return notice_date;
    }

    public String getTitle() {
        return title;
    }

    public void setCity_code(int city_code) {
        this.city_code = city_code;
    }

    public void setStreet_code(int street_code) {
        this.street_code = street_code;
    }

    public void setVillage_code(long village_code) {
        this.village_code = village_code;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNotice_date(String notice_date) {
        this.notice_date = notice_date;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
