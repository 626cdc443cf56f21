/*
 * Models one group chat entry. It holds identity and display fields, a location split into city,
 * area, street and village codes plus latitude and longitude strings, and several status integers.
 * It also has a notice with its creation time, a tag list and an embedded BeanTopicList. Every
 * member is a public field with a matching getter and setter, so nothing is checked, converted or
 * derived.
 */
package com.ralnorio.shengchat.network.modle.bean.home;

import com.ralnorio.shengchat.network.modle.bean.topic.BeanTopicList;

import java.util.List;

public class BeanHomeGroupChat {
    /**
     * area_code : 065008
     * chat_avatar : 12312312312
     * city_code : 065000
     * desc : dewdwe
     * distance :
     * group_user_status : 0
     * heat : 37
     * id : 275
     * is_disturb : 0
     * is_private : 0
     * is_read : 0
     * is_top : 0
     * latitude :
     * longitude :
     * name : 社区群
     * notice : 我是公告
     * notice_created_at : 2019-10-08 13:35:04
     * num : 0
     * street_code : 065008017
     * tags : [{"color":"#FCC171FF","tag_name":"标签十"}]
     * topic : {"avatar":"","banner":"","created_at":"","num":0,"read_num":0,"talk_num":0,"title":"群专题","type":"","url":""}
     * type : village
     * user_number : 1
     * village_code :
     */

    public String area_code;
    public String chat_avatar;
    public String city_code;
    public String desc;
    /**
     * distance, latitude and longitude are strings and may be empty, as in the sample. Passing an
     * empty one to Double.parseDouble throws NumberFormatException, so check the value before
     * doing arithmetic.
     */
    public String distance;
    /**
     * group_user_status and the four is_ fields are int rather than boolean, so they hold whatever
     * integer arrives; this class assigns no meaning to any value.
     */
    public int group_user_status;
    public int heat;
    /**
     * A String even though the sample value is numeric, so compare ids with equals, not ==.
     */
    public String id;
    public int is_disturb;
    public int is_private;
    public int is_read;
    public int is_top;
    public String latitude;
    public String longitude;
    public String name;
    public String notice;
    /**
     * Kept as a raw string with no date parsing here, so any formatting or comparison is left to
     * the caller.
     */
    public String notice_created_at;
    /**
     * num is a String while heat and user_number are int, so arithmetic on num needs an explicit
     * parse that throws on empty text.
     */
    public String num;
    public String street_code;
    /**
     * May be null when no topic object was set; callers should check before reading topic fields.
     */
    public BeanTopicList topic;
    public String type;
    public int user_number;
    public String village_code;
    /**
     * Null until set; getTags returns the stored list without copying.
     */
    public List<BeanHomeGroupChatTag> tags;


    public String getArea_code() {
        return area_code;
    }

    public String getChat_avatar() {
        return chat_avatar;
    }

    public String getCity_code() {
        return city_code;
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

    public int getIs_disturb() {
        return is_disturb;
    }

    public int getIs_private() {
        return is_private;
    }

    public int getIs_read() {
        return is_read;
    }

    public int getIs_top() {
        return is_top;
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

    public String getNotice_created_at() {
        return notice_created_at;
    }

    public String getNum() {
        return num;
    }

    public String getStreet_code() {
        return street_code;
    }

    public List<BeanHomeGroupChatTag> getTags() {
        return tags;
    }

    public BeanTopicList getTopic() {
        return topic;
    }

    public String getType() {
        return type;
    }

    public int getUser_number() {
        return user_number;
    }

    public String getVillage_code() {
        return village_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setChat_avatar(String chat_avatar) {
        this.chat_avatar = chat_avatar;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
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

    public void setIs_disturb(int is_disturb) {
        this.is_disturb = is_disturb;
    }

    public void setIs_private(int is_private) {
        this.is_private = is_private;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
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

    public void setNotice_created_at(String notice_created_at) {
        this.notice_created_at = notice_created_at;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setStreet_code(String street_code) {
        this.street_code = street_code;
    }

    public void setTags(List<BeanHomeGroupChatTag> tags) {
        this.tags = tags;
    }

    public void setTopic(BeanTopicList topic) {
        this.topic = topic;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_number(int user_number) {
        this.user_number = user_number;
    }

    public void setVillage_code(String village_code) {
        this.village_code = village_code;
    }
}
