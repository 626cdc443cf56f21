package com.ralnorio.shengchat.network.modle.bean.search_v2;

/**
 * A post found by the search; content may hold <em> marks around the words found.
 */
public class BeanSearchFindDynamic {

    public String id;
    public UserBean user;
    public String content;
    public String created_at;

    public String getId() {
        return id;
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

    public static class UserBean {
        public String display_name;
        public String avatar;

        public String getDisplay_name() {
            return display_name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
