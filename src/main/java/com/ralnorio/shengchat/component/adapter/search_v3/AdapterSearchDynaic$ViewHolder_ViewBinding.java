/*
 * Finds the seven views of an AdapterSearchDynaic.ViewHolder in a post search row: the avatar, the
 * user name, time and content texts, and the status container with its icon and label. The
 * constructor assigns them directly into the holder's public fields. unbind nulls each one again
 * so the holder no longer references the row's views. unbind works once; a repeated call throws
 * because target is already null.
 */
package com.ralnorio.shengchat.component.adapter.search_v3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterSearchDynaic$ViewHolder_ViewBinding implements Unbinder {
    public AdapterSearchDynaic.ViewHolder target;

    public AdapterSearchDynaic$ViewHolder_ViewBinding(AdapterSearchDynaic.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Each required lookup throws, naming the field, when the id is absent or the view is not
        // of the requested class. A layout change that drops or retypes one of these ids therefore
        // fails when the holder is created rather than when it is bound.
        viewHolder.user_icon_iv = Utils.findRequiredViewAsType(view, R.id.user_icon_iv, "field 'user_icon_iv'", ImageView.class);
        viewHolder.dynamic_user_tv = Utils.findRequiredViewAsType(view, R.id.dynamic_user_tv, "field 'dynamic_user_tv'", TextView.class);
        viewHolder.dynamic_time_tv = Utils.findRequiredViewAsType(view, R.id.dynamic_time_tv, "field 'dynamic_time_tv'", TextView.class);
        viewHolder.dynamic_content_tv = Utils.findRequiredViewAsType(view, R.id.dynamic_content_tv, "field 'dynamic_content_tv'", TextView.class);
        viewHolder.ll_dynamic_status = Utils.findRequiredViewAsType(view, R.id.ll_dynamic_status, "field 'll_dynamic_status'", LinearLayout.class);
        viewHolder.dynamic_status_iv = Utils.findRequiredViewAsType(view, R.id.dynamic_status_iv, "field 'dynamic_status_iv'", ImageView.class);
        viewHolder.dynamic_status_tv = Utils.findRequiredViewAsType(view, R.id.dynamic_status_tv, "field 'dynamic_status_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterSearchDynaic.ViewHolder viewHolder = this.target;
        // A non-null target is the only marker that the bindings are live.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.user_icon_iv = null;
            viewHolder.dynamic_user_tv = null;
            viewHolder.dynamic_time_tv = null;
            viewHolder.dynamic_content_tv = null;
            viewHolder.ll_dynamic_status = null;
            viewHolder.dynamic_status_iv = null;
            viewHolder.dynamic_status_tv = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
