/*
 * Looks up the label and the nested list of a dated row holder in its layout, assigns them, and
 * nulls both on unbind. ButterKnife.bind in the holder's constructor locates this class by name.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterDynamicY$ViewHolder_ViewBinding implements Unbinder {
    public AdapterDynamicY.ViewHolder target;

    public AdapterDynamicY$ViewHolder_ViewBinding(AdapterDynamicY.ViewHolder target, View view) {
        this.target = target;
        target.tvYear = Utils.findRequiredViewAsType(view, R.id.tv_year, "field 'tvYear'", TextView.class);
        // The nested RecyclerView must exist under this id, because the outer adapter sets its
        // layout manager and adapter on every bind.
        target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
    }


    @Override
    public void unbind() {
        AdapterDynamicY.ViewHolder target = this.target;
        // Rejects a double unbind with an exception instead of letting it pass silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvYear = null;
            target.rv = null;
        }
    }
}
