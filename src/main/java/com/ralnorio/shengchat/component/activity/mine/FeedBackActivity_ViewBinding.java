/*
 * Connects the feedback screen's layout to its activity. The constructor finds each required view,
 * casts it and writes it into the matching activity field. It gives each clickable view a
 * debouncing listener that forwards the click to the activity's onClick. The clickable views are
 * also kept in this object's numbered fields, because unbind needs them later to detach those
 * listeners. Construction must come first. Unbind then clears the activity fields, the listeners
 * and the held views, and it may run only once.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. Unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    public FeedBackActivity target;

    /**
     * Holds the iv_add2 view so unbind can remove its click listener.
     */
    public View view2131362361;

    /**
     * Holds iv_feedback1. The next five fields hold iv_feedback2 through iv_feedback6 in order.
     */
    public View view2131362423;

    public View view2131362424;

    public View view2131362425;

    public View view2131362426;

    public View view2131362427;

    public View view2131362428;

    /**
     * Holds iv_add1.
     */
    public View view2131363210;

    /**
     * Holds submit_tv.
     */
    public View view2131363622;

    /**
     * Holds the back arrow iv_back, which has no activity field and is kept only for its listener.
     */
    public View view2131363340;

    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class. The quoted text names the field in that error.
        target.my_suggess_submit = Utils.findRequiredViewAsType(source, R.id.my_suggess_submit, "field 'my_suggess_submit'", EditText.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.mTvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'mTvTitleTitle'", TextView.class);
        // Reused for each clickable view: find it, cast it into the activity field, keep it in the
        // matching numbered field, then attach the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_feedback1, "field 'iv_feedback1' and method 'onClick'");
        target.iv_feedback1 = Utils.castView(view, R.id.iv_feedback1, "field 'iv_feedback1'", ImageView.class);
        view2131362423 = view;
        // DebouncingOnClickListener drops rapid repeat clicks. The anonymous listener captures
        // target, which is why unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_feedback2, "field 'iv_feedback2' and method 'onClick'");
        target.iv_feedback2 = Utils.castView(view, R.id.iv_feedback2, "field 'iv_feedback2'", ImageView.class);
        view2131362424 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_feedback3, "field 'iv_feedback3' and method 'onClick'");
        target.iv_feedback3 = Utils.castView(view, R.id.iv_feedback3, "field 'iv_feedback3'", ImageView.class);
        view2131362425 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_feedback4, "field 'iv_feedback4' and method 'onClick'");
        target.iv_feedback4 = Utils.castView(view, R.id.iv_feedback4, "field 'iv_feedback4'", ImageView.class);
        view2131362426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_feedback5, "field 'iv_feedback5' and method 'onClick'");
        target.iv_feedback5 = Utils.castView(view, R.id.iv_feedback5, "field 'iv_feedback5'", ImageView.class);
        view2131362427 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_feedback6, "field 'iv_feedback6' and method 'onClick'");
        target.iv_feedback6 = Utils.castView(view, R.id.iv_feedback6, "field 'iv_feedback6'", ImageView.class);
        view2131362428 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two layouts are bound as fields only. They get no listener and need no numbered
        // field.
        target.layout_feedback1 = Utils.findRequiredViewAsType(source, R.id.layout_feedback1, "field 'layout_feedback1'", LinearLayout.class);
        target.layout_feedback2 = Utils.findRequiredViewAsType(source, R.id.layout_feedback2, "field 'layout_feedback2'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_add2, "field 'iv_add2' and method 'onClick'");
        target.iv_add2 = Utils.castView(view, R.id.iv_add2, "field 'iv_add2'", ImageView.class);
        view2131362361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add1, "field 'iv_add1' and method 'onClick'");
        target.iv_add1 = Utils.castView(view, R.id.iv_add1, "field 'iv_add1'", ImageView.class);
        view2131363210 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'onClick'");
        target.submit_tv = Utils.castView(view, R.id.submit_tv, "field 'submit_tv'", TextView.class);
        view2131363622 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back arrow is looked up only for its click, so the error text mentions the method
        // and no field, and no cast is made.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131363340 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FeedBackActivity target = this.target;
        // A second unbind call fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as used before any field is touched.
        this.target = null;

        // The activity fields are nulled so the activity no longer references the views after
        // unbind.
        target.my_suggess_submit = null;
        target.tv_num = null;
        target.mTvTitleTitle = null;
        target.iv_feedback1 = null;
        target.iv_feedback2 = null;
        target.iv_feedback3 = null;
        target.iv_feedback4 = null;
        target.iv_feedback5 = null;
        target.iv_feedback6 = null;
        target.layout_feedback1 = null;
        target.layout_feedback2 = null;
        target.iv_add2 = null;
        target.iv_add1 = null;
        target.submit_tv = null;

        // Each listener is removed before its view reference is dropped. The listeners hold the
        // activity, so leaving them in place would keep it reachable from the views.
        view2131362423.setOnClickListener(null);
        view2131362423 = null;
        view2131362424.setOnClickListener(null);
        view2131362424 = null;
        view2131362425.setOnClickListener(null);
        view2131362425 = null;
        view2131362426.setOnClickListener(null);
        view2131362426 = null;
        view2131362427.setOnClickListener(null);
        view2131362427 = null;
        view2131362428.setOnClickListener(null);
        view2131362428 = null;
        view2131362361.setOnClickListener(null);
        view2131362361 = null;
        view2131363210.setOnClickListener(null);
        view2131363210 = null;
        view2131363622.setOnClickListener(null);
        view2131363622 = null;
        view2131363340.setOnClickListener(null);
        view2131363340 = null;
    }
}
