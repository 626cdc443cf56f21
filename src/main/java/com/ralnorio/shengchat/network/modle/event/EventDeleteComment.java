/*
 * Event with the comment id and its row index; the index goes stale if rows shift before it is
 * handled, but the id does not.
 */
package com.ralnorio.shengchat.network.modle.event;

/**
 * 删除评论：id 为评论 id，position 为评论在列表中的位置
 */
public class EventDeleteComment {
    public String id;
    public int position;

    public EventDeleteComment(String id, int position) {
        this.id = id;
        this.position = position;
    }

    public String getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }
}
