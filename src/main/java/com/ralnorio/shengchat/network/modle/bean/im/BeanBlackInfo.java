package com.ralnorio.shengchat.network.modle.bean.im;

/**
 * 拉黑结果：调用方只关心请求成功与否，不读取内容
 */
public class BeanBlackInfo {
}
