/*
 * Pairs a BeanSiteDetailClassNearByCategory with an int position, both given to the only
 * constructor. Public fields, getters and setters let receivers read either value or replace it.
 */
package com.ralnorio.shengchat.network.modle.event;

import com.ralnorio.shengchat.network.modle.bean.site.BeanSiteDetailClassNearByCategory;

public class EventSiteDetailNearByCategoryClick {

    /**
     * The bean comes first and the position second, which is the reverse of the position-first
     * order used by the PoiInfo holders in this package.
     */
    public EventSiteDetailNearByCategoryClick(BeanSiteDetailClassNearByCategory bean, int position) {
        this.bean = bean;
        this.position = position;
    }

    public BeanSiteDetailClassNearByCategory bean;

    public int position;

    public BeanSiteDetailClassNearByCategory getBean() {
        return bean;
    }

    public int getPosition() {
        return position;
    }

    public void setBean(BeanSiteDetailClassNearByCategory bean) {
        this.bean = bean;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
