/*
 * Extends BeanDynamicFilter with two integer switches, switch_age and switch_info. The distance
 * keys in the sample JSON are not declared in this class. This class gives no meaning to any
 * switch value.
 */
package com.ralnorio.shengchat.network.modle.bean.home;

import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicFilter;

public class BeanFilterHome extends BeanDynamicFilter {
    /**
     * danger_distance : 5
     * distance : 20
     * switch_age : 0
     * switch_info : 0
     */

    public int switch_age;
    public int switch_info;

    public int getSwitch_age() {
        return switch_age;
    }

    public int getSwitch_info() {
        return switch_info;
    }

    public void setSwitch_age(int switch_age) {
        this.switch_age = switch_age;
    }

    public void setSwitch_info(int switch_info) {
        this.switch_info = switch_info;
    }
}
