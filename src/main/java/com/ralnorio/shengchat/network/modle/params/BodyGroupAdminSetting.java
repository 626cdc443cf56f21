/*
 * Groups a group_id with three int flags for a group's admin-level settings. All fields are public
 * and start at null or 0, since there is no constructor, so any flag the caller leaves unset reads
 * as 0.
 */
package com.ralnorio.shengchat.network.modle.params;

public class BodyGroupAdminSetting {

    /**
     * group_id
     */
    public String group_id;
    /**
     * 是否需要确认
     */
    public int is_confirmed;
    /**
     * 是否私密
     */
    public int is_private;
    /**
     * 是否被搜索
     */
    public int is_search_recommend;

    public String getGroup_id() {
        return group_id;
    }

    public int getIs_confirmed() {
        return is_confirmed;
    }

    public int getIs_private() {
        return is_private;
    }

    public int getIs_search_recommend() {
        return is_search_recommend;
    }

    /**
     * Each setter stores its value unchanged with no validation, so the caller chooses which int
     * each flag takes.
     */
    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setIs_confirmed(int is_confirmed) {
        this.is_confirmed = is_confirmed;
    }

    public void setIs_private(int is_private) {
        this.is_private = is_private;
    }

    public void setIs_search_recommend(int is_search_recommend) {
        this.is_search_recommend = is_search_recommend;
    }
}
