/*
 * Connects the six views of a dynamic notice row to the holder's fields and releases them on
 * unbind.
 */
package com.ralnorio.shengchat.component.adapter.userv2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterDynamicCommentV2$ViewHolder_ViewBinding implements Unbinder {
    public AdapterDynamicCommentV2.ViewHolder target;

    public AdapterDynamicCommentV2$ViewHolder_ViewBinding(AdapterDynamicCommentV2.ViewHolder target,
                                                          View source) {
        this.target = target;

        // Each lookup fails with a message naming the field if the id is missing from the row or
        // the view has another type.
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_comment_time = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tv_comment_time'", TextView.class);
        target.iv_video_img = Utils.findRequiredViewAsType(source, R.id.iv_video_img, "field 'iv_video_img'", ImageView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    }

    @Override
    public void unbind() {
        AdapterDynamicCommentV2.ViewHolder target = this.target;
        // Throws on a second call, because the first one set the target to null before clearing
        // the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_icon = null;
        target.tv_title = null;
        target.tv_comment_time = null;
        target.iv_video_img = null;
        target.tv_status = null;
        target.iv_video = null;
    }
}
