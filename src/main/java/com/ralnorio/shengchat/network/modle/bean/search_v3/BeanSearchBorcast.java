package com.ralnorio.shengchat.network.modle.bean.search_v3;

/**
 * A broadcast draft or one under review. status: "auditing", "audit_failure" (auditReason says why)
 * or "success".
 */
public class BeanSearchBorcast {

    public String id;
    public String title;
    public String cover;
    public String createdAt;
    public String status;
    public String auditReason;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getStatus() {
        return status;
    }

    public String getAuditReason() {
        return auditReason;
    }
}
