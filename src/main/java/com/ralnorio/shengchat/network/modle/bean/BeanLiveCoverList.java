/*
 * Models a list of live entries, each with cover, title, url, share url, timestamps as strings,
 * deletion, follow and status values as ints, two viewer counts and its user, given both as a
 * nested UserBean and a numeric user_id. The list and every nested object stay null when absent;
 * the accessors just read and write fields.
 */
package com.ralnorio.shengchat.network.modle.bean;

import java.util.List;

public class BeanLiveCoverList {

    /**
     * May be null rather than empty, so iterate only after a null check.
     */
    public List<BeanLiveItem> lives;

    public List<BeanLiveItem> getLives() {
        return lives;
    }

    public void setLives(List<BeanLiveItem> lives) {
        this.lives = lives;
    }

    public static class BeanLiveItem{
        public String cover;
        /**
         * created_at and modified_at are strings kept as received; compare or sort them only after
         * parsing.
         */
        public String created_at;
        public String id;
        public int is_deleted;
        public int is_follow;
        /**
         * lviewers and viewers are separate ints set independently, and nothing here keeps them in
         * step.
         */
        public int lviewers;
        public String modified_at;
        /**
         * status and is_deleted are raw ints that default to 0 when unset.
         */
        public int status;
        public String title;
        public String url;
        /**
         * The user appears twice: user.id is a String while user_id is a long, and nothing here
         * checks that they agree.
         */
        public UserBean user;
        public long user_id;
        public int viewers;
        /**
         * share_url has no getter or setter, unlike every other field, so only direct field access
         * reaches it.
         */
        public String share_url;

        public String getCover() {
            return cover;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getId() {
            return id;
        }

        public int getIs_deleted() {
            return is_deleted;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public int getLviewers() {
            return lviewers;
        }

        public String getModified_at() {
            return modified_at;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public UserBean getUser() {
            return user;
        }

        public long getUser_id() {
            return user_id;
        }

        public int getViewers() {
            return viewers;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_deleted(int is_deleted) {
            this.is_deleted = is_deleted;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public void setLviewers(int lviewers) {
            this.lviewers = lviewers;
        }

        public void setModified_at(String modified_at) {
            this.modified_at = modified_at;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }

        public void setViewers(int viewers) {
            this.viewers = viewers;
        }

        /**
         * Nested user summary with avatar, display name and a string id; it is its own type,
         * distinct from JsonUser, even though the fields overlap.
         */
        public static class UserBean {

            public String avatar;
            public String display_name;
            public String id;

            public String getAvatar() {
                return avatar;
            }

            public String getDisplay_name() {
                return display_name;
            }

            public String getId() {
                return id;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setDisplay_name(String display_name) {
                this.display_name = display_name;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
