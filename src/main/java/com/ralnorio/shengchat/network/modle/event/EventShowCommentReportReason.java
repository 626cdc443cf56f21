/*
 * Bundles the reported comment's id, its list position and the report type. Position has no
 * getter, so readers take the public field directly.
 */
package com.ralnorio.shengchat.network.modle.event;

/**
 * 举报评论：打开举报原因弹框，id 为被举报的评论 id，type 为举报类型
 */
public class EventShowCommentReportReason {
    public String id;
    public int position;
    public String type;

    public EventShowCommentReportReason(String id, int position, String type) {
        this.id = id;
        this.position = position;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
