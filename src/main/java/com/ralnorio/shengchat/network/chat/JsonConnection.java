/*
 * Carries a connection payload with an integer activity timeout and a state string; the accessors
 * only read and write these two fields.
 */
package com.ralnorio.shengchat.network.chat;

public class JsonConnection {
	public int activity_timeout;
	public String state;
	public int getActivity_timeout() {
		return activity_timeout;
	}
	public String getState() {
		return state;
	}
	public void setActivity_timeout(int activity_timeout) {
		this.activity_timeout = activity_timeout;
	}
	public void setState(String state) {
		this.state = state;
	}
}
