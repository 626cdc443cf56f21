/*
 * Holds one group's details and, being Serializable, can be put into an Intent together with all
 * its fields. The flags are ints that read 0 when absent, so an unset flag counts as off. Only
 * is_message and is_user have setters, so those two can change locally while the rest keep the
 * values last received.
 */
package com.ralnorio.shengchat.network.modle.bean.group;

import java.io.Serializable;

/**
 * 群详情（随 Intent 传给群二维码页）。is_* 字段均为 0 / 1：
 * is_admin 管理员，is_owner 群主，is_private 私密群，is_message 消息开关，
 * is_confirmed 入群需审核，is_user 当前用户是否群成员，is_search_recommend 可被搜索推荐
 */
public class BeanGroupInfosV2 implements Serializable {
    public String id;
    public String name;
    public String avatar;
    public String notice;
    public String introduction;
    public int user_number;
    public int is_admin;
    public int is_owner;
    public int is_private;
    public int is_message;
    public int is_confirmed;
    public int is_user;
    public int is_search_recommend;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNotice() {
        return notice;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getUser_number() {
        return user_number;
    }

    public int getIs_admin() {
        return is_admin;
    }

    public int getIs_owner() {
        return is_owner;
    }

    public int getIs_private() {
        return is_private;
    }

    public int getIs_message() {
        return is_message;
    }

    /**
     * Lets the message switch change on this object in place, so the details need not be reloaded
     * to show it.
     */
    public void setIs_message(int is_message) {
        this.is_message = is_message;
    }

    public int getIs_confirmed() {
        return is_confirmed;
    }

    public int getIs_user() {
        return is_user;
    }

    /**
     * Updates membership on this object in place; setting 1 makes later getIs_user checks treat
     * the user as a member without a new fetch.
     */
    public void setIs_user(int is_user) {
        this.is_user = is_user;
    }

    public int getIs_search_recommend() {
        return is_search_recommend;
    }
}
