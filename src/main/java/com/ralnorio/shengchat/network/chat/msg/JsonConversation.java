/*
 * Models a conversation item: its id, sender, flat text, integer date, a JsonDistance, a JsonChat,
 * entities and the message it replies to. Unlike JsonBaseMessage, text here is a plain string
 * rather than nested content, and reply_to_message uses the base message model, which has no reply
 * field of its own, so replies do not nest.
 */
package com.ralnorio.shengchat.network.chat.msg;

import java.util.List;

public class JsonConversation {
	public String id;
	public JsonUser from_user;
	public String text;
	public int date;
	public JsonDistance distance;
	public JsonChat chat;
	public List<JsonEntitie> entities;
	//回复的消息
	public JsonBaseMessage reply_to_message;

	public JsonChat getChat() {
		return chat;
	}
	public int getDate() {
		return date;
	}
	public JsonDistance getDistance() {
		return distance;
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
	public String getText() {
		return text;
	}
	public void setChat(JsonChat chat) {
		this.chat = chat;
	}
	public void setDate(int date) {
		this.date = date;
	}
	public void setDistance(JsonDistance distance) {
		this.distance = distance;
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

	public void setText(String text) {
		this.text = text;
	}

	public JsonBaseMessage getReply_to_message() {
		return reply_to_message;
	}

	public void setReply_to_message(JsonBaseMessage reply_to_message) {
		this.reply_to_message = reply_to_message;
	}
}
