/*
 * Declares a RecyclerView.ViewHolder subtype whose one constructor is protected and takes no
 * arguments.
 */
package com.ralnorio.shengchat.component.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class SearResultChatDetailsAdapter$SearResultChatDetailsHold extends RecyclerView.ViewHolder {

	protected SearResultChatDetailsAdapter$SearResultChatDetailsHold() {
		super(null);
	}
}
