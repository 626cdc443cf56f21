/*
 * Parsed contact-search response: one page of users split into friends, followers and other users
 * under "user", plus the token for the following page. The classes carry no logic. Gson fills the
 * public fields and the getters return them as is, so a list missing from the JSON stays null.
 */
package com.ralnorio.shengchat.network.modle.bean;

import java.util.List;

/**
 * Users found by the contact search, by relation, and the token of the next page.
 */
public class SearchUserInfo {

    public String next_page_token;
    public ResultsBean results;

    public String getNext_page_token() {
        return next_page_token;
    }

    public ResultsBean getResults() {
        return results;
    }

    public static class ResultsBean {
        public List<UserBean> friends;
        public List<UserBean> followers;
        public List<UserBean> user;

        public List<UserBean> getFriends() {
            return friends;
        }

        public List<UserBean> getFollowers() {
            return followers;
        }

        public List<UserBean> getUser() {
            return user;
        }

        public static class UserBean {
            public String id;
            public String display_name;
            public String avatar;
            public String remark;
            public String gender;
            /**
             * A primitive int, so it is 0 when the key is missing.
             */
            public int age;
            /**
             * Kept as the string sent, not as a number.
             */
            public String distance;
            /**
             * An int flag rather than a boolean; a missing key also reads as 0.
             */
            public int is_follower;

            public String getId() {
                return id;
            }

            public String getDisplay_name() {
                return display_name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getRemark() {
                return remark;
            }

            public String getGender() {
                return gender;
            }

            public int getAge() {
                return age;
            }

            public String getDistance() {
                return distance;
            }

            public int getIs_follower() {
                return is_follower;
            }
        }
    }
}
