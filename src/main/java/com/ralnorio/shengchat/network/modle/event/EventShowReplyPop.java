/*
 * Carries three strings, all set by the only constructor: a comment reply id, an at-user name and
 * a comment id. Each is exposed through a public field, a getter and a setter.
 */
package com.ralnorio.shengchat.network.modle.event;

public class EventShowReplyPop {
    /**
     * The order is reply id, then user name, then comment id. Because all three are String,
     * swapped arguments still compile, so callers must keep this order by hand.
     */
    public EventShowReplyPop(String comment_reply_id, String atUserName, String comment_id) {
        this.comment_reply_id = comment_reply_id;
        this.atUserName = atUserName;
        this.comment_id = comment_id;
    }

    public String comment_reply_id;
    public String atUserName;

    public String comment_id;

    public String getAtUserName() {
        return atUserName;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getComment_reply_id() {
        return comment_reply_id;
    }

    public void setAtUserName(String atUserName) {
        this.atUserName = atUserName;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setComment_reply_id(String comment_reply_id) {
        this.comment_reply_id = comment_reply_id;
    }
}
