package com.ralnorio.shengchat.network.modle.bean.msg;

/**
 * Counts of unread post notices.
 */
public class BeanMsgDynamicCount {
}
