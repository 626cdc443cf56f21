/*
 * Wires a PersonalPageActivity to the views of its inflated layout. The constructor finds each
 * required view by resource id, casts it, and stores it in the activity's fields, then loads the
 * tab title strings from resources. Six views also get a click listener that forwards to the
 * activity's single onClick method. Their raw views are kept in this object's fields so unbind can
 * detach those listeners. Construction must come before any use of the bound fields, and unbind
 * may run only once, since a second call finds target null and throws.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ralnorio.shengchat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eightbitlab.com.blurview.BlurView;

/**
 * The binder keeps its target and the six clickable views between construction and unbind.
 */
public class PersonalPageActivity_ViewBinding implements Unbinder {
    /**
     * A null target marks the bindings as already cleared, which unbind checks before doing
     * anything else.
     */
    public PersonalPageActivity target;
    /**
     * This and the five fields below hold untyped references to the clickable views, so their
     * listeners can be removed in unbind.
     */
    public View leftBackView;
    public View copyView;
    public View searchActionView;
    public View moreActionView;
    public View followView;
    public View userView;

    /**
     * Expects view to be a root that contains every id used here. A missing id, or a view of the
     * wrong class, throws at once with the quoted field description in the message, so layout
     * edits must keep all these ids and view types.
     */
    public PersonalPageActivity_ViewBinding(final PersonalPageActivity personalPageActivity, View view) {
        this.target = personalPageActivity;
        // It uses findRequiredView and then castView, rather than findRequiredViewAsType, because
        // the untyped View is also needed for the listener and for unbind.
        View leftBack = Utils.findRequiredView(view, R.id.iv_left_back, "field 'mIvLeftBack' and method 'onClick'");
        personalPageActivity.mIvLeftBack = Utils.castView(leftBack, R.id.iv_left_back, "field 'mIvLeftBack'", ImageView.class);
        this.leftBackView = leftBack;
        // Butter Knife's debouncing listener drops further clicks on any debounced view until a
        // runnable it posts re-enables them, so a quick double tap does not call onClick twice.
        leftBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The view passed here is the one that was clicked, so its id is what identifies
                // which of the six controls fired the shared onClick.
                personalPageActivity.onClick(v);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which finds and casts in one
        // step and keeps no separate reference in this binder.
        personalPageActivity.tv_name_title = Utils.findRequiredViewAsType(view, R.id.tv_name_title, "field 'tv_name_title'", TextView.class);
        personalPageActivity.mBlurView = Utils.findRequiredViewAsType(view, R.id.blurView, "field 'mBlurView'", BlurView.class);
        personalPageActivity.mRlContainer = Utils.findRequiredViewAsType(view, R.id.rl_container, "field 'mRlContainer'", RelativeLayout.class);
        personalPageActivity.mAppBarLayout = Utils.findRequiredViewAsType(view, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        personalPageActivity.mCoordinatorLayout = Utils.findRequiredViewAsType(view, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
        personalPageActivity.mIvBg = Utils.findRequiredViewAsType(view, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
        personalPageActivity.mine_icon_iv = Utils.findRequiredViewAsType(view, R.id.mine_icon_iv, "field 'mine_icon_iv'", ImageView.class);
        personalPageActivity.iv_usertype = Utils.findRequiredViewAsType(view, R.id.iv_usertype, "field 'iv_usertype'", ImageView.class);
        personalPageActivity.mRlTitle = Utils.findRequiredViewAsType(view, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        // No cast type is given here, so any view class at this id is accepted and stored as a
        // plain View.
        personalPageActivity.mViewTitleMask = Utils.findRequiredView(view, R.id.view_title_mask, "field 'mViewTitleMask'");
        View moreAction = Utils.findRequiredView(view, R.id.iv_more_action, "field 'mIvMoreAction' and method 'onClick'");
        personalPageActivity.mIvMoreAction = Utils.castView(moreAction, R.id.iv_more_action, "field 'mIvMoreAction'", ImageView.class);
        this.moreActionView = moreAction;
        moreAction.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                personalPageActivity.onClick(v);
            }
        });
        View searchAction = Utils.findRequiredView(view, R.id.iv_search_action, "field 'mIvSearchAction' and method 'onClick'");
        personalPageActivity.mIvSearchAction = Utils.castView(searchAction, R.id.iv_search_action, "field 'mIvSearchAction'", ImageView.class);
        this.searchActionView = searchAction;
        searchAction.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                personalPageActivity.onClick(v);
            }
        });
        personalPageActivity.displayNameTv = Utils.findRequiredViewAsType(view, R.id.display_name_tv, "field 'displayNameTv'", TextView.class);
        personalPageActivity.userIdTv = Utils.findRequiredViewAsType(view, R.id.user_id_tv, "field 'userIdTv'", TextView.class);
        personalPageActivity.bioTv = Utils.findRequiredViewAsType(view, R.id.bio_tv, "field 'bioTv'", TextView.class);
        personalPageActivity.llFans = Utils.findRequiredViewAsType(view, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
        personalPageActivity.tvFansNum = Utils.findRequiredViewAsType(view, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
        personalPageActivity.tvFollowNum = Utils.findRequiredViewAsType(view, R.id.tv_follow_num, "field 'tvFollowNum'", TextView.class);
        personalPageActivity.tvLikeNum = Utils.findRequiredViewAsType(view, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
        personalPageActivity.llIsone = Utils.findRequiredViewAsType(view, R.id.ll_isone, "field 'llIsone'", LinearLayout.class);
        personalPageActivity.rl_user = Utils.findRequiredViewAsType(view, R.id.rl_user, "field 'rl_user'", RelativeLayout.class);
        View copy = Utils.findRequiredView(view, R.id.iv_copy, "field 'ivCopy' and method 'onClick'");
        personalPageActivity.ivCopy = Utils.castView(copy, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
        this.copyView = copy;
        copy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                personalPageActivity.onClick(v);
            }
        });
        personalPageActivity.tv_age = Utils.findRequiredViewAsType(view, R.id.tv_age, "field 'tv_age'", TextView.class);
        personalPageActivity.ivSex = Utils.findRequiredViewAsType(view, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        // The follow control is bound as a TextView, so the cast check here expects TextView
        // rather than the ImageView used for the other clickable icons.
        View follow = Utils.findRequiredView(view, R.id.tv_is_follow, "field 'tv_is_follow' and method 'onClick'");
        personalPageActivity.tv_is_follow = Utils.castView(follow, R.id.tv_is_follow, "field 'tv_is_follow'", TextView.class);
        this.followView = follow;
        follow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                personalPageActivity.onClick(v);
            }
        });
        personalPageActivity.iv_user_icon = Utils.findRequiredViewAsType(view, R.id.iv_user_icon, "field 'iv_user_icon'", ImageView.class);
        // The clickable container is bound as a LinearLayout. Taps on it reach the same onClick as
        // the icon buttons.
        View user = Utils.findRequiredView(view, R.id.ll_user, "field 'll_user' and method 'onClick'");
        personalPageActivity.ll_user = Utils.castView(user, R.id.ll_user, "field 'll_user'", LinearLayout.class);
        this.userView = user;
        user.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                personalPageActivity.onClick(v);
            }
        });
        personalPageActivity.mTvChat = Utils.findRequiredViewAsType(view, R.id.tv_chat, "field 'mTvChat'", TextView.class);
        personalPageActivity.tabLayoutResultBottom = Utils.findRequiredViewAsType(view, R.id.tab_layout_result_bottom, "field 'tabLayoutResultBottom'", SlidingTabLayout.class);
        personalPageActivity.vpResultBottom = Utils.findRequiredViewAsType(view, R.id.vp_result_bottom, "field 'vpResultBottom'", ViewPager.class);
        personalPageActivity.tv_dynamic_is_follow = Utils.findRequiredViewAsType(view, R.id.tv_dynamic_is_follow, "field 'tv_dynamic_is_follow'", TextView.class);
        personalPageActivity.layout_unblack = Utils.findRequiredViewAsType(view, R.id.layout_unblack, "field 'layout_unblack'", LinearLayout.class);
        personalPageActivity.rl_black = Utils.findRequiredViewAsType(view, R.id.rl_black, "field 'rl_black'", RelativeLayout.class);
        personalPageActivity.tv_personal = Utils.findRequiredViewAsType(view, R.id.tv_personal, "field 'tv_personal'", TextView.class);
        // mTitleTexts receives the arr_personal_title string array, read once at bind time through
        // the view's context. Its length and order are whatever the resource defines.
        Resources resources = view.getContext().getResources();
        personalPageActivity.mTitleTexts = resources.getStringArray(R.array.arr_personal_title);
    }

    @Override
    public void unbind() {
        // Reading the target into a local and nulling the field first makes a second unbind fail
        // fast. The activity's view fields are then nulled so it stops referencing the views.
        PersonalPageActivity personalPageActivity = this.target;
        if (personalPageActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        personalPageActivity.mIvLeftBack = null;
        personalPageActivity.tv_name_title = null;
        personalPageActivity.mBlurView = null;
        personalPageActivity.mRlContainer = null;
        personalPageActivity.mAppBarLayout = null;
        personalPageActivity.mIvBg = null;
        personalPageActivity.mine_icon_iv = null;
        personalPageActivity.iv_usertype = null;
        personalPageActivity.mRlTitle = null;
        personalPageActivity.mViewTitleMask = null;
        personalPageActivity.mIvMoreAction = null;
        personalPageActivity.mIvSearchAction = null;
        personalPageActivity.displayNameTv = null;
        personalPageActivity.userIdTv = null;
        personalPageActivity.bioTv = null;
        personalPageActivity.tvFansNum = null;
        personalPageActivity.tvFollowNum = null;
        personalPageActivity.tvLikeNum = null;
        personalPageActivity.llIsone = null;
        personalPageActivity.tv_age = null;
        personalPageActivity.ivSex = null;
        personalPageActivity.tv_is_follow = null;
        personalPageActivity.iv_user_icon = null;
        personalPageActivity.ll_user = null;
        personalPageActivity.mTvChat = null;
        personalPageActivity.tabLayoutResultBottom = null;
        personalPageActivity.vpResultBottom = null;
        personalPageActivity.tv_dynamic_is_follow = null;
        personalPageActivity.layout_unblack = null;
        personalPageActivity.rl_black = null;
        personalPageActivity.tv_personal = null;
        // Listeners are removed through the raw views stored in this binder, not through the
        // activity's fields, because those fields were already set to null above.
        this.leftBackView.setOnClickListener(null);
        this.leftBackView = null;
        this.moreActionView.setOnClickListener(null);
        this.moreActionView = null;
        this.searchActionView.setOnClickListener(null);
        this.searchActionView = null;
        this.copyView.setOnClickListener(null);
        this.copyView = null;
        this.followView.setOnClickListener(null);
        this.followView = null;
        this.userView.setOnClickListener(null);
        this.userView = null;
    }
}
