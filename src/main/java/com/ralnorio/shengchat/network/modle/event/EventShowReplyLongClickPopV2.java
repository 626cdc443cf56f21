/*
 * Bundles a BeanDynamicDetailReply with a comment id string and an int position, all set by the
 * only constructor. It has the same shape as EventShowReplyLongClickPop but is a separate type, so
 * one cannot be passed where the other is expected.
 */
package com.ralnorio.shengchat.network.modle.event;

import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailReply;

public class EventShowReplyLongClickPopV2 {
    /**
     * Arguments are stored exactly as given, with no null check on the bean or id and no range
     * check on the position.
     */
    public EventShowReplyLongClickPopV2(BeanDynamicDetailReply bean, String comment_id, int position) {
        this.bean = bean;
        this.comment_id = comment_id;
        this.position = position;
    }

    public BeanDynamicDetailReply bean;

    public String comment_id;

    public int position;

    public BeanDynamicDetailReply getBean() {
        return bean;
    }

    public String getComment_id() {
        return comment_id;
    }

    public int getPosition() {
        return position;
    }

    public void setBean(BeanDynamicDetailReply bean) {
        this.bean = bean;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
