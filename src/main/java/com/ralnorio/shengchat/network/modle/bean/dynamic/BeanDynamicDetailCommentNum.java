package com.ralnorio.shengchat.network.modle.bean.dynamic;

/**
 * Row of the detail page between the post and its comments: the comment count.
 */
public class BeanDynamicDetailCommentNum {

    public String num;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
