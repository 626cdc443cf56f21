/*
 * Fixed event-name strings for the chat channel: authentication, message, error, connection
 * established and a successful message unsubscribe.
 */
package com.ralnorio.shengchat.network.chat;

public interface ConstanChat {
    String CHAT_NAME_AUTH = "authentication";
    String CHAT_NAME_MESSAGE = "message";
    String CHAT_NAME_ERROR = "error";
    String CHAT_NAME_CONNECT = "connection:established";
    String CHAT_NAME_UNSUBSCRIBE_SUCCEEDED = "message:unsubscribe_succeeded";
}
