/*
 * Connects the four views of an AdapterNotice.ViewHolder to its row view and later detaches them.
 * The constructor looks up each view by id and casts it to its widget type, so a row layout
 * missing any of these ids fails when the holder is built. unbind clears the holder reference
 * first, then nulls each field.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterNotice$ViewHolder_ViewBinding implements Unbinder {
    public AdapterNotice.ViewHolder target;

    public AdapterNotice$ViewHolder_ViewBinding(AdapterNotice.ViewHolder target, View source) {
        this.target = target;

        target.notice_iv = Utils.findRequiredViewAsType(source, R.id.notice_iv, "field 'notice_iv'", ImageView.class);
        target.notice_time_tv = Utils.findRequiredViewAsType(source, R.id.notice_time_tv, "field 'notice_time_tv'", TextView.class);
        target.notice_title_tv = Utils.findRequiredViewAsType(source, R.id.notice_title_tv, "field 'notice_title_tv'", TextView.class);
        target.notice_content_tv = Utils.findRequiredViewAsType(source, R.id.notice_content_tv, "field 'notice_content_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterNotice.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.notice_iv = null;
        target.notice_time_tv = null;
        target.notice_title_tv = null;
        target.notice_content_tv = null;
    }
}
