/*
 * Event with the id of the reply liked on the post detail page.
 */
package com.ralnorio.shengchat.network.modle.event;

/**
 * 动态详情里给评论回复点赞
 */
public class EventDynamicDetailCommentReplyPraise {
    public String id;

    public EventDynamicDetailCommentReplyPraise(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
