/*
 * Holds one user entry from search results: id, display name, avatar, remark and a follower flag.
 * Each is read and written through plain accessors with no checks.
 */
package com.ralnorio.shengchat.network.modle.bean.search_v2;

public class BeanSearchFindUser {

    public String id;
    public String display_name;
    public String avatar;
    public String remark;
    /**
     * Stored as an int, so an unset value reads 0 rather than null.
     */
    public int is_follower;

    public String getAvatar() {
        return avatar;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getId() {
        return id;
    }

    public int getIs_follower() {
        return is_follower;
    }

    public String getRemark() {
        return remark;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_follower(int is_follower) {
        this.is_follower = is_follower;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
