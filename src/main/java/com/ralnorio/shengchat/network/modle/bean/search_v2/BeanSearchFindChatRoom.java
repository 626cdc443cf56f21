/*
 * Holds one chat room entry from search results as plain public fields. These are identity and
 * text fields, coordinates and distance kept as strings, counters and flags kept as ints, a tag
 * list and one nested topic. Accessors only read or write the fields, with no checks or
 * conversion, so a missing value stays null for objects and 0 for ints.
 */
package com.ralnorio.shengchat.network.modle.bean.search_v2;

import java.util.List;

public class BeanSearchFindChatRoom {

    public String id;
    public String name;
    public String notice;
    public String desc;
    public String type;
    /**
     * An int flag that reads 0 when never set, so an explicit 0 can't be told apart from an absent
     * value.
     */
    public int is_private;
    public int heat;
    /**
     * Coordinates are kept as strings and nothing here parses them, so callers must convert them
     * and handle null or malformed text.
     */
    public String latitude;
    public String longitude;
    public String chat_avatar;
    public String distance;
    public int user_number;
    public int group_user_status;
    public List<BeanSearchLable> tags;
    public BeanSearchTopic topic;

    public String getChat_avatar() {
        return chat_avatar;
    }

    public String getDesc() {
        return desc;
    }

    public String getDistance() {
        return distance;
    }

    public int getGroup_user_status() {
        return group_user_status;
    }

    public int getHeat() {
        return heat;
    }

    public String getId() {
        return id;
    }

    public int getIs_private() {
        return is_private;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getNotice() {
        return notice;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this bean; the
     * result is null if the list was never set.
     */
    public List<BeanSearchLable> getTags() {
        return tags;
    }

    /**
     * The nested topic's getTitle adds a leading "#" to its title.
     */
    public BeanSearchTopic getTopic() {
        return topic;
    }

    public String getType() {
        return type;
    }

    public int getUser_number() {
        return user_number;
    }

    public void setChat_avatar(String chat_avatar) {
        this.chat_avatar = chat_avatar;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setGroup_user_status(int group_user_status) {
        this.group_user_status = group_user_status;
    }

    public void setHeat(int heat) {
        this.heat = heat;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_private(int is_private) {
        this.is_private = is_private;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setTags(List<BeanSearchLable> tags) {
        this.tags = tags;
    }

    public void setTopic(BeanSearchTopic topic) {
        this.topic = topic;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_number(int user_number) {
        this.user_number = user_number;
    }
}
