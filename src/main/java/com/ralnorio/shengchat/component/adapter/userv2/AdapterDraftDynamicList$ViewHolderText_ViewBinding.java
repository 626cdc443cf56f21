/*
 * Fills the title, remove container and time views of a text-only draft holder, which has no image
 * view, and nulls them again on unbind. A missing id or a wrong view type makes the lookup fail
 * with a message naming the field. A second unbind throws because the stored target is already
 * null.
 */
package com.ralnorio.shengchat.component.adapter.userv2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterDraftDynamicList$ViewHolderText_ViewBinding implements Unbinder {
    public AdapterDraftDynamicList.ViewHolderText target;

    public AdapterDraftDynamicList$ViewHolderText_ViewBinding(AdapterDraftDynamicList.ViewHolderText target,
                                                              View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.layout_remove = Utils.findRequiredViewAsType(source, R.id.layout_remove, "field 'layout_remove'", LinearLayout.class);
        target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterDraftDynamicList.ViewHolderText target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.layout_remove = null;
        target.time_tv = null;
    }
}
