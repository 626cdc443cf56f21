/*
 * Declares an empty type that holds no fields and defines no methods.
 */
package com.ralnorio.shengchat.network.modle.bean.search_v2;

public class BeanSearchChatHistory  {
}
