/*
 * Wires the three views of a blacklist row holder to their layout ids and later releases them. The
 * constructor looks up each view in the row and stores it in the holder's field, and unbind clears
 * those fields once and refuses a second call.
 */
package com.ralnorio.shengchat.component.adapter.userv2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterBlackListV2$ViewHolder_ViewBinding implements Unbinder {
    public AdapterBlackListV2.ViewHolder target;

    public AdapterBlackListV2$ViewHolder_ViewBinding(AdapterBlackListV2.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with a message naming the field if the id is absent from the row or
        // the view has another type.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvUserName'", TextView.class);
        target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tv_remove_black, "field 'tvRemove'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterBlackListV2.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.tvUserName = null;
        target.tvRemove = null;
    }
}
