/*
 * Collects a group_id with six int flags for a group's message settings, covering confirmation,
 * do-not-disturb, adding messages, privacy, search and pinning. The BodyGroupSetting subclasses
 * each carry only one or two of these flags, mostly as Strings, while this class carries all six
 * at once as ints. Fields start at 0 because there is no constructor, so a flag the caller forgets
 * to set reads as 0.
 */
package com.ralnorio.shengchat.network.modle.params;

public class BodyGroupMsgSetting {

    /**
     * group_id
     */
    public String group_id;
    /**
     * 是否需要确认消息
     */
    public int is_confirmed;
    /**
     * 是否免打扰
     */
    public int is_disturb;
    /**
     * 是否允许添加信息
     */
    public int is_message;
    /**
     * 是否私有
     */
    public int is_private;
    /**
     * 是否被搜索
     */
    public int is_search_recommend;
    /**
     * 是否置顶
     */
    public int is_top;

    public String getGroup_id() {
        return group_id;
    }

    public int getIs_confirmed() {
        return is_confirmed;
    }

    public int getIs_disturb() {
        return is_disturb;
    }

    public int getIs_message() {
        return is_message;
    }

    public int getIs_private() {
        return is_private;
    }

    public int getIs_search_recommend() {
        return is_search_recommend;
    }

    public int getIs_top() {
        return is_top;
    }

    /**
     * All setters store values unchanged, and no setter touches another flag, so each flag must be
     * set on its own.
     */
    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setIs_confirmed(int is_confirmed) {
        this.is_confirmed = is_confirmed;
    }

    public void setIs_disturb(int is_disturb) {
        this.is_disturb = is_disturb;
    }

    public void setIs_message(int is_message) {
        this.is_message = is_message;
    }

    public void setIs_private(int is_private) {
        this.is_private = is_private;
    }

    public void setIs_search_recommend(int is_search_recommend) {
        this.is_search_recommend = is_search_recommend;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }
}
