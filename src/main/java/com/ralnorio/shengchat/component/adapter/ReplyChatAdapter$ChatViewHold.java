/*
 * Declares a RecyclerView.ViewHolder subtype whose one constructor is protected and takes no
 * arguments.
 */
package com.ralnorio.shengchat.component.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class ReplyChatAdapter$ChatViewHold extends RecyclerView.ViewHolder {

	protected ReplyChatAdapter$ChatViewHold() {
		super(null);
	}
}
