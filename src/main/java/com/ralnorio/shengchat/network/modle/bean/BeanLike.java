/*
 * Like state for an item: an integer like count and a liked flag, zero and false by default.
 */
package com.ralnorio.shengchat.network.modle.bean;

public class BeanLike {
	public int like_count;
	public boolean is_liked;

	public int getLike_count() {
		return like_count;
	}

	public boolean isIs_liked() {
		return is_liked;
	}

	public void setIs_liked(boolean is_liked) {
		this.is_liked = is_liked;
	}

	public void setLike_count(int like_count) {
		this.like_count = like_count;
	}
}
