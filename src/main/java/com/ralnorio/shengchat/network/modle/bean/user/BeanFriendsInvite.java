/*
 * A friend invite record with its own id, a type word, a source word, a creation time string and
 * the sender as a BeanFollowListUser; user stays null if the response omits it.
 */
package com.ralnorio.shengchat.network.modle.bean.user;

/**
 * 好友邀请（关注通知）：type 为 one / two / three / four，source 为 dynamic / chat 等来源
 */
public class BeanFriendsInvite {
    public String id;
    public String type;
    public String source;
    public String created_at;
    public BeanFollowListUser user;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getSource() {
        return source;
    }

    public String getCreated_at() {
        return created_at;
    }

    public BeanFollowListUser getUser() {
        return user;
    }
}
