package com.ralnorio.shengchat.network.modle.bean.dynamic;

import java.io.Serializable;

/**
 * One picture of a post, with its pixel size.
 */
public class BeanDynamicListImage implements Serializable {

    public String path;
    public int width;
    public int height;

    public String getPath() {
        return path;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
