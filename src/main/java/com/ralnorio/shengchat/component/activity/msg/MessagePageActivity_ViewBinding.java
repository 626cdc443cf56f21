/*
 * Built at bind time against the inflated layout: it finds the back button and title text, stores
 * them in the activity's fields and attaches the back click. unbind may run once; it clears both
 * fields and removes the listener, whose closure holds the activity.
 */
package com.ralnorio.shengchat.component.activity.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

/**
 * Binds the page screen's title bar. The back button gets a debounced click handler that finishes
 * the activity.
 */
public class MessagePageActivity_ViewBinding implements Unbinder {
    public MessagePageActivity target;
    public View backView;

    public MessagePageActivity_ViewBinding(MessagePageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, with the quoted field text in its message, if the layout has no
        // iv_back.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View finder) {
                target.finish();
            }
        });
        target.mTvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'mTvTitleTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        MessagePageActivity target = this.target;
        // After the first unbind, target is null, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvTitleTitle = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
