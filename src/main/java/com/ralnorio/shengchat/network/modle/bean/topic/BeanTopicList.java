package com.ralnorio.shengchat.network.modle.bean.topic;

import java.io.Serializable;

/**
 * A topic as a post or a chat room carries it: the title is plain, without "#".
 */
public class BeanTopicList implements Serializable {

    public String id;
    public String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
