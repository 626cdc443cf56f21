/*
 * Maps one dynamics search entry and its nested user record from snake_case JSON keys, named in
 * @SerializedName, onto camel-case fields. Accessors only read or write the fields, so anything
 * Gson doesn't find stays null.
 */
package com.ralnorio.shengchat.network.modle.bean.search_v3;

import com.google.gson.annotations.SerializedName;

public class BeanSearchDynamics {
    @SerializedName("content")
    public String content;
    @SerializedName("created_at")
    public String createdAt;
    /**
     * Kept as a raw string; nothing here parses its contents.
     */
    @SerializedName("forms")
    public String forms;
    @SerializedName("id")
    public String id;
    /**
     * Boxed Integer, so an absent key leaves null; unboxing null into an int throws
     * NullPointerException, so check for null first.
     */
    @SerializedName("show_status")
    public Integer showStatus;
    @SerializedName("user")
    public UserDTO user;

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getForms() {
        return forms;
    }

    public String getId() {
        return id;
    }

    public Integer getShowStatus() {
        return showStatus;
    }

    public UserDTO getUser() {
        return user;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setForms(String forms) {
        this.forms = forms;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShowStatus(Integer showStatus) {
        this.showStatus = showStatus;
    }

    public void setUser(UserDTO user) {
        this.user = user;
    }

    /**
     * Static, so an instance can be built without an enclosing BeanSearchDynamics. It holds only
     * an id, a display name and an avatar, each bound to its JSON key.
     */
    public static class UserDTO {
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("display_name")
        public String displayName;
        @SerializedName("id")
        public String id;

        public String getAvatar() {
            return avatar;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getId() {
            return id;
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
    }
}
