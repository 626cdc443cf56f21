/*
 * Holds one admin notice as received and exposes it through getters only. The applicant's avatar,
 * name, age and gender travel with the group name, so a row can be drawn from this object alone.
 * user_age is an int, so an absent age reads as 0, where the text fields read as null.
 */
package com.ralnorio.shengchat.network.modle.bean.group;

/**
 * 群管理通知（入群申请等）：type 为 add 时是入群申请，status 为 end 时 result 为 agree / refuse
 */
public class BeanGroupAdminNotify {
    public String id;
    public String type;
    public String status;
    public String result;
    public String user_avatar;
    public String user_display_name;
    public int user_age;
    public String user_gender;
    public String group_name;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_display_name() {
        return user_display_name;
    }

    public int getUser_age() {
        return user_age;
    }

    public String getUser_gender() {
        return user_gender;
    }

    public String getGroup_name() {
        return group_name;
    }
}
