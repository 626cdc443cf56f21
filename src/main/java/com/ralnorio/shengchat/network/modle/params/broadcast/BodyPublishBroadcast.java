/*
 * Gathers the data for one broadcast: the target group_id and the broadcast's own dynamic_id, a
 * title, a latitude and longitude pair with an address, link details (the link plus its cover,
 * title, source and source icon), and an int effective_time. It is a flat mutable holder, and each
 * public field has a plain getter and setter that return or store the value unchanged. With no
 * constructor, strings start null and numbers start at 0. An unset location therefore reads as
 * latitude 0.0 and longitude 0.0 rather than as absent.
 */
package com.ralnorio.shengchat.network.modle.params.broadcast;

/**
 * 发布广播的请求体
 */
public class BodyPublishBroadcast {

    /**
     * 群id
     */
    public String group_id;

    /**
     * 广播id
     */
    public String dynamic_id;
    /**
     * 广播标题
     */
    public String title;
    /**
     * 纬度
     */
    public double latitude;
    /**
     * 经度
     */
    public double longitude;
    /**
     * 广播地址
     */
    public String address;
    /**
     * 连接
     */
    public String link;
    /**
     * 连接封面
     */
    public String link_cover;
    /**
     * 连接标题
     */
    public String link_title;
    /**
     * 连接资源
     */
    public String link_source;
    /**
     * 连接资源icon
     */
    public String link_source_icon;
    /**
     * 有效时间
     */
    public int effective_time;

    public String getGroup_id() {
        return group_id;
    }

    public String getDynamic_id() {
        return dynamic_id;
    }

    public String getTitle() {
        return title;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getLink() {
        return link;
    }

    public String getLink_cover() {
        return link_cover;
    }

    public String getLink_title() {
        return link_title;
    }

    public String getLink_source() {
        return link_source;
    }

    public String getLink_source_icon() {
        return link_source_icon;
    }

    public int getEffective_time() {
        return effective_time;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setDynamic_id(String dynamic_id) {
        this.dynamic_id = dynamic_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Latitude and longitude are stored as given with no range check, so keeping latitude within
     * -90 to 90 and longitude within -180 to 180 is up to the caller.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLink_cover(String link_cover) {
        this.link_cover = link_cover;
    }

    public void setLink_title(String link_title) {
        this.link_title = link_title;
    }

    public void setLink_source(String link_source) {
        this.link_source = link_source;
    }

    public void setLink_source_icon(String link_source_icon) {
        this.link_source_icon = link_source_icon;
    }

    /**
     * effective_time is an int with no unit or bound enforced here, and it reads as 0 when never
     * set.
     */
    public void setEffective_time(int effective_time) {
        this.effective_time = effective_time;
    }
}
