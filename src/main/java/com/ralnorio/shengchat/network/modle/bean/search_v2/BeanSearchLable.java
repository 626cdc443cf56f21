package com.ralnorio.shengchat.network.modle.bean.search_v2;

import java.io.Serializable;

/**
 * A label (search shortcut or chat room tag).
 */
public class BeanSearchLable implements Serializable {

    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
