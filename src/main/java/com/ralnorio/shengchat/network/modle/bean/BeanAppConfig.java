/*
 * Models the app configuration as a tree of plain beans: admin user id, an address with string
 * longitude and latitude, file path settings, group and user default avatars, an extra link and
 * app info. Each nested static class maps one sub-object, so when parsed by field name, keys such
 * as file_path, group, other_link, app_info and user fill the matching bean. Nothing is computed;
 * every accessor just reads or writes its field, and unset object fields stay null.
 */
package com.ralnorio.shengchat.network.modle.bean;

import java.util.List;

public class BeanAppConfig {
    //用户uid
    public String admin_user_id;

    public String address;
    /**
     * Coordinates are kept as strings, so callers must parse them before any numeric use and
     * handle null or malformed text.
     */
    public String longitude;
    public String latitude;
    /**
     * Null until set, so getFile_path() and the other object getters must be checked before
     * chaining calls.
     */
    public FilePathBean file_path;
    public GroupBean group;
    public LinkDesBean other_link;
    public AppInfo app_info;
    public UserBean user;

    public String getAddress() {
        return address;
    }

    public String getAdmin_user_id() {
        return admin_user_id;
    }

    public AppInfo getApp_info() {
        return app_info;
    }

    public FilePathBean getFile_path() {
        return file_path;
    }

    public GroupBean getGroup() {
        return group;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public LinkDesBean getOther_link() {
        return other_link;
    }

    public UserBean getUser() {
        return user;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdmin_user_id(String admin_user_id) {
        this.admin_user_id = admin_user_id;
    }

    public void setApp_info(AppInfo app_info) {
        this.app_info = app_info;
    }

    public void setFile_path(FilePathBean file_path) {
        this.file_path = file_path;
    }

    public void setGroup(GroupBean group) {
        this.group = group;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOther_link(LinkDesBean other_link) {
        this.other_link = other_link;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * App identity and legal documents: icon, name, version and the three agreement strings, all
     * kept as text.
     */
    public static class AppInfo {

        public String icon;
        public String name;
        public String privacy_agreement;
        public String third_party_agreements;
        public String user_agreement;
        public String version;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getPrivacy_agreement() {
            return privacy_agreement;
        }

        public String getThird_party_agreements() {
            return third_party_agreements;
        }

        public String getUser_agreement() {
            return user_agreement;
        }

        public String getVersion() {
            return version;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrivacy_agreement(String privacy_agreement) {
            this.privacy_agreement = privacy_agreement;
        }

        public void setThird_party_agreements(String third_party_agreements) {
            this.third_party_agreements = third_party_agreements;
        }

        public void setUser_agreement(String user_agreement) {
            this.user_agreement = user_agreement;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * Three path strings, one each for dynamic, group and user content.
     */
    public static class FilePathBean {
        public String dynamic;
        public String group;
        public String user;

        public String getDynamic() {
            return dynamic;
        }

        public String getGroup() {
            return group;
        }

        public String getUser() {
            return user;
        }

        public void setDynamic(String dynamic) {
            this.dynamic = dynamic;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public void setUser(String user) {
            this.user = user;
        }
    }

    /**
     * Group settings hold a single default avatar object, unlike UserBean, which holds a list of
     * them.
     */
    public static class GroupBean {

        public DefaultAvatarBean default_avatar;

        public DefaultAvatarBean getDefault_avatar() {
            return default_avatar;
        }

        public void setDefault_avatar(
            DefaultAvatarBean default_avatar) {
            this.default_avatar = default_avatar;
        }

        /**
         * One avatar given both as a path and as a URL; this class is separate from
         * UserBean.DefaultAvatarBean although the fields match, so an instance of one cannot be
         * passed where the other is expected.
         */
        public static class DefaultAvatarBean {
            public String path;
            public String url;

            public String getPath() {
                return path;
            }

            public String getUrl() {
                return url;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * User settings hold a list of default avatars; the list stays null when absent, so check it
     * before indexing.
     */
    public static class UserBean {

        public List<DefaultAvatarBean> default_avatar;

        public List<DefaultAvatarBean> getDefault_avatar() {
            return default_avatar;
        }

        public void setDefault_avatar(List<DefaultAvatarBean> default_avatar) {
            this.default_avatar = default_avatar;
        }

        /**
         * Same two fields as the group's avatar bean, repeated for each list entry.
         */
        public static class DefaultAvatarBean {
            public String path;
            public String url;

            public String getPath() {
                return path;
            }

            public String getUrl() {
                return url;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * A link setting with text and an integer open flag; is_open is an int, not a boolean, so
     * callers compare it to a number.
     */
    public static class LinkDesBean {
        public int is_open;
        public String text;

        public int getIs_open() {
            return is_open;
        }

        public String getText() {
            return text;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
