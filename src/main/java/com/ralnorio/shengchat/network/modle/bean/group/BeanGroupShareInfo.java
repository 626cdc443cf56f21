/*
 * Describes a shared item and who it goes between. BeanGroupShareInfo names one user and a list of
 * recipient users around a BeanGroupShare, which holds code, icon, url, type, a user_info
 * reference and an InfoBean of display details. Every class here implements Serializable, so the
 * whole tree can go through Java serialization or wherever a Serializable is required. InfoBean
 * fixes its serialVersionUID, while the other three let the runtime compute one from the class
 * shape. None has logic beyond getters and setters.
 */
package com.ralnorio.shengchat.network.modle.bean.group;

import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchLable;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field, so share, user, to_users and their contents
 * must be serializable when written, or writeObject throws NotSerializableException.
 */
public class BeanGroupShareInfo implements Serializable {
    /**
     * share : {"code":"","icon":"","info":{"avatar":"","bio":"","content":"","desc":"","display_name":"","gender":"","id":"","image":"","like_number":0,"num":0,"resource_type":0,"tags":[{"display_name":"","type":""}],"title":""},"type":"","url":"","user_info":{"display_name":"","id":""}}
     * title : rret
     * to_users : [{"display_name":"","id":""}]
     * type : rertrt
     * user : {"display_name":"","id":""}
     */

    public BeanGroupShare share;
    public String title;
    public String type;
    /**
     * user is a single UserInfo and to_users is a list of the same type, so the sender and the
     * recipients share one shape.
     */
    public UserInfo user;
    /**
     * May be null or empty. The getter returns the stored list itself, so caller edits change this
     * object.
     */
    public List<UserInfo> to_users;

    public BeanGroupShare getShare() {
        return share;
    }

    public String getTitle() {
        return title;
    }

    public List<UserInfo> getTo_users() {
        return to_users;
    }

    public String getType() {
        return type;
    }

    public UserInfo getUser() {
        return user;
    }

    public void setShare(BeanGroupShare share) {
        this.share = share;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTo_users(List<UserInfo> to_users) {
        this.to_users = to_users;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }


    /**
     * Also used as the share field of BeanGroupMessages.MessageText.ContentBean. With no explicit
     * serialVersionUID, adding or removing a field changes the computed one, and objects
     * serialized before the change then fail to read back with InvalidClassException.
     */
    public static class BeanGroupShare implements Serializable {
        /**
         * code :
         * icon :
         * info : {"avatar":"","bio":"","content":"","desc":"","display_name":"","gender":"","id":"","image":"","like_number":0,"num":0,"resource_type":0,"tags":[{"display_name":"","type":""}],"title":""}
         * type :
         * url :
         * user_info : {"display_name":"","id":""}
         */

        public String code;
        public String icon;
        public InfoBean info;
        public String type;
        public String url;
        public UserInfo user_info;

        public String getCode() {
            return code;
        }

        public String getIcon() {
            return icon;
        }

        public InfoBean getInfo() {
            return info;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public UserInfo getUser_info() {
            return user_info;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUser_info(UserInfo user_info) {
            this.user_info = user_info;
        }

    }

    /**
     * Carries fields for several kinds of entry at once: profile-like avatar, bio, display_name
     * and gender beside content-like title, content, desc, image and tags. Fields the source does
     * not fill stay null or 0.
     */
    public static class InfoBean implements Serializable{

        /**
         * id (string)
         * content (string) discoverles条目
         * title (string) discoverles条目
         * desc (string) discoverles条目
         * tags (array<string>) discoverles条目
         * image (string) discoverles条目
        like_number (integer) 点赞数目
        num (integer) 上讨论的,上情绪的,上热点的 讨论数目：情绪数目：热点数目： 上资讯的个数
        gender (string) 性别
        resource_type (integer) 资源类型
         */

        public static final long serialVersionUID = 331107048607980716L;


        /**
         * The serialVersionUID declared above keeps serialized InfoBeans readable across
         * compatible field changes, as long as the constant itself is left unchanged.
         */
        public String avatar;
        public String bio;
        public String display_name;
        public String id;

        public String image;
        public String title;
        public String content;
        public String desc;
        /**
         * Elements are BeanSearchLable. Serializing an InfoBean with a non-empty tags list needs
         * that type to be serializable, or writeObject fails.
         */
        public List<BeanSearchLable> tags;

        /**
         * like_number, num and resource_type are primitives, so an absent value reads as 0 and
         * cannot be told apart from a real 0.
         */
        public int like_number;
        public int num;
        public String gender;
        public int resource_type;



        public String getAvatar() {
            return avatar;
        }

        public String getBio() {
            return bio;
        }

        public String getContent() {
            return content;
        }

        public String getDesc() {
            return desc;
        }

        public String getDisplay_name() {
            return display_name;
        }

        public String getGender() {
            return gender;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public int getLike_number() {
            return like_number;
        }

        public int getNum() {
            return num;
        }

        public int getResource_type() {
            return resource_type;
        }

        public List<BeanSearchLable> getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBio(String bio) {
            this.bio = bio;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDisplay_name(String display_name) {
            this.display_name = display_name;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLike_number(int like_number) {
            this.like_number = like_number;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setResource_type(int resource_type) {
            this.resource_type = resource_type;
        }

        public void setTags(List<BeanSearchLable> tags) {
            this.tags = tags;
        }

        public void setTitle(String title) {
            this.title = title;
        }



    }

    /**
     * A minimal user reference of name and id, used for the sharer, the recipients and a share's
     * user_info. Like BeanGroupShare, it relies on a computed serialVersionUID.
     */
    public static class UserInfo implements Serializable{
        /**
         * display_name :
         * id :
         */

        public String display_name;
        public String id;

        public String getDisplay_name() {
            return display_name;
        }

        public String getId() {
            return id;
        }

        public void setDisplay_name(String display_name) {
            this.display_name = display_name;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
