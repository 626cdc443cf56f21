/*
 * Holds the comment_id, comment_reply_id and content of a comment, each a String with a getter and
 * setter. Unlike most bodies here, every field is initialised to an empty string rather than left
 * null, so getters return null only if a setter stored null.
 */
package com.ralnorio.shengchat.network.modle.params.dynamic;

/**
 * 动态评论 相关请求数据
 */
public class BodySendComment {

    /**
     * 动态id
     */
    public String comment_id = "";
    /**
     * 动态回复id
     */
    public String comment_reply_id = "";
    /**
     * 动态回复内容
     */
    public String content = "";

    public String getComment_id() {
        return comment_id;
    }

    public String getComment_reply_id() {
        return comment_reply_id;
    }

    public String getContent() {
        return content;
    }

    /**
     * Setters accept null without a check and replace the empty-string default with it.
     */
    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setComment_reply_id(String comment_reply_id) {
        this.comment_reply_id = comment_reply_id;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
