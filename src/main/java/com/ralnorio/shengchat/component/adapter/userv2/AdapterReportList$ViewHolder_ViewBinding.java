/*
 * Binding for the report list holder. The constructor stores the holder, looks up the tv_report
 * text view and then throws a NullPointerException, so it never completes. unbind always throws
 * the already-cleared exception.
 */
package com.ralnorio.shengchat.component.adapter.userv2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterReportList$ViewHolder_ViewBinding implements Unbinder {
    public AdapterReportList$ViewHolder holder;

    public AdapterReportList$ViewHolder_ViewBinding(AdapterReportList$ViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        TextView reportView = Utils.findRequiredViewAsType(view, R.id.tv_report, "field 'tv_report'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
