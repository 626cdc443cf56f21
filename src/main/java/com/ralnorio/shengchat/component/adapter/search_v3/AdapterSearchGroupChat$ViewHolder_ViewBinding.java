/*
 * Binds the group avatar ImageView and group title TextView of an
 * AdapterSearchGroupChat.ViewHolder from its row view, and releases them in unbind.
 */
package com.ralnorio.shengchat.component.adapter.search_v3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterSearchGroupChat$ViewHolder_ViewBinding implements Unbinder {
    public AdapterSearchGroupChat.ViewHolder target;

    public AdapterSearchGroupChat$ViewHolder_ViewBinding(AdapterSearchGroupChat.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Each lookup throws, naming the field, when an id is missing or the view has a different
        // type.
        viewHolder.group_icon_iv = Utils.findRequiredViewAsType(view, R.id.group_icon_iv, "field 'group_icon_iv'", ImageView.class);
        viewHolder.group_title_tv = Utils.findRequiredViewAsType(view, R.id.group_title_tv, "field 'group_title_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterSearchGroupChat.ViewHolder viewHolder = this.target;
        // Only the first unbind clears the fields; after that target is null and any further call
        // throws IllegalStateException.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.group_icon_iv = null;
            viewHolder.group_title_tv = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
