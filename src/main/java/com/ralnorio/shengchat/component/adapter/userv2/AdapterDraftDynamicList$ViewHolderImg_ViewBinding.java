/*
 * Fills the icon, title, time and remove container of an image draft holder from its row view, and
 * clears them on unbind. Each lookup fails with a message naming the field if the id is missing
 * from the row or the view is of another type. Unbind throws when called a second time, because
 * the target has already been set to null.
 */
package com.ralnorio.shengchat.component.adapter.userv2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterDraftDynamicList$ViewHolderImg_ViewBinding implements Unbinder {
    public AdapterDraftDynamicList.ViewHolderImg target;

    public AdapterDraftDynamicList$ViewHolderImg_ViewBinding(AdapterDraftDynamicList.ViewHolderImg target,
                                                             View source) {
        this.target = target;

        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
        target.layout_remove = Utils.findRequiredViewAsType(source, R.id.layout_remove, "field 'layout_remove'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AdapterDraftDynamicList.ViewHolderImg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_icon = null;
        target.tv_title = null;
        target.time_tv = null;
        target.layout_remove = null;
    }
}
