/*
 * Holds one page of blocked users for Gson. Each BlacksDTO wraps a UserDTO with the blocked user's
 * id, avatar and name, and all fields are read through getters only.
 */
package com.ralnorio.shengchat.network.modle.bean.mine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 黑名单列表（分页）
 */
public class BeanBlackListV2 {

    @SerializedName("blacks")
    public List<BlacksDTO> blacks;

    public List<BlacksDTO> getBlacks() {
        return blacks;
    }

    /**
     * 一条黑名单记录：被拉黑的用户
     */
    public static class BlacksDTO {
        @SerializedName("user")
        public UserDTO user;

        public UserDTO getUser() {
            return user;
        }
    }

    public static class UserDTO {
        @SerializedName("id")
        public String id;
        @SerializedName("avatar")
        public String avatar;
        /**
         * Gson maps the key display_name onto the camel-case field displayName here, unlike the
         * underscore field names used elsewhere.
         */
        @SerializedName("display_name")
        public String displayName;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDisplayName() {
            return displayName;
        }
    }
}
