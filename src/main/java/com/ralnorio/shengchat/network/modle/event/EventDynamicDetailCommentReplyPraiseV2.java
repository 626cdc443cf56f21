/*
 * Same single-id shape as EventDynamicDetailCommentReplyPraise but a separate type, so listeners
 * can tell the two pages apart.
 */
package com.ralnorio.shengchat.network.modle.event;

/**
 * 更多回复页里给评论回复点赞
 */
public class EventDynamicDetailCommentReplyPraiseV2 {
    public String id;

    public EventDynamicDetailCommentReplyPraiseV2(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
