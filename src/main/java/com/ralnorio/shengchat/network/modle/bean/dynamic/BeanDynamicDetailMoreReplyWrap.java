package com.ralnorio.shengchat.network.modle.bean.dynamic;

import java.util.List;

/**
 * A comment and a page of its replies.
 */
public class BeanDynamicDetailMoreReplyWrap {

    /**
     * Parses the reply-page response: the parent comment under "comment" and the replies under
     * "comment_replys".
     */
    public BeanDynamicDetailComment comment;
    public List<BeanDynamicDetailReply> comment_replys;

    public BeanDynamicDetailComment getComment() {
        return comment;
    }

    public List<BeanDynamicDetailReply> getComment_replys() {
        return comment_replys;
    }
}
