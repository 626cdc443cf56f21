/*
 * Binds the icon, title and member-count views of a group chat row holder by id through Butter
 * Knife, and clears those fields on unbind. unbind works once and throws on a second call.
 */
package com.ralnorio.shengchat.component.adapter.userv2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterPersonalGroupChat$ViewHolder_ViewBinding implements Unbinder {
    public AdapterPersonalGroupChat.ViewHolder holder;

    public AdapterPersonalGroupChat$ViewHolder_ViewBinding(AdapterPersonalGroupChat.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        // A missing or wrongly typed view fails here at bind time, rather than showing up as a
        // null field during onBindViewHolder.
        viewHolder.group_icon_iv = Utils.findRequiredViewAsType(view, R.id.group_icon_iv, "field 'group_icon_iv'", ImageView.class);
        viewHolder.group_title_tv = Utils.findRequiredViewAsType(view, R.id.group_title_tv, "field 'group_title_tv'", TextView.class);
        viewHolder.group_num = Utils.findRequiredViewAsType(view, R.id.group_num, "field 'group_num'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterPersonalGroupChat.ViewHolder viewHolder = this.holder;
        // Clearing holder first is what makes a repeated unbind call throw.
        if (viewHolder != null) {
            this.holder = null;
            viewHolder.group_icon_iv = null;
            viewHolder.group_title_tv = null;
            viewHolder.group_num = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
