/*
 * Holds one follow relation as received, read through getters only. The two id fields name both
 * sides of the relation, and user nests a BeanFollowListUser with the profile to show.
 */
package com.ralnorio.shengchat.network.modle.bean.fans;

import com.ralnorio.shengchat.network.modle.bean.user.BeanFollowListUser;

/**
 * 粉丝 / 关注列表的一项：user_id 为关注者，follower_id 为被关注者，user 为要显示的那个用户
 */
public class BeanFansInfoItem {
    public String user_id;
    public String follower_id;
    /**
     * 关注状态
     */
    public int is_follow;
    public BeanFollowListUser user;

    public String getUser_id() {
        return user_id;
    }

    public String getFollower_id() {
        return follower_id;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public BeanFollowListUser getUser() {
        return user;
    }
}
