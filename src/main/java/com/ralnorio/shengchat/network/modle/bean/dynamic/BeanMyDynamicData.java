package com.ralnorio.shengchat.network.modle.bean.dynamic;

import java.util.List;

/**
 * The user's own posts grouped by year, with the totals of posts and likes.
 */
public class BeanMyDynamicData {

    public String dynamic_number;
    public String like_number;
    public List<BeanMyDynamicY> dynamic;

    public String getDynamic_number() {
        return dynamic_number;
    }

    public String getLike_number() {
        return like_number;
    }

    public List<BeanMyDynamicY> getDynamic() {
        return dynamic;
    }
}
