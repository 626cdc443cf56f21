package com.ralnorio.shengchat.network.modle.bean.comment;

import java.util.List;

/**
 * A page of comment notices.
 */
public class BeanCommentList {

    public List<BeanComments> list;

    public List<BeanComments> getList() {
        return list;
    }
}
