/*
 * Parses one comment on a post, with its author, its like state and a first batch of replies. Only
 * like_count and is_like have setters, so those two can change after parsing while the other
 * fields stay as received.
 */
package com.ralnorio.shengchat.network.modle.bean.dynamic;

import java.util.List;

/**
 * A comment on a post, with its first replies and the total number of replies.
 */
public class BeanDynamicDetailComment {

    public String id;
    public String user_id;
    public UserBean user;
    public String content;
    public String created_at;
    public int like_count;
    /**
     * An int flag rather than a boolean; it is 0 when the key is missing.
     */
    public int is_like;
    /**
     * May hold fewer items than dynamic_comment_reply_count; comparing the two tells whether more
     * replies remain.
     */
    public List<BeanDynamicDetailReply> dynamic_comment_reply;
    public int dynamic_comment_reply_count;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public UserBean getUser() {
        return user;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getLike_count() {
        return like_count;
    }

    public int getIs_like() {
        return is_like;
    }

    public List<BeanDynamicDetailReply> getDynamic_comment_reply() {
        return dynamic_comment_reply;
    }

    public int getDynamic_comment_reply_count() {
        return dynamic_comment_reply_count;
    }

    /**
     * Lets the count change in place together with is_like, without parsing the comment again.
     */
    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    /**
     * The author (or the user replied to).
     */
    public static class UserBean {
        public String id;
        public String display_name;
        public String avatar;

        public String getId() {
            return id;
        }

        public String getDisplay_name() {
            return display_name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
