/*
 * Same shape as BeanLike: an int like count and a liked flag; the two classes are separate types,
 * so neither can stand in for the other.
 */
package com.ralnorio.shengchat.network.modle.bean;

public class BeanPraise {
    public int like_count;
    public boolean is_liked;

    public int getLike_count() {
        return like_count;
    }

    public boolean isIs_liked() {
        return is_liked;
    }

    public void setIs_liked(boolean is_liked) {
        this.is_liked = is_liked;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }
}
