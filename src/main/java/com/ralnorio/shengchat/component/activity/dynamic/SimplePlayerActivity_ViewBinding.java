/*
 * Attaches SimplePlayerActivity to its layout. The constructor looks up each required view, casts
 * the two play and back views to ImageView, stores them in the activity's fields, and routes
 * clicks on four views to the activity's onClick. unbind nulls those fields, detaches every
 * listener, and refuses to run a second time.
 */
package com.ralnorio.shengchat.component.activity.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jaygoo.widget.RangeSeekBar;
import com.ralnorio.shengchat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SimplePlayerActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value shows the bindings are already gone.
     */
    public SimplePlayerActivity target;

    public View playView;
    public View backView;
    public View publishBackView;

    public View deleteView;

    public SimplePlayerActivity_ViewBinding(SimplePlayerActivity target, View source) {
        this.target = target;

        target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
        target.tvAllTime = Utils.findRequiredViewAsType(source, R.id.tv_all_time, "field 'tvAllTime'", TextView.class);
        target.rsk = Utils.findRequiredViewAsType(source, R.id.rsk_range, "field 'rsk'", RangeSeekBar.class);
        // The description string names the field and method that need this view and appears in the
        // error raised when the layout lacks it.
        View view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onClick'");
        // castView checks that the found view really is an ImageView before it is stored in the
        // field, failing with the given description otherwise.
        target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        this.playView = view;
        // Butter Knife's debouncing listener drops a click that comes too soon after another, so
        // fast double taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlBottomAction = Utils.findRequiredView(source, R.id.rl_bottom_action, "field 'rlBottomAction'");
        target.rlTop = Utils.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
        // The publish-back and delete views are click targets only, with no activity field.
        view = Utils.findRequiredView(source, R.id.iv_publish_back, "method 'onClick'");
        this.publishBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
        this.deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }


    @Override
    public void unbind() {
        SimplePlayerActivity target = this.target;
        // A second unbind fails here rather than touching views that were already released.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later call hits the check above.
        this.target = null;
        target.tvCurrentTime = null;
        target.tvAllTime = null;
        target.rsk = null;
        target.ivPlay = null;
        target.ivBack = null;
        target.rlBottomAction = null;
        target.rlTop = null;
        // Listeners are detached so the released views no longer call into the activity.
        playView.setOnClickListener(null);
        playView = null;
        backView.setOnClickListener(null);
        backView = null;
        publishBackView.setOnClickListener(null);
        publishBackView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
