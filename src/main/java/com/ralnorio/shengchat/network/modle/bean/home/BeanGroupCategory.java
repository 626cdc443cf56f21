package com.ralnorio.shengchat.network.modle.bean.home;

/**
 * A chat room category of the map: shown name and its type key.
 */
public class BeanGroupCategory {

    public String name;
    public String type;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
