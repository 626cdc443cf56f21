/*
 * Wraps a single BeanFilterHome under a setting field, matching the nested setting object in the
 * class sample.
 */
package com.ralnorio.shengchat.network.modle.bean.home;

public class BeanHomeFilterWrap {

    /**
     * setting : {"danger_distance":5,"distance":20,"switch_age":0,"switch_info":0}
     */

    public BeanFilterHome setting;

    public BeanFilterHome getSetting() {
        return setting;
    }

    public void setSetting(BeanFilterHome setting) {
        this.setting = setting;
    }

}
