/*
 * Binds the user-info screen's views to UserInfoFragment. The constructor finds nine display views
 * in the inflated layout and writes them into the fragment's fields, then finds eight tappable
 * rows and sends each row's clicks to fragment.onClick with the tapped view. The rows are kept in
 * this object's own fields so that unbind can detach their listeners later. unbind may run once
 * after construction; a second call throws.
 */
package com.ralnorio.shengchat.component.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here marks the bindings as
     * already released.
     */
    public UserInfoFragment fragment;
    /**
     * These clickable rows are held only so unbind can remove their listeners; the fragment gets
     * no reference to them.
     */
    public View rlEditInfo;
    public View llFollow;
    public View llFans;
    public View rlChatRoom;
    public View rlFriends;
    public View rlDynamic;
    public View rlSettings;
    public View rlAbout;

    public UserInfoFragment_ViewBinding(final UserInfoFragment fragment, View source) {
        this.fragment = fragment;
        // Each lookup throws an exception naming the quoted field if the id is absent or the view
        // is not of the given class, so a layout change fails here at bind time rather than later.
        fragment.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        fragment.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        fragment.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
        fragment.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tvFollowNum'", TextView.class);
        fragment.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
        fragment.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
        fragment.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        fragment.tvIdNum = Utils.findRequiredViewAsType(source, R.id.tv_id_num, "field 'tvIdNum'", TextView.class);
        fragment.tvUnreadNum = Utils.findRequiredViewAsType(source, R.id.tv_unread_num, "field 'tvUnreadNum'", TextView.class);
        // The quoted text names onClick in the error raised when the view is missing. The
        // anonymous listener captures the final fragment parameter, which is why unbind has to
        // clear it.
        rlEditInfo = Utils.findRequiredView(source, R.id.rl_edit_info, "method 'onClick'");
        // ButterKnife's debouncing listener drops extra clicks that arrive before the main thread
        // has finished handling the first, so a quick double tap reaches onClick once.
        rlEditInfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        // Every row follows the same pattern and forwards to the single onClick, which receives
        // the tapped view.
        llFollow = Utils.findRequiredView(source, R.id.ll_follow, "method 'onClick'");
        llFollow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        llFans = Utils.findRequiredView(source, R.id.ll_fans, "method 'onClick'");
        llFans.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        rlChatRoom = Utils.findRequiredView(source, R.id.rl_chat_room, "method 'onClick'");
        rlChatRoom.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        rlFriends = Utils.findRequiredView(source, R.id.rl_friends, "method 'onClick'");
        rlFriends.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        rlDynamic = Utils.findRequiredView(source, R.id.rl_dynamic, "method 'onClick'");
        rlDynamic.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        rlSettings = Utils.findRequiredView(source, R.id.rl_settings, "method 'onClick'");
        rlSettings.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        rlAbout = Utils.findRequiredView(source, R.id.rl_about, "method 'onClick'");
        rlAbout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading the field into a local and nulling it before anything else makes a second unbind
        // fail fast instead of touching the views again.
        UserInfoFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        // Nulling the fragment's view fields lets the views be collected while the fragment object
        // lives on; fragment code must not use these fields after this point.
        fragment.ivAvatar = null;
        fragment.tvName = null;
        fragment.tvSign = null;
        fragment.tvFollowNum = null;
        fragment.tvFansNum = null;
        fragment.ivGender = null;
        fragment.tvAge = null;
        fragment.tvIdNum = null;
        fragment.tvUnreadNum = null;
        // Each listener holds the fragment, so without this step the view tree would keep the
        // fragment reachable.
        rlEditInfo.setOnClickListener(null);
        rlEditInfo = null;
        llFollow.setOnClickListener(null);
        llFollow = null;
        llFans.setOnClickListener(null);
        llFans = null;
        rlChatRoom.setOnClickListener(null);
        rlChatRoom = null;
        rlFriends.setOnClickListener(null);
        rlFriends = null;
        rlDynamic.setOnClickListener(null);
        rlDynamic = null;
        rlSettings.setOnClickListener(null);
        rlSettings = null;
        rlAbout.setOnClickListener(null);
        rlAbout = null;
    }
}
