/*
 * Fills the preview image, title, remove container and time views of a video draft holder from its
 * row, and clears them on unbind.
 */
package com.ralnorio.shengchat.component.adapter.userv2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterDraftDynamicList$ViewHolderVideo_ViewBinding implements Unbinder {
    public AdapterDraftDynamicList.ViewHolderVideo target;

    public AdapterDraftDynamicList$ViewHolderVideo_ViewBinding(AdapterDraftDynamicList.ViewHolderVideo target,
                                                               View source) {
        this.target = target;

        // The preview goes into iv_video. This lookup fails with a message naming the field if
        // that id is missing or is not an ImageView, and so do the three lookups after it.
        target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.layout_remove = Utils.findRequiredViewAsType(source, R.id.layout_remove, "field 'layout_remove'", LinearLayout.class);
        target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterDraftDynamicList.ViewHolderVideo target = this.target;
        // A second unbind throws, since the first one set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_video = null;
        target.tv_title = null;
        target.layout_remove = null;
        target.time_tv = null;
    }
}
