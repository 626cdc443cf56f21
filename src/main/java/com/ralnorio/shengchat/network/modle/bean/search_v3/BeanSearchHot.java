package com.ralnorio.shengchat.network.modle.bean.search_v3;

/**
 * A hot search word.
 */
public class BeanSearchHot {

    public String content;

    public String getContent() {
        return content;
    }
}
