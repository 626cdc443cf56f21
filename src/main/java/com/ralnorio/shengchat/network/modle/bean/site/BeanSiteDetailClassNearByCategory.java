/*
 * A trimmed copy of a nearby category without its places, built only through the four-argument
 * constructor; icon and type are stored but have no getters here.
 */
package com.ralnorio.shengchat.network.modle.bean.site;

/**
 * A category chip of the nearby section, made from a BeanSiteDetailClassNearBy.
 */
public class BeanSiteDetailClassNearByCategory {

    public String mark;
    public String icon;
    public String display_name;
    public String type;

    public BeanSiteDetailClassNearByCategory(String mark, String icon, String display_name, String type) {
        this.mark = mark;
        this.icon = icon;
        this.display_name = display_name;
        this.type = type;
    }

    public String getMark() {
        return mark;
    }

    public String getDisplay_name() {
        return display_name;
    }
}
