/*
 * Binds the tv_num TextView of an inflated code row into AdapterGroupCode.ViewHolder and clears
 * that reference on unbind. The lookup throws if the id is missing or is not a TextView.
 */
package com.ralnorio.shengchat.component.adapter.group_v2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterGroupCode$ViewHolder_ViewBinding implements Unbinder {
    public AdapterGroupCode.ViewHolder target;

    public AdapterGroupCode$ViewHolder_ViewBinding(AdapterGroupCode.ViewHolder target, View source) {
        this.target = target;

        target.mTvNum = Utils.findRequiredViewAsType(
                source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterGroupCode.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call throw instead of silently nulling
        // fields again.
        this.target = null;

        target.mTvNum = null;
    }
}
