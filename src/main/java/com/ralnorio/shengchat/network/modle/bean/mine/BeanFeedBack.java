/*
 * Feedback request body built with two setters before it is sent; a field whose setter is never
 * called stays null.
 */
package com.ralnorio.shengchat.network.modle.bean.mine;

import java.util.List;

/**
 * 意见反馈的请求体：内容和已上传图片的地址
 */
public class BeanFeedBack {
    public String content;
    public List<String> images;

    public void setContent(String content) {
        this.content = content;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
