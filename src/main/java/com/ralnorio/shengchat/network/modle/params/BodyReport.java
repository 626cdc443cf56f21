/*
 * Describes a report through three strings: the reported id, its type and the reason. It can be
 * filled in one step with the three-argument constructor, or built empty and filled through
 * setters. The no-argument constructor is needed because declaring the other constructor removes
 * Java's default one.
 */
package com.ralnorio.shengchat.network.modle.params;

public class BodyReport {

    /**
     * 被举报的id
     */
    public String entity_id;
    /**
     * 举报类型
     */
    public String entity_type;
    /**
     * 被举报的原因
     */
    public String reason;

    public String getEntity_id() {
        return entity_id;
    }

    public String getEntity_type() {
        return entity_type;
    }

    public String getReason() {
        return reason;
    }

    public void setEntity_id(String entity_id) {
        this.entity_id = entity_id;
    }

    public void setEntity_type(String entity_type) {
        this.entity_type = entity_type;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public BodyReport(String entity_id, String entity_type, String reason) {
        this.entity_id = entity_id;
        this.entity_type = entity_type;
        this.reason = reason;
    }

    /**
     * Leaves all three fields null until the setters fill them.
     */
    public BodyReport() {
    }
}
