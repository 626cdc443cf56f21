/*
 * Binds CountHintHolder's tvCount to the tv_count view when ButterKnife.bind runs in the holder's
 * constructor, and clears it again on unbind. A layout without that id makes binding fail with an
 * exception that names the field.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class AdapterNearByDynamic$CountHintHolder_ViewBinding implements Unbinder {
    public AdapterNearByDynamic.CountHintHolder target;

    public AdapterNearByDynamic$CountHintHolder_ViewBinding(AdapterNearByDynamic.CountHintHolder target, View source) {
        this.target = target;

        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterNearByDynamic.CountHintHolder target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCount = null;
    }
}
