/*
 * Holds a group's member roster split into three role lists of UserBean entries, with plain
 * getters and setters and no logic that links the lists to each other.
 */
package com.ralnorio.shengchat.network.modle.bean.group;

import java.util.List;

public class BeanGroupMembers {

    /**
     * Each list may stay null until it is set; no getter swaps in an empty list, so callers should
     * check before iterating.
     */
    public List<UserBean> admin;
    public List<UserBean> owner;
    public List<UserBean> user;

    /**
     * Returns the stored list itself, not a copy, so edits made by the caller change this object.
     */
    public List<UserBean> getAdmin() {
        return admin;
    }

    public List<UserBean> getOwner() {
        return owner;
    }

    public List<UserBean> getUser() {
        return user;
    }

    public void setAdmin(List<UserBean> admin) {
        this.admin = admin;
    }

    public void setOwner(List<UserBean> owner) {
        this.owner = owner;
    }

    public void setUser(List<UserBean> user) {
        this.user = user;
    }

    /**
     * One member entry. The isAdmin and isOwner flags are separate fields and are not derived from
     * which of the three lists holds the entry.
     */
    public static class UserBean {
        public String avatar;
        public String display_name;
        public String id;
        public int type;
        /**
         * Primitive flags default to false until a setter or the data source sets them.
         */
        public boolean isAdmin;
        public boolean isOwner;

        public String getAvatar() {
            return avatar;
        }

        public String getDisplay_name() {
            return display_name;
        }

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public boolean isAdmin() {
            return isAdmin;
        }

        public boolean isOwner() {
            return isOwner;
        }

        public void setAdmin(boolean admin) {
            isAdmin = admin;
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

        public void setOwner(boolean owner) {
            isOwner = owner;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
