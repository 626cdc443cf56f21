/*
 * Topic title, description and a media list. Each resource's int type tells whether path is a
 * picture or a video, and a missing type reads 0, which matches neither case.
 */
package com.ralnorio.shengchat.network.modle.bean.topic;

import java.util.List;

/**
 * A topic with its pictures or video.
 */
public class BeanTopicDetail {

    public String title;
    public String desc;
    public List<BeanTopicResource> topic_resource;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public List<BeanTopicResource> getTopic_resource() {
        return topic_resource;
    }

    /**
     * type 1 a picture, 2 a video (thumbnail is its cover).
     */
    public static class BeanTopicResource {
        public int type;
        public String path;
        public String thumbnail;

        public int getType() {
            return type;
        }

        public String getPath() {
            return path;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }
}
