package com.ralnorio.shengchat.network.modle.bean.dynamic;

import java.util.List;

/**
 * A page of comments under "comments".
 */
public class BeanDynamicDetailCommentWrap {

    public List<BeanDynamicDetailComment> comments;

    public List<BeanDynamicDetailComment> getComments() {
        return comments;
    }
}
