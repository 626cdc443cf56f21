package com.ralnorio.shengchat.network.modle.bean.dynamic;

import java.util.List;

/**
 * A page of the user's own posts, grouped by year.
 */
public class BeanDynamicByTimeData {

    public List<BeanDynamicByTime> dynamics;

    public List<BeanDynamicByTime> getDynamics() {
        return dynamics;
    }
}
