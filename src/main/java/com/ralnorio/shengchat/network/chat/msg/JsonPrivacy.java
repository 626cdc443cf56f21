/*
 * Two privacy flags, hiding age and hiding distance; both default to false, so a missing value
 * means not hidden.
 */
package com.ralnorio.shengchat.network.chat.msg;

public class JsonPrivacy {
	public boolean hide_age;
	public boolean hide_distance;
	public boolean isHide_age() {
		return hide_age;
	}
	public boolean isHide_distance() {
		return hide_distance;
	}
	public void setHide_age(boolean hide_age) {
		this.hide_age = hide_age;
	}
	public void setHide_distance(boolean hide_distance) {
		this.hide_distance = hide_distance;
	}
}
