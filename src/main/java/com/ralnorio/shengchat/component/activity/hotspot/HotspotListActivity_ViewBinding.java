/*
 * Connects HotspotListActivity to its inflated layout. The constructor looks up the back icon,
 * title and list views under source, stores them in the activity's fields, and makes a click on
 * the back icon finish the activity. unbind reverses this, and it can run only once.
 */
package com.ralnorio.shengchat.component.activity.hotspot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HotspotListActivity_ViewBinding implements Unbinder {
    public HotspotListActivity target;

    /**
     * Kept so that unbind can remove the click listener, which holds a reference to the target.
     */
    public View backView;

    public HotspotListActivity_ViewBinding(HotspotListActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error raised when the view is missing;
        // castView then checks that the view is an ImageView.
        backView = view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.finish();
            }
        });
        target.mTvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'mTvTitleTitle'", TextView.class);
        target.mRlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'mRlvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HotspotListActivity target = this.target;
        // A second unbind call throws, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvBack = null;
        target.mTvTitleTitle = null;
        target.mRlvContent = null;
        backView.setOnClickListener(null);
        backView = null;
    }

}
