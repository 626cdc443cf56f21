/*
 * Declares an empty type with no fields, methods or behavior of its own.
 */
package com.ralnorio.shengchat.network.modle.bean.search_v2;

public class BeanSearchChatRoom {
}
