/*
 * Binds the tv_num TextView of an inflated popup code row into AdapterGroupCodePop.ViewHolder and
 * clears it again on unbind. The lookup throws if the id is missing or is not a TextView.
 */
package com.ralnorio.shengchat.component.adapter.group_v2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterGroupCodePop$ViewHolder_ViewBinding implements Unbinder {
    public AdapterGroupCodePop.ViewHolder target;

    public AdapterGroupCodePop$ViewHolder_ViewBinding(AdapterGroupCodePop.ViewHolder target, View source) {
        this.target = target;

        target.mTvNum = Utils.findRequiredViewAsType(
                source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterGroupCodePop.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call throw "Bindings already cleared."
        this.target = null;

        target.mTvNum = null;
    }
}
