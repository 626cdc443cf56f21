/*
 * Binds ChangeAvatarActivity's next button and icon from a layout and routes back taps to
 * onViewClicked; unbind clears them once.
 */
package com.ralnorio.shengchat.component.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class ChangeAvatarActivity_ViewBinding implements Unbinder {
    public ChangeAvatarActivity target;

    public View viewBack;

    public ChangeAvatarActivity_ViewBinding(final ChangeAvatarActivity target, View source) {
        this.target = target;

        View view;
        // Both lookups throw if source lacks tv_next or iv_icon; the activity wires their clicks,
        // not this class.
        target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        // Only iv_back gets a listener here, which onViewClicked turns into onBackPressed.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChangeAvatarActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvNext = null;
        target.mIvIcon = null;

        // Removing the listener drops the view's reference to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
