/*
 * Holds one user's profile for an update flow, with each field bound to a snake_case JSON key
 * through Gson's SerializedName annotation, so the Java names can differ from the keys. Counts,
 * age and flags use the wrapper types Integer and Boolean, which stay null when a key is absent
 * instead of reading 0 or false. Getters and setters pass values through unchanged.
 */
package com.ralnorio.shengchat.network.modle.bean.userv2;

import com.google.gson.annotations.SerializedName;

/**
 * 更新user信息
 */
public class BeanMine {

    /**
     * age is an Integer, so a missing value stays null, and unboxing it into an int throws
     * NullPointerException; check for null first.
     */
    @SerializedName("age")
    public Integer age;
    @SerializedName("avatar_url")
    public String avatarUrl;
    @SerializedName("bio")
    public String bio;
    @SerializedName("birthday")
    public String birthday;
    /**
     * A second avatar URL sits beside avatar_url under its own key; the class does not relate the
     * two, so callers decide which one to use.
     */
    @SerializedName("check_avatar_url")
    public String checkAvatarUrl;
    @SerializedName("city")
    public String city;
    /**
     * City name and city code are independent Strings; setting one never updates the other.
     */
    @SerializedName("city_code")
    public String cityCode;
    @SerializedName("display_name")
    public String displayName;
    /**
     * Unlike BeanUserInfo, which stores counts as Strings, these are Integers, so arithmetic works
     * once null is ruled out: a fansNumber of 12 plus one gives 13 with no parsing.
     */
    @SerializedName("dynamic_number")
    public Integer dynamicNumber;
    @SerializedName("fans_number")
    public Integer fansNumber;
    @SerializedName("follow_number")
    public Integer followNumber;
    @SerializedName("gender")
    public String gender;
    /**
     * Boolean wrappers hold three states: true, false, and null when the key was absent; if
     * (hideAge) throws on null, while Boolean.TRUE.equals(hideAge) treats null as false.
     */
    @SerializedName("hide_age")
    public Boolean hideAge;
    @SerializedName("hide_distance")
    public Boolean hideDistance;
    @SerializedName("id")
    public String id;
    /**
     * These two flags are Integers rather than Booleans, so callers compare them to numbers; null
     * again means the key was absent.
     */
    @SerializedName("is_bind_wechat")
    public Integer isBindWechat;
    @SerializedName("is_checked")
    public Integer isChecked;
    @SerializedName("like_number")
    public Integer likeNumber;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("user_type")
    public String userType;

    public Integer getAge() {
        return age;
    }

    /**
     * Setters store the given wrapper as is, including null, and Gson leaves null fields out when
     * serializing unless configured otherwise.
     */
    public void setAge(Integer age) {
        this.age = age;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCheckAvatarUrl() {
        return checkAvatarUrl;
    }

    public void setCheckAvatarUrl(String checkAvatarUrl) {
        this.checkAvatarUrl = checkAvatarUrl;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Integer getDynamicNumber() {
        return dynamicNumber;
    }

    public void setDynamicNumber(Integer dynamicNumber) {
        this.dynamicNumber = dynamicNumber;
    }

    public Integer getFansNumber() {
        return fansNumber;
    }

    public void setFansNumber(Integer fansNumber) {
        this.fansNumber = fansNumber;
    }

    public Integer getFollowNumber() {
        return followNumber;
    }

    public void setFollowNumber(Integer followNumber) {
        this.followNumber = followNumber;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Boolean getHideAge() {
        return hideAge;
    }

    public void setHideAge(Boolean hideAge) {
        this.hideAge = hideAge;
    }

    public Boolean getHideDistance() {
        return hideDistance;
    }

    public void setHideDistance(Boolean hideDistance) {
        this.hideDistance = hideDistance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getIsBindWechat() {
        return isBindWechat;
    }

    public void setIsBindWechat(Integer isBindWechat) {
        this.isBindWechat = isBindWechat;
    }

    public Integer getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(Integer isChecked) {
        this.isChecked = isChecked;
    }

    public Integer getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(Integer likeNumber) {
        this.likeNumber = likeNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

}
