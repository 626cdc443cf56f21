package com.ralnorio.shengchat.network.modle.bean.dynamic;

/**
 * Row of the follow feed telling that the user follows nobody yet.
 */
public class BeanDynamicListNoFollowHint {
}
