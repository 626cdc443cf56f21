/*
 * Binds NotifyListActivity's back button, title, list and refresh layout to its fields, and
 * attaches a click handler to the back button that finishes the activity. unbind nulls those
 * fields, detaches that handler through the saved backView, and can run only once.
 */
package com.ralnorio.shengchat.component.activity.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NotifyListActivity_ViewBinding implements Unbinder {
    public NotifyListActivity target;
    public View backView;

    public NotifyListActivity_ViewBinding(NotifyListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and castView split the lookup so the raw view can also be kept and
        // given a listener. Either call throws if the id is missing or the view has a different
        // type.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View finder) {
                // Calls finish directly on the bound activity. The DebouncingOnClickListener drops
                // a click that repeats before the previous one has been handled.
                target.finish();
            }
        });
        target.mTvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'mTvTitleTitle'", TextView.class);
        target.mRlvFans = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'mRlvFans'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NotifyListActivity target = this.target;
        // Because target is nulled first, a repeated unbind stops here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvTitleTitle = null;
        target.mRlvFans = null;
        target.mSmartRefresh = null;

        // backView is used because target.mIvBack was already nulled above. Without this line, the
        // listener, which captures target, would keep referencing the activity after unbind.
        backView.setOnClickListener(null);
        backView = null;
    }
}
