/*
 * Connects each view field of a like-notice row holder to its layout view, and later clears those
 * references again. The constructor stores the holder and looks up five views by id through Butter
 * Knife's required-view helper. unbind nulls the same fields and drops the holder, so it can run
 * only once per binding.
 */
package com.ralnorio.shengchat.component.adapter.userv2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterDynamicLike$ViewHolder_ViewBinding implements Unbinder {
    public AdapterDynamicLike.ViewHolder holder;

    public AdapterDynamicLike$ViewHolder_ViewBinding(AdapterDynamicLike.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        // Each lookup throws an exception naming the field when the id is missing or the view has
        // another type, so no field is left null.
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_like_time = Utils.findRequiredViewAsType(view, R.id.tv_like_time, "field 'tv_like_time'", TextView.class);
        viewHolder.tv_like_type = Utils.findRequiredViewAsType(view, R.id.tv_like_type, "field 'tv_like_type'", TextView.class);
        viewHolder.iv_video_img = Utils.findRequiredViewAsType(view, R.id.iv_video_img, "field 'iv_video_img'", ImageView.class);
    }

    @Override
    public void unbind() {
        AdapterDynamicLike.ViewHolder viewHolder = this.holder;
        // A second call finds holder already null and throws, which marks the binding as cleared.
        if (viewHolder != null) {
            this.holder = null;
            viewHolder.iv_icon = null;
            viewHolder.tv_title = null;
            viewHolder.tv_like_time = null;
            viewHolder.tv_like_type = null;
            viewHolder.iv_video_img = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
