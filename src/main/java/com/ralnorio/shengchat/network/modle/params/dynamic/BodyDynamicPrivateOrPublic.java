/*
 * Pairs an id with a show_status, both kept as strings rather than a boolean or int. The status is
 * whatever text the caller sets, and both fields start null.
 */
package com.ralnorio.shengchat.network.modle.params.dynamic;

public class BodyDynamicPrivateOrPublic {

    /**
     * id
     */
    public String id;

    /**
     * show_status
     */
    public String show_status;

    public String getId() {
        return id;
    }

    public String getShow_status() {
        return show_status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShow_status(String show_status) {
        this.show_status = show_status;
    }
}
