/*
 * Identifies a message sender by id, display name and avatar string; all three are plain strings
 * with no checks, and any may be null.
 */
package com.ralnorio.shengchat.network.chat.msg;

public class JsonUser {
	public String id;
	public String display_name;
	public String avatar;

	public String getAvatar() {
		return avatar;
	}

	public String getDisplay_name() {
		return display_name;
	}

	public String getId() {
		return id;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setDisplay_name(String display_name) {
		this.display_name = display_name;
	}

	public void setId(String id) {
		this.id = id;
	}
}
