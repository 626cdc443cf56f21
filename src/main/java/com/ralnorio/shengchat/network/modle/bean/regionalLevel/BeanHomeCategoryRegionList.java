package com.ralnorio.shengchat.network.modle.bean.regionalLevel;

/**
 * The region tree, from the city down.
 */
public class BeanHomeCategoryRegionList {

    public ListBeanLevel city;

    public ListBeanLevel getCity() {
        return city;
    }
}
