/*
 * Binds the single publish view of the "today" row holder by id, releases it on unbind, and throws
 * on a second unbind.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterDynamicY$TodayHolder_ViewBinding implements Unbinder {
    public AdapterDynamicY.TodayHolder target;

    public AdapterDynamicY$TodayHolder_ViewBinding(AdapterDynamicY.TodayHolder target, View view) {
        this.target = target;
        // Fetched as a plain View, so only the id's presence is checked, not its type; a missing
        // id throws.
        target.rlPublish = Utils.findRequiredView(view, R.id.rl_publish, "field 'rlPublish'");
    }


    @Override
    public void unbind() {

        AdapterDynamicY.TodayHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.rlPublish = null;
        }
    }
}
