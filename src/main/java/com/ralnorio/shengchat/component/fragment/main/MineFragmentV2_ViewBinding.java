/*
 * Connects MineFragmentV2 to its inflated layout. The constructor finds each required view by id
 * and stores the display views in the fragment's fields. It attaches a click listener to each
 * clickable view that forwards to the fragment's onClick. Views that only take clicks are kept in
 * this object's own fields so unbind can detach their listeners later. The avatar view is both a
 * display field and a click target. unbind must follow construction exactly once, clearing
 * fragment fields, listeners and stored views.
 */
package com.ralnorio.shengchat.component.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MineFragmentV2_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the binding as released.
     */
    public MineFragmentV2 target;

    /**
     * Each of these holds a clickable view so unbind can remove its listener. They are set only in
     * the constructor and cleared only in unbind.
     */
    public View mineIconView;
    public View scanView;
    public View settingView;
    public View authView;
    public View settingsMessageView;
    public View feedbackView;
    public View usersView;
    public View copyView;
    public View auditView;
    public View startPersonalView;
    public View draftListView;
    public View fansView;
    public View followView;
    public View personalView;
    public View userInfoView;

    public MineFragmentV2_ViewBinding(final MineFragmentV2 target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, naming the field and method in its message.
        // castView then checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.mine_icon_iv, "field 'mineIconIv' and method 'onClick'");
        target.mineIconIv = Utils.castView(view, R.id.mine_icon_iv, "field 'mineIconIv'", ImageView.class);
        // Kept apart from target.mineIconIv because unbind nulls that fragment field before it
        // removes this listener.
        mineIconView = view;
        // DebouncingOnClickListener drops a click that follows another too closely and calls
        // doClick for the one it accepts. doClick passes the tapped view to onClick, which
        // switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tv_disname = Utils.findRequiredViewAsType(source, R.id.tv_disname, "field 'tv_disname'", TextView.class);
        target.tv_mine_id = Utils.findRequiredViewAsType(source, R.id.tv_mine_id, "field 'tv_mine_id'", TextView.class);
        target.tv_mine_bio = Utils.findRequiredViewAsType(source, R.id.tv_mine_bio, "field 'tv_mine_bio'", TextView.class);
        target.tv_mine_fans = Utils.findRequiredViewAsType(source, R.id.tv_mine_fans, "field 'tv_mine_fans'", TextView.class);
        target.tv_mine_follow = Utils.findRequiredViewAsType(source, R.id.tv_mine_follow, "field 'tv_mine_follow'", TextView.class);
        target.tv_mine_like = Utils.findRequiredViewAsType(source, R.id.tv_mine_like, "field 'tv_mine_like'", TextView.class);
        target.iv_usertype = Utils.findRequiredViewAsType(source, R.id.iv_usertype, "field 'iv_usertype'", ImageView.class);
        target.tv_user_type = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tv_user_type'", TextView.class);
        // These three are plain View fields, so no type check or cast is needed.
        target.redview_fans = Utils.findRequiredView(source, R.id.redview_fans, "field 'redview_fans'");
        target.redview_like = Utils.findRequiredView(source, R.id.redview_like, "field 'redview_like'");
        target.redview_msg = Utils.findRequiredView(source, R.id.redview_msg, "field 'redview_msg'");
        target.iv_usernametype = Utils.findRequiredViewAsType(source, R.id.iv_usernametype, "field 'iv_usernametype'", ImageView.class);

        // From here on the views are only click targets. The quoted text names onClick, so a
        // missing id reports which binding needed it.
        view = Utils.findRequiredView(source, R.id.scan_iv, "method 'onClick'");
        scanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_iv, "method 'onClick'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Every clickable id gets the same forwarding listener; onClick alone decides what, if
        // anything, happens for each id.
        view = Utils.findRequiredView(source, R.id.rl_auth, "method 'onClick'");
        authView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_settings_message, "method 'onClick'");
        settingsMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onClick'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_users, "method 'onClick'");
        usersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onClick'");
        copyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_audit, "method 'onClick'");
        auditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_start_personal, "method 'onClick'");
        startPersonalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_draftlist, "method 'onClick'");
        draftListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Fans and follow layouts reach the same onClick, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.layout_fans, "method 'onClick'");
        fansView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_follow, "method 'onClick'");
        followView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_personal, "method 'onClick'");
        personalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_userinfo, "method 'onClick'");
        userInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        MineFragmentV2 target = this.target;
        // A second call throws here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fragment fields are cleared first, then each stored view loses its listener and is
        // dropped. The order matters because mineIconIv is nulled here while mineIconView still
        // holds the same view.
        target.mineIconIv = null;
        target.tv_disname = null;
        target.tv_mine_id = null;
        target.tv_mine_bio = null;
        target.tv_mine_fans = null;
        target.tv_mine_follow = null;
        target.tv_mine_like = null;
        target.iv_usertype = null;
        target.tv_user_type = null;
        target.redview_fans = null;
        target.redview_like = null;
        target.redview_msg = null;
        target.iv_usernametype = null;

        // Removing the listener keeps a late tap on a still-attached view from calling onClick on
        // a fragment whose view fields are now null.
        mineIconView.setOnClickListener(null);
        mineIconView = null;
        scanView.setOnClickListener(null);
        scanView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        authView.setOnClickListener(null);
        authView = null;
        settingsMessageView.setOnClickListener(null);
        settingsMessageView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        usersView.setOnClickListener(null);
        usersView = null;
        copyView.setOnClickListener(null);
        copyView = null;
        auditView.setOnClickListener(null);
        auditView = null;
        startPersonalView.setOnClickListener(null);
        startPersonalView = null;
        draftListView.setOnClickListener(null);
        draftListView = null;
        fansView.setOnClickListener(null);
        fansView = null;
        followView.setOnClickListener(null);
        followView = null;
        personalView.setOnClickListener(null);
        personalView = null;
        userInfoView.setOnClickListener(null);
        userInfoView = null;
    }
}
