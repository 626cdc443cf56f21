/*
 * Holds the payload of a group notice message. It shares its applicant and group fields with
 * BeanGroupAdminNotify, but it carries a ready title text instead of type, status and result, so
 * it describes a notice without its outcome.
 */
package com.ralnorio.shengchat.network.modle.bean.group;

/**
 * 群通知自定义消息（im_group_notification）：title 为提示文字，id 为通知 id，其余为申请人和群的信息
 */
public class BeanGroupCustomMsg {
    public String id;
    public String title;
    public String user_avatar;
    public String user_display_name;
    public int user_age;
    public String user_gender;
    public String group_name;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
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
