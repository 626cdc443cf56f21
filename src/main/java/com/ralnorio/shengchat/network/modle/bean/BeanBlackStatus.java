package com.ralnorio.shengchat.network.modle.bean;

/**
 * 恢复（移出）黑名单的结果：调用方只关心请求成功与否，不读取内容
 */
public class BeanBlackStatus {
}
