/*
 * Holds one group_id string, null until setGroup_id is called, because no constructor takes it.
 */
package com.ralnorio.shengchat.network.modle.params;

public class BodyGroupJoin {

    public String group_id;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }
}
