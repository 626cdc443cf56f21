/*
 * Holds one transfer-station record as public fields, each with a getter and setter that read or
 * write it directly with no checks. It nests four other beans: a dynamic list, a group, an
 * other-link object and the owning user. Text, coordinates and distance are Strings that start as
 * null, and the two int fields start at 0.
 */
package com.ralnorio.shengchat.network.modle.bean.transfer;

import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.bean.user.BeanUserInfo;

/**
 * 中转站内容
 */
public class BeanTransferStation {
    public String address;
    public String cover;
    public String created_at;
    /**
     * Distance is kept as text, so sorting stations by it needs parsing first; compared as
     * strings, "10" sorts before "9".
     */
    public String distance;
    public BeanDynamicList dynamic;
    public BeanTransferStationGroup group;
    public String id;
    /**
     * Latitude and longitude are Strings, so any map or distance math must parse them first, for
     * example with Double.parseDouble, which throws on null or non-numeric text.
     */
    public String latitude;
    public String longitude;
    public BeanTransferStationOtherLink other_link;
    /**
     * As a primitive int, permission reads 0 both when it was set to 0 and when it was never set,
     * so the two cases cannot be told apart; view_count follows the same rule.
     */
    public int permission;
    public String title;
    public BeanUserInfo user;
    public String user_type;
    public int view_count;

    public String getAddress() {
        return address;
    }

    public String getCover() {
        return cover;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * Returns the held nested object itself, not a copy, so edits made through it change this
     * station's data; it is null until set.
     */
    public BeanDynamicList getDynamic() {
        return dynamic;
    }

    public BeanTransferStationGroup getGroup() {
        return group;
    }

    public String getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public BeanTransferStationOtherLink getOther_link() {
        return other_link;
    }

    public int getPermission() {
        return permission;
    }

    public String getTitle() {
        return title;
    }

    public BeanUserInfo getUser() {
        return user;
    }

    public String getUser_type() {
        return user_type;
    }

    public int getView_count() {
        return view_count;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDynamic(BeanDynamicList dynamic) {
        this.dynamic = dynamic;
    }

    public void setGroup(BeanTransferStationGroup group) {
        this.group = group;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOther_link(BeanTransferStationOtherLink other_link) {
        this.other_link = other_link;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser(BeanUserInfo user) {
        this.user = user;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }
}
