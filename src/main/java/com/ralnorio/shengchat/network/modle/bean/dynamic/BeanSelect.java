package com.ralnorio.shengchat.network.modle.bean.dynamic;

/**
 * The "add picture" tile after the chosen pictures of the publish page.
 */
public class BeanSelect {
}
