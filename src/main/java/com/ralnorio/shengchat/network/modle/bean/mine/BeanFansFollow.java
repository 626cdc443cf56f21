/*
 * Response for a follower or following page. Each Followers entry gives the other user's id,
 * display name, avatar and follow state through plain getters.
 */
package com.ralnorio.shengchat.network.modle.bean.mine;

import java.util.List;

/**
 * 粉丝 / 关注列表（分页，可按关键字搜索）
 */
public class BeanFansFollow {

    public List<Followers> followers;

    public List<Followers> getFollowers() {
        return followers;
    }

    /**
     * One row of the list; is_follow is an int, so it reads 0 when the response leaves it out.
     */
    public static class Followers {
        public String follower_id;
        public String display_name;
        public String avatar_url;
        /**
         * 关注状态
         */
        public int is_follow;

        public String getFollower_id() {
            return follower_id;
        }

        public String getDisplay_name() {
            return display_name;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public int getIs_follow() {
            return is_follow;
        }
    }
}
