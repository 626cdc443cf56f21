/*
 * Pairs a friend's to_id with a remark string that may be left out.
 */
package com.ralnorio.shengchat.network.modle.params;

public class BodyRemark {

    /**
     * 朋友的id
     */
    public String to_id;
    /**
     * 备注
     */
    public String remark;

    public BodyRemark(String to_id, String remark) {
        this.to_id = to_id;
        this.remark = remark;
    }

    /**
     * Sets only to_id, leaving remark null.
     */
    public BodyRemark(String to_id) {
        this.to_id = to_id;
    }
}
