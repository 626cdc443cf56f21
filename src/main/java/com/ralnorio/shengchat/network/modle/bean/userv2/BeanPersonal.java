/*
 * Holds a profile shown on a personal page, with each field mapped to its JSON key by Gson's
 * SerializedName. Counts, follow and block markers and the birthday are nullable Integers, and
 * every field goes through a plain getter and setter.
 */
package com.ralnorio.shengchat.network.modle.bean.userv2;

import com.google.gson.annotations.SerializedName;

/**
 * 他人中心信息
 */
public class BeanPersonal {

    /**
     * The key here is avatar, not avatar_url as in BeanMine, so the same JSON does not fill the
     * picture field of both beans.
     */
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("bio")
    public String bio;
    /**
     * birthday is an Integer here but a String in BeanMine, so copying between them needs a
     * conversion, and a null must be handled before unboxing.
     */
    @SerializedName("birthday")
    public Integer birthday;
    @SerializedName("check_avatar_url")
    public String checkAvatarUrl;
    @SerializedName("display_name")
    public String displayName;
    @SerializedName("fans")
    public Integer fans;
    @SerializedName("follow")
    public Integer follow;
    @SerializedName("gender")
    public String gender;
    @SerializedName("id")
    public String id;
    /**
     * Two block markers come from the separate keys is_black and is_black_user; the class keeps
     * them independent and derives neither from the other.
     */
    @SerializedName("is_black")
    public Integer isBlack;
    @SerializedName("is_black_user")
    public Integer isBlackUser;
    @SerializedName("is_checked")
    public Integer isChecked;
    /**
     * isFollow is an Integer; comparing it with == against another Integer tests identity, so use
     * equals, or unbox after a null check.
     */
    @SerializedName("is_follow")
    public Integer isFollow;
    @SerializedName("like")
    public Integer like;
    @SerializedName("user_type")
    public String userType;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public Integer getBirthday() {
        return birthday;
    }

    public void setBirthday(Integer birthday) {
        this.birthday = birthday;
    }

    public String getCheckAvatarUrl() {
        return checkAvatarUrl;
    }

    public void setCheckAvatarUrl(String checkAvatarUrl) {
        this.checkAvatarUrl = checkAvatarUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Integer getFans() {
        return fans;
    }

    public void setFans(Integer fans) {
        this.fans = fans;
    }

    public Integer getFollow() {
        return follow;
    }

    public void setFollow(Integer follow) {
        this.follow = follow;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getIsBlack() {
        return isBlack;
    }

    public void setIsBlack(Integer isBlack) {
        this.isBlack = isBlack;
    }

    public Integer getIsBlackUser() {
        return isBlackUser;
    }

    public void setIsBlackUser(Integer isBlackUser) {
        this.isBlackUser = isBlackUser;
    }

    public Integer getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(Integer isChecked) {
        this.isChecked = isChecked;
    }

    public Integer getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(Integer isFollow) {
        this.isFollow = isFollow;
    }

    public Integer getLike() {
        return like;
    }

    public void setLike(Integer like) {
        this.like = like;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

}
