/*
 * A nearby category record: mark, icon, display_name and type describe the category, and
 * child_list holds its places. BeanSiteDetailClassNearByCategory copies the first four fields and
 * leaves the places out.
 */
package com.ralnorio.shengchat.network.modle.bean.site;

import java.util.List;

/**
 * A nearby category of a site (education, hospital, scenic, ...) and its places.
 */
public class BeanSiteDetailClassNearBy {

    public String mark;
    public String icon;
    public String display_name;
    public String type;
    public List<BeanSiteDetailClassNearByListData> child_list;

    public String getMark() {
        return mark;
    }

    public String getIcon() {
        return icon;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getType() {
        return type;
    }

    public List<BeanSiteDetailClassNearByListData> getChild_list() {
        return child_list;
    }
}
