/*
 * Maps one group search entry from JSON onto fields, each named for Gson by @SerializedName, so a
 * Java name and its JSON key may differ, as chatAvatar and chat_avatar do. All numbers and flags
 * are boxed Integer, so a key missing from the response leaves null rather than 0. Accessors pass
 * values through unchanged.
 */
package com.ralnorio.shengchat.network.modle.bean.search_v3;

import com.google.gson.annotations.SerializedName;

public class BeanSearchGroups {
    /**
     * The two image fields come from two different keys, avatar and chat_avatar, and neither falls
     * back to the other.
     */
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("chat_avatar")
    public String chatAvatar;
    /**
     * desc, notice and introduction come from three independent keys; nothing here copies or
     * merges one into another.
     */
    @SerializedName("desc")
    public String desc;
    @SerializedName("group_user_status")
    public Integer groupUserStatus;
    @SerializedName("heat")
    public Integer heat;
    @SerializedName("id")
    public String id;
    @SerializedName("introduction")
    public String introduction;
    /**
     * Each is_* flag holds the numeric value sent, not a boolean. Check it for null and compare
     * with equals, since unboxing null throws NullPointerException.
     */
    @SerializedName("is_admin")
    public Integer isAdmin;
    @SerializedName("is_confirmed")
    public Integer isConfirmed;
    @SerializedName("is_disturb")
    public Integer isDisturb;
    @SerializedName("is_private")
    public Integer isPrivate;
    @SerializedName("is_search_recommend")
    public Integer isSearchRecommend;
    @SerializedName("is_user")
    public Integer isUser;
    @SerializedName("name")
    public String name;
    @SerializedName("notice")
    public String notice;
    /**
     * userNumber and heat are counts kept as Integer; null means the key was absent, not zero.
     */
    @SerializedName("user_number")
    public Integer userNumber;

    public String getAvatar() {
        return avatar;
    }

    public String getChatAvatar() {
        return chatAvatar;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the boxed value, which may be null; assigning it to an int unboxes it and throws on
     * null.
     */
    public Integer getGroupUserStatus() {
        return groupUserStatus;
    }

    public Integer getHeat() {
        return heat;
    }

    public String getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public Integer getIsAdmin() {
        return isAdmin;
    }

    public Integer getIsConfirmed() {
        return isConfirmed;
    }

    public Integer getIsDisturb() {
        return isDisturb;
    }

    public Integer getIsPrivate() {
        return isPrivate;
    }

    public Integer getIsSearchRecommend() {
        return isSearchRecommend;
    }

    public Integer getIsUser() {
        return isUser;
    }

    public String getName() {
        return name;
    }

    public String getNotice() {
        return notice;
    }

    public Integer getUserNumber() {
        return userNumber;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChatAvatar(String chatAvatar) {
        this.chatAvatar = chatAvatar;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGroupUserStatus(Integer groupUserStatus) {
        this.groupUserStatus = groupUserStatus;
    }

    public void setHeat(Integer heat) {
        this.heat = heat;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * Setters accept null, which leaves the field in the same state as an absent key.
     */
    public void setIsAdmin(Integer isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setIsConfirmed(Integer isConfirmed) {
        this.isConfirmed = isConfirmed;
    }

    public void setIsDisturb(Integer isDisturb) {
        this.isDisturb = isDisturb;
    }

    public void setIsPrivate(Integer isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setIsSearchRecommend(Integer isSearchRecommend) {
        this.isSearchRecommend = isSearchRecommend;
    }

    public void setIsUser(Integer isUser) {
        this.isUser = isUser;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setUserNumber(Integer userNumber) {
        this.userNumber = userNumber;
    }
}
