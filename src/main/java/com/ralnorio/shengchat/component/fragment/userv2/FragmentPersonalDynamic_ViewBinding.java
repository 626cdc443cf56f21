/*
 * Binds six views from the shared layout into the dynamic tab's fields and nulls them on unbind.
 * No click listeners are attached, so unbind has only fields to clear. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.ralnorio.shengchat.component.fragment.userv2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentPersonalDynamic_ViewBinding implements Unbinder {
    public FragmentPersonalDynamic target;

    public FragmentPersonalDynamic_ViewBinding(FragmentPersonalDynamic target, View source) {
        this.target = target;

        // Each required lookup throws if its id is missing from the inflated view, naming the
        // quoted field in the message.
        target.rlvContent =Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'rlvContent'", RecyclerView.class);
        // The header view is stored in the field named ll_select_sort, which the fragment hides.
        target.ll_select_sort =Utils.findRequiredView(source, R.id.ll_personal_header, "field 'll_select_sort'");
        target.smartRefreshLayout =Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.ll_search_empty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'll_search_empty'", LinearLayout.class);
        target.iv_empry = Utils.findRequiredViewAsType(source, R.id.iv_empry, "field 'iv_empry'", ImageView.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    }

    @Override
    public void unbind() {
        FragmentPersonalDynamic target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any later unbind fail the null check.
        this.target = null;

        target.rlvContent = null;
        target.ll_select_sort = null;
        target.smartRefreshLayout = null;
        target.ll_search_empty = null;
        target.iv_empry = null;
        target.tv_empty = null;
    }
}
