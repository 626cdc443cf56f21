package com.ralnorio.shengchat.network.chat.msg;

/**
 * One entry of a message's "entities" list in the older chat protocol: the user the message
 * mentions (@). A missing "user" key leaves it null.
 */
public class JsonEntitie {
	public JsonUser user;

	public JsonUser getUser() {
		return user;
	}

	public void setUser(JsonUser user) {
		this.user = user;
	}
}
