/*
 * Attaches the link screen's layout views to the activity's fields and routes taps on back, save
 * and clear-text to the activity's onClick. Each lookup requires the view to exist in the layout,
 * so the constructor must run after the content view is set. unbind nulls every field it filled
 * and detaches the three click listeners; it may be called only once.
 */
package com.ralnorio.shengchat.component.activity.broadcast;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BroadcastLinkActivity_ViewBinding implements Unbinder {

    /**
     * Nulled by unbind, which marks this binding as already cleared.
     */
    public BroadcastLinkActivity target;

    /**
     * These three views hold the only listeners set here, kept so unbind can remove them.
     */
    public View backView;
    public View saveView;
    public View clearTextView;

    public BroadcastLinkActivity_ViewBinding(BroadcastLinkActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws with this description if the layout lacks the id, naming both the
        // field and the handler that depend on it.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        backView = view;
        // Debounced listeners drop taps that come too soon after one already accepted, so a quick
        // double tap on save cannot call setResult and finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
        target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The text box gets no click handler; its text watcher and keyboard handling are attached
        // by the activity itself.
        target.mEt = Utils.findRequiredViewAsType(source, R.id.et, "field 'mEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clear_text, "field 'mIvClearText' and method 'onClick'");
        target.mIvClearText = Utils.castView(view, R.id.iv_clear_text, "field 'mIvClearText'", ImageView.class);
        clearTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The WebView is bound like any other view and is later handed to LinkLoader for parsing.
        target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
        target.mIvPlatform = Utils.findRequiredViewAsType(source, R.id.iv_platform, "field 'mIvPlatform'", ImageView.class);
        target.mTvLinkTitle = Utils.findRequiredViewAsType(source, R.id.tv_link_title, "field 'mTvLinkTitle'", TextView.class);
        target.mRlLinkContent = Utils.findRequiredViewAsType(source, R.id.rl_link_content, "field 'mRlLinkContent'", RelativeLayout.class);
        target.mTvLinkDes = Utils.findRequiredViewAsType(source, R.id.tv_link_des, "field 'mTvLinkDes'", TextView.class);
    }

    @Override
    public void unbind() {
        BroadcastLinkActivity target = this.target;
        // A second unbind throws rather than repeating the cleanup on nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvSave = null;
        target.mEt = null;
        target.mIvClearText = null;
        target.mWebview = null;
        target.mIvPlatform = null;
        target.mTvLinkTitle = null;
        target.mRlLinkContent = null;
        target.mTvLinkDes = null;
        // Detaching listeners drops the anonymous classes' references to the target activity.
        backView.setOnClickListener(null);
        backView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        clearTextView.setOnClickListener(null);
        clearTextView = null;
    }
}
