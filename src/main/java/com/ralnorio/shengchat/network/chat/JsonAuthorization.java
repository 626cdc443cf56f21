/*
 * Holds the access token string carried by an authentication payload.
 */
package com.ralnorio.shengchat.network.chat;

public class JsonAuthorization {
	public String access_token;

	public String getAccess_token() {
		return access_token;
	}

	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}
}
