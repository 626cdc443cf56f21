/*
 * Binds a group row holder's title and nested list by id, and nulls both when unbind is called.
 * ButterKnife.bind in the holder's constructor loads this class by name.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterFansAndFollowGroup$ViewHolder_ViewBinding implements Unbinder {
    public AdapterFansAndFollowGroup.ViewHolder target;

    public AdapterFansAndFollowGroup$ViewHolder_ViewBinding(
            AdapterFansAndFollowGroup.ViewHolder target,
            View view) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Both views are required and type-checked; an id missing from the group layout, or a view
        // of another class, throws.
        target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
    }


    @Override
    public void unbind() {

        AdapterFansAndFollowGroup.ViewHolder target = this.target;
        if (target == null) {
            // Unbinding twice throws, because the target was cleared the first time.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvTitle = null;
            target.rv = null;
        }
    }
}
