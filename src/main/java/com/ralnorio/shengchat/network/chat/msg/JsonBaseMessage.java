/*
 * Models one chat message: id, type, room id, integer date, sender, nested content, failure flag,
 * entities and a display date string. The text lives two levels down in message.content.text;
 * getText walks that path and setText builds it, so callers need not handle the nesting
 * themselves.
 */
package com.ralnorio.shengchat.network.chat.msg;

import java.util.List;

public class JsonBaseMessage {

  public String id;     //ID
  public String type;   //消息类型
  public String chat_room_id;   //聊天室 GUID
  public int date;      //消息日期
  public JsonUser from_user;
  public JsonMessageContent message;
  public boolean is_faild; //消息是否发送失败

  /**
   * Plain field with no link to date; it is only filled when setShowDateText is called or the key
   * is present in parsed data.
   */
  public String showDateText;

  public List<JsonEntitie> entities;

  public String getChat_room_id() {
    return chat_room_id;
  }

  public int getDate() {
    return date;
  }

  public List<JsonEntitie> getEntities() {
    return entities;
  }

  public JsonUser getFrom_user() {
    return from_user;
  }

  public String getId() {
    return id;
  }

  public JsonMessageContent getMessage() {
    return message;
  }


  /**
   * Returns an empty string instead of null when the message, its content or the text is missing,
   * so callers can use the result without null checks.
   */
  public String getText() {
    if (getMessage() != null && getMessage().getContent() != null
        && getMessage().getContent().getText() != null) {
      return getMessage().getContent().getText();
    } else {
      return "";
    }
  }

  public String getType() {
    return type;
  }

  public void setChat_room_id(String chat_room_id) {
    this.chat_room_id = chat_room_id;
  }

  public void setDate(int date) {
    this.date = date;
  }

  public void setEntities(List<JsonEntitie> entities) {
    this.entities = entities;
  }

  public void setFrom_user(JsonUser from_user) {
    this.from_user = from_user;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setMessage(JsonMessageContent message) {
    this.message = message;
  }

  /**
   * Replaces the whole message object, so any previous content type and share-info fields are
   * lost; a null text yields content whose text is null.
   */
  public void setText(String text) {
    JsonMessageContent messageContent = new JsonMessageContent();
    messageContent.setContent(text);
    setMessage(messageContent);
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getShowDateText() {
    return showDateText;
  }

  public void setShowDateText(String showDateText) {
    this.showDateText = showDateText;
  }

  public boolean isIs_faild() {
    return is_faild;
  }

  public void setIs_faild(boolean is_faild) {
    this.is_faild = is_faild;
  }
}
