/*
 * Wraps one system notice in the same NoticesDTO type that the notice list uses.
 */
package com.ralnorio.shengchat.network.modle.bean.mine;

/**
 * 系统通知详情
 */
public class BeanNoticeDetails {

    public BeanNoticeList.NoticesDTO notices2;

    public BeanNoticeList.NoticesDTO getNotices2() {
        return notices2;
    }
}
