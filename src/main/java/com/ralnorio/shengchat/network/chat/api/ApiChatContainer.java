/*
 * Wraps one ApiAddAddrResult in a field named chat, matching a JSON object keyed chat.
 */
package com.ralnorio.shengchat.network.chat.api;

public class ApiChatContainer {

  public ApiAddAddrResult chat;

  public ApiAddAddrResult getChat() {
    return chat;
  }

  public void setChat(
      ApiAddAddrResult chat) {
    this.chat = chat;
  }


}
