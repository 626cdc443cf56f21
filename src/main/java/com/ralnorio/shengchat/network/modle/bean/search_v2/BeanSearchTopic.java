/*
 * Holds one topic entry: ids, title, description, a heat value, two counts and a creation time
 * string. Two title getters turn a missing title into an empty string, and one of them also adds a
 * "#" prefix. The raw title stays unchanged in the field.
 */
package com.ralnorio.shengchat.network.modle.bean.search_v2;

import android.text.TextUtils;

public class BeanSearchTopic {

    public String id;
    public String user_id;
    public String title;
    public String desc;
    public int heat;
    public int dynamic_num;
    public int group_num;
    public String created_at;

    public String getCreated_at() {
        return created_at;
    }

    public String getDesc() {
        return desc;
    }

    public int getDynamic_num() {
        return dynamic_num;
    }

    public int getGroup_num() {
        return group_num;
    }

    public int getHeat() {
        return heat;
    }

    public String getId() {
        return id;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so this never returns null.
     */
    public String getNomalTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }
    /**
     * For example, "travel" gives "#travel", while null or "" gives "" with no lone "#".
     */
    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : "#"+title;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDynamic_num(int dynamic_num) {
        this.dynamic_num = dynamic_num;
    }

    public void setGroup_num(int group_num) {
        this.group_num = group_num;
    }

    public void setHeat(int heat) {
        this.heat = heat;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the title as given; the "#" prefix is added only when the title is read through
     * getTitle.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
