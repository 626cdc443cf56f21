package com.ralnorio.shengchat.network.modle.bean.dynamic;

/**
 * Answer to a new comment or reply: the comment as it now stands.
 */
public class BeanSendComment {

    public BeanDynamicDetailComment comment_info;

    public BeanDynamicDetailComment getComment_info() {
        return comment_info;
    }
}
