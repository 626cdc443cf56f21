/*
 * Binds ChangeBioActivity's bio field, next button and title from a layout and sends next and back
 * taps to onViewClicked; unbind reverses it once.
 */
package com.ralnorio.shengchat.component.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class ChangeBioActivity_ViewBinding implements Unbinder {
    public ChangeBioActivity target;

    public View viewNext;
    public View viewBack;

    public ChangeBioActivity_ViewBinding(final ChangeBioActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when source lacks the id.
        target.mEtBio = Utils.findRequiredViewAsType(source, R.id.et_bio, "field 'mEtBio'", EditText.class);
        // tv_next is both a field and a click target, so the one view is cast into mTvNext and
        // also kept in viewNext for unbind.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
        target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
        viewNext = view;
        // The debouncing listener drops a further tap that arrives before it re-enables itself on
        // the main thread, so a quick double tap on next reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
        ChangeBioActivity target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtBio = null;
        target.mTvNext = null;
        target.tvTitle = null;

        // Clearing the listeners drops their reference to the activity.
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
