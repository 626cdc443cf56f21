package com.ralnorio.shengchat.network.modle.bean.dynamic;

/**
 * Header row of the map post list: the total number of posts in range.
 */
public class BeanRangeDynamicListCountHint {

    public String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
