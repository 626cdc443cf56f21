package com.ralnorio.shengchat.network.modle.bean.regionalLevel;

/**
 * A sort order: its key and shown name.
 */
public class SortBean {

    public String mark;
    public String name;

    public String getMark() {
        return mark;
    }

    public String getName() {
        return name;
    }
}
