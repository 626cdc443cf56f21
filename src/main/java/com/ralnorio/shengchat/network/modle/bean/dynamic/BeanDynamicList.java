package com.ralnorio.shengchat.network.modle.bean.dynamic;

import com.ralnorio.shengchat.network.modle.bean.topic.BeanTopicList;

import java.io.Serializable;
import java.util.List;

/**
 * One post ("dynamic") as the feeds, the detail page, the map and the drafts show it. Serializable
 * because it travels as an Intent extra and in map marker bundles, with its images, videos and topic.
 * forms: F001 text, F002 video, F003 images, F004 video with text, F005 images with text.
 * show_status: 1 public, 2 fans, 3 friends, 4 private. is_like 1 = liked; is_follow 1 or 2 = followed;
 * the counts are kept as the text the server sends, and like_count is set back as text.
 * latitude and longitude are text and are parsed with Double.parseDouble by the map pages.
 */
public class BeanDynamicList implements Serializable {

    public String id;
    public String user_id;
    public String display_name;
    public String avatar;
    public String gender;
    public int age;
    public String user_type;
    public String content;
    public String forms;
    public List<BeanDynamicListImage> image;
    public List<BeanDynamicListVideo> video;
    public String dynamic_cover;
    public BeanTopicList topic;
    public String address;
    public String latitude;
    public String longitude;
    public String distance;
    public String created_at;
    public String time;
    public String day;
    public String month;
    public String like_count;
    public int is_like;
    public int is_follow;
    public String comment_count;
    public String share_count;
    public String show_count;
    public int show_status;
    public String status;
    public String reason;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getContent() {
        return content;
    }

    public String getForms() {
        return forms;
    }

    public List<BeanDynamicListImage> getImage() {
        return image;
    }

    public List<BeanDynamicListVideo> getVideo() {
        return video;
    }

    public String getDynamic_cover() {
        return dynamic_cover;
    }

    public BeanTopicList getTopic() {
        return topic;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getDistance() {
        return distance;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getTime() {
        return time;
    }

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public String getLike_count() {
        return like_count;
    }

    public int getIs_like() {
        return is_like;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public String getComment_count() {
        return comment_count;
    }

    public String getShare_count() {
        return share_count;
    }

    public String getShow_count() {
        return show_count;
    }

    public int getShow_status() {
        return show_status;
    }

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setForms(String forms) {
        this.forms = forms;
    }

    public void setImage(List<BeanDynamicListImage> image) {
        this.image = image;
    }

    public void setVideo(List<BeanDynamicListVideo> video) {
        this.video = video;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }
}
