package com.ralnorio.shengchat.network.modle.bean.dynamic;

/**
 * Placeholder row of the detail page when a post has no comments yet.
 */
public class BeanDynamicEmptyComment {
}
