/*
 * Maps one user search entry from JSON onto fields bound by @SerializedName. Alongside the id,
 * name, avatar, remark and follower flag, it carries a Double score. Values are boxed, so any
 * absent key leaves null.
 */
package com.ralnorio.shengchat.network.modle.bean.search_v3;

import com.google.gson.annotations.SerializedName;

public class BeanSearchUser {
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("display_name")
    public String displayName;
    @SerializedName("id")
    public String id;
    /**
     * Integer here, unlike the int is_follower field of BeanSearchFindUser, so an absent value
     * reads null instead of 0.
     */
    @SerializedName("is_follower")
    public Integer isFollower;
    @SerializedName("remark")
    public String remark;
    /**
     * Double, so a missing score is null, and unboxing it to a double throws NullPointerException.
     */
    @SerializedName("score")
    public Double score;

    public String getAvatar() {
        return avatar;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getId() {
        return id;
    }

    public Integer getIsFollower() {
        return isFollower;
    }

    public String getRemark() {
        return remark;
    }

    public Double getScore() {
        return score;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFollower(Integer isFollower) {
        this.isFollower = isFollower;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScore(Double score) {
        this.score = score;
    }
}
