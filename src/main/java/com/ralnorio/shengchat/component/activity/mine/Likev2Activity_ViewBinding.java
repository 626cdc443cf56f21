/*
 * Binds the like-list screen's title, list and refresh layout to its activity and makes the back
 * arrow finish it. Unbind reverses both and throws if called twice.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Likev2Activity_ViewBinding implements Unbinder {
    public Likev2Activity target;

    /**
     * Holds iv_back so unbind can remove its listener.
     */
    public View view2131363340;

    public Likev2Activity_ViewBinding(final Likev2Activity target, View source) {
        this.target = target;

        target.mTvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'mTvTitleTitle'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'rv'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131363340 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener is attached only to iv_back, so this check always passes and a tap
                // finishes the activity.
                if (p0.getId() == R.id.iv_back) {
                    target.finish();
                }
            }
        });
    }

    @Override
    public void unbind() {
        Likev2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitleTitle = null;
        target.rv = null;
        target.smartRefreshLayout = null;

        // The listener captures target, so it is removed to stop the view from keeping the
        // activity reachable.
        view2131363340.setOnClickListener(null);
        view2131363340 = null;
    }
}
