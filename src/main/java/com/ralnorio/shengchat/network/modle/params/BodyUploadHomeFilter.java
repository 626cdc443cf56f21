package com.ralnorio.shengchat.network.modle.params;

import com.ralnorio.shengchat.network.modle.params.dynamic.BodyUploadDynamicFilter;

/**
 * 动态中 首页相关的请求体
 */
public class BodyUploadHomeFilter extends BodyUploadDynamicFilter {
}
