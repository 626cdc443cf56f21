/*
 * A serializable menu entry of four strings, display_name, icon, mark and type, with no logic
 * beyond getters and setters.
 */
package com.ralnorio.shengchat.network.modle.bean.home;

import java.io.Serializable;

public class BeanHomeStreetMenu implements Serializable {

    /**
     * The fixed value keeps serialized instances readable across compatible field changes.
     * Changing it makes earlier serialized forms fail to read back with InvalidClassException.
     */
    public static final long serialVersionUID = -4735778300154131319L;
    /**
     * display_name : cdcwe
     * icon : wedewe
     * mark : 需要前端自己处理
     * type : wefwefwef
     */

    public String display_name;
    public String icon;
    public String mark;
    public String type;

    public String getDisplay_name() {
        return display_name;
    }

    public String getIcon() {
        return icon;
    }

    public String getMark() {
        return mark;
    }

    public String getType() {
        return type;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setType(String type) {
        this.type = type;
    }

}
