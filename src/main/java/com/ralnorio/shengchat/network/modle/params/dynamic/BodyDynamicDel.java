/*
 * Holds dynamic_ids as a single String rather than a collection, so any layout of several ids
 * inside it is left to the caller.
 */
package com.ralnorio.shengchat.network.modle.params.dynamic;

public class BodyDynamicDel {
    /**
     * dynamic_ids
     */
    public String dynamic_ids;

    public String getDynamic_ids() {
        return dynamic_ids;
    }

    public void setDynamic_ids(String dynamic_ids) {
        this.dynamic_ids = dynamic_ids;
    }
}
