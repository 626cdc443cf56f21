/*
 * One page of system notices. Gson fills each NoticesDTO by its @SerializedName keys, so a Java
 * name such as createdAt can differ from its key, created_at.
 */
package com.ralnorio.shengchat.network.modle.bean.mine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 系统通知列表（分页）
 */
public class BeanNoticeList {

    /**
     * Stays null, not empty, when the response has no notices key.
     */
    @SerializedName("notices")
    public List<NoticesDTO> notices;

    public List<NoticesDTO> getNotices() {
        return notices;
    }

    /**
     * 一条系统通知
     */
    public static class NoticesDTO {
        @SerializedName("id")
        public String id;
        @SerializedName("title")
        public String title;
        @SerializedName("content")
        public String content;
        /**
         * Kept as the server's string; no date parsing happens here.
         */
        @SerializedName("created_at")
        public String createdAt;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
