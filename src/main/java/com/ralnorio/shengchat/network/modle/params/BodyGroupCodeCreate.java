/*
 * Pairs a group_id with an int num. With no constructor, both start unset (null and 0), so callers
 * must set them before use.
 */
package com.ralnorio.shengchat.network.modle.params;

public class BodyGroupCodeCreate {

    /**
     * group_id
     */
    public String group_id;
    /**
     * num
     */
    public int num;

    public String getGroup_id() {
        return group_id;
    }

    public int getNum() {
        return num;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    /**
     * num is stored as given; nothing here rejects zero or negative values.
     */
    public void setNum(int num) {
        this.num = num;
    }
}
