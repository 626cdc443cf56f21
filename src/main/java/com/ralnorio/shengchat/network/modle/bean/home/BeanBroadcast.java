/*
 * Holds one broadcast card as received. The poster is nested as UserBean, while title, cover, time
 * and distance are text. view_count and hot are ints that read 0 when absent, and all access goes
 * through getters.
 */
package com.ralnorio.shengchat.network.modle.bean.home;

/**
 * A broadcast of the feed: its poster, title, cover, views and heat.
 */
public class BeanBroadcast {

    public String id;
    public UserBean user;
    public String title;
    public String cover;
    public String created_at;
    public String distance;
    public int view_count;
    public int hot;

    public String getId() {
        return id;
    }

    public UserBean getUser() {
        return user;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDistance() {
        return distance;
    }

    public int getView_count() {
        return view_count;
    }

    public int getHot() {
        return hot;
    }

    /**
     * Only the poster's id and avatar are kept; no name is available here.
     */
    public static class UserBean {
        public String id;
        public String avatar;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
