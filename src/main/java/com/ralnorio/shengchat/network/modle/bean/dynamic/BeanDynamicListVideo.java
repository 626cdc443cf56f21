package com.ralnorio.shengchat.network.modle.bean.dynamic;

import java.io.Serializable;

/**
 * One video of a post: path is its address, path_name the uploaded file key sent back when the post
 * is edited, first_frame the cover picture; width > height marks a landscape video.
 */
public class BeanDynamicListVideo implements Serializable {

    public String id;
    public String path;
    public String path_name;
    public String first_frame;
    public int width;
    public int height;

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getPath_name() {
        return path_name;
    }

    public String getFirst_frame() {
        return first_frame;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
