/*
 * Binds the views of a profile-style screen layout to the public fields of UserInfoPageActivity
 * using the Butter Knife generated-binding pattern. The constructor looks up each view by resource
 * id under the given root and stores it directly in the activity's field. unbind later detaches
 * the binding from the activity and nulls view fields. The constructor has to run after the layout
 * has been inflated into the root view, and unbind can succeed only once for each binding
 * instance.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.follow.FollowFansTextView_user_v2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import eightbitlab.com.blurview.BlurView;

public class UserInfoPageActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; unbind sets it to null, and that null value is
     * what its guard checks.
     */
    public UserInfoPageActivity target;

    /**
     * The view argument is the root searched for every id. A missing id or a view of the wrong
     * class makes the lookup fail with an exception, so the layout has to contain all of these
     * ids.
     */
    public UserInfoPageActivity_ViewBinding(UserInfoPageActivity userInfoPageActivity, View view) {
        this.target = userInfoPageActivity;
        // The quoted text only names the field in the failure message; changing it does not affect
        // which view is found.
        userInfoPageActivity.mIvLeftBack = Utils.findRequiredViewAsType(view, R.id.iv_left_back, "field 'mIvLeftBack'", ImageView.class);
        userInfoPageActivity.mIvAbHeadPhoto = Utils.findRequiredViewAsType(view, R.id.iv_ab_head_photo, "field 'mIvAbHeadPhoto'", ImageView.class);
        userInfoPageActivity.mBlurView = Utils.findRequiredViewAsType(view, R.id.blurView, "field 'mBlurView'", BlurView.class);
        userInfoPageActivity.mRlContainer = Utils.findRequiredViewAsType(view, R.id.rl_container, "field 'mRlContainer'", RelativeLayout.class);
        userInfoPageActivity.mAppBarLayout = Utils.findRequiredViewAsType(view, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        userInfoPageActivity.mRlvContent = Utils.findRequiredViewAsType(view, R.id.rlv_content, "field 'mRlvContent'", RecyclerView.class);
        userInfoPageActivity.mSmartLayout = Utils.findRequiredViewAsType(view, R.id.smartLayout, "field 'mSmartLayout'", SmartRefreshLayout.class);
        userInfoPageActivity.mCoordinatorLayout = Utils.findRequiredViewAsType(view, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
        userInfoPageActivity.mIvHeadPhoto = Utils.findRequiredViewAsType(view, R.id.iv_head_photo, "field 'mIvHeadPhoto'", ImageView.class);
        userInfoPageActivity.mTvId = Utils.findRequiredViewAsType(view, R.id.tv_id, "field 'mTvId'", TextView.class);
        userInfoPageActivity.mIvSex = Utils.findRequiredViewAsType(view, R.id.iv_sex, "field 'mIvSex'", ImageView.class);
        userInfoPageActivity.mTvAge = Utils.findRequiredViewAsType(view, R.id.tv_age, "field 'mTvAge'", TextView.class);
        userInfoPageActivity.mTvProfiles = Utils.findRequiredViewAsType(view, R.id.tv_profiles, "field 'mTvProfiles'", TextView.class);
        userInfoPageActivity.mTvFansNum = Utils.findRequiredViewAsType(view, R.id.tv_fans_num, "field 'mTvFansNum'", TextView.class);
        userInfoPageActivity.mTvFollowNum = Utils.findRequiredViewAsType(view, R.id.tv_follow_num, "field 'mTvFollowNum'", TextView.class);
        userInfoPageActivity.mTvLikeNum = Utils.findRequiredViewAsType(view, R.id.tv_like_num, "field 'mTvLikeNum'", TextView.class);
        // The follow view is cast to the custom follow widget class, so the layout has to declare
        // that exact widget or a subclass of it at this id.
        userInfoPageActivity.mTvFollow = Utils.findRequiredViewAsType(view, R.id.tv_follow, "field 'mTvFollow'", FollowFansTextView_user_v2.class);
        userInfoPageActivity.mTvSendBtn = Utils.findRequiredViewAsType(view, R.id.tv_send_btn, "field 'mTvSendBtn'", TextView.class);
        userInfoPageActivity.mTvNickName = Utils.findRequiredViewAsType(view, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
        userInfoPageActivity.mIvBg = Utils.findRequiredViewAsType(view, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
        userInfoPageActivity.mRlTitle = Utils.findRequiredViewAsType(view, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        // The title mask is fetched without a type argument, so it is stored as a plain View and
        // no cast can fail here.
        userInfoPageActivity.mViewTitleMask = Utils.findRequiredView(view, R.id.view_title_mask, "field 'mViewTitleMask'");
        // The field name and the resource id differ here, so a rename on either side has to be
        // made on this line by hand.
        userInfoPageActivity.mTvAbNickName = Utils.findRequiredViewAsType(view, R.id.tv_nick_name2, "field 'mTvAbNickName'", TextView.class);
        userInfoPageActivity.mIvMoreAction = Utils.findRequiredViewAsType(view, R.id.iv_more_action, "field 'mIvMoreAction'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is copied into a local first, so the fields can still be reached after the
        // shared field is cleared.
        UserInfoPageActivity userInfoPageActivity = this.target;
        // A second call to unbind finds a null target and fails loudly instead of silently doing
        // nothing.
        if (userInfoPageActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, which marks this binding as spent even if a
        // later line throws.
        this.target = null;
        // Nulling these fields stops the activity from keeping references to the released views
        // after unbinding.
        userInfoPageActivity.mIvLeftBack = null;
        userInfoPageActivity.mIvAbHeadPhoto = null;
        userInfoPageActivity.mAppBarLayout = null;
        userInfoPageActivity.mRlvContent = null;
        userInfoPageActivity.mSmartLayout = null;
        userInfoPageActivity.mCoordinatorLayout = null;
        userInfoPageActivity.mTvFollow = null;
        userInfoPageActivity.mTvSendBtn = null;
        userInfoPageActivity.mTvNickName = null;
        userInfoPageActivity.mRlTitle = null;
        userInfoPageActivity.mViewTitleMask = null;
        userInfoPageActivity.mIvMoreAction = null;
    }
}
