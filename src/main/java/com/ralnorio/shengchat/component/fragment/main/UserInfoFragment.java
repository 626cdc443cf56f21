/*
 * Shows a user profile screen with avatar, name, age, gender icon, id, bio, fans and follow
 * counts, and a badge counting new followers. Two presenters feed it. The UserInfoPresenter from
 * loadData delivers the profile to showUserInfo. An UnreadInvitePresenter created in onCreate
 * delivers the follower count to onFollowerCount. Both are asked for fresh data on each resume
 * while logged in. showUserInfo also stores the id, avatar, name and mobile in App,
 * UserSessionManager and PrefHelper.
 */
package com.ralnorio.shengchat.component.fragment.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.dynamic.MapPoiChangeActivity;
import com.ralnorio.shengchat.component.activity.login.LoginActivity;
import com.ralnorio.shengchat.component.activity.user.AboutActivity;
import com.ralnorio.shengchat.component.activity.user.FansAndFollowActivity;
import com.ralnorio.shengchat.component.activity.user.MyDynamicActivityV2;
import com.ralnorio.shengchat.component.activity.user.MyProfileActivity;
import com.ralnorio.shengchat.component.activity.user.SettingsActivity;
import com.ralnorio.shengchat.network.modle.bean.user.BeanUserInfo;
import com.sdk.work.utils.StatusBarHelper;
import com.sdk.work.utils.cache.PrefHelper;
import com.sdk.work.utils.toast.ToastUtils;

import app.base.fragment.BaseListDataFragment;
import app.callbacks.UserSessionManager;
import app.common.util.CommonUtils;
import app.presenter.home.UserInfoPresenter;
import app.presenter.user.UnreadInvitePresenter;

public class UserInfoFragment extends BaseListDataFragment implements UserInfoPresenter.UserInfoView,
        UnreadInvitePresenter.UnreadInviteView{
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.iv_gender)
    public ImageView ivGender;
    @BindView(R.id.tv_id_num)
    public TextView tvIdNum;
    @BindView(R.id.tv_sign)
    public TextView tvSign;
    @BindView(R.id.tv_fans_num)
    public TextView tvFansNum;
    @BindView(R.id.tv_follow_num)
    public TextView tvFollowNum;
    @BindView(R.id.tv_unread_num)
    public TextView tvUnreadNum;
    @BindView(R.id.iv_avatar)
    public ImageView ivAvatar;
    @BindView(R.id.tv_age)
    public TextView tvAge;

    /**
     * Created in onCreate, so it is null only before that; onResume still checks it before use.
     */
    public UnreadInvitePresenter statsPresenter;

    @Override
    public Object loadData() {
        return new UserInfoPresenter(this);
    }

    @Override
    public void showUserInfo(BeanUserInfo userInfo) {
        CommonUtils.loadAvatar(ivAvatar, userInfo.getPath());
        tvName.setText(userInfo.getDisplay_name());
        tvAge.setText(userInfo.getAge()+"岁");
        // Male shows the icon unselected and female shows it selected; any other gender hides the
        // icon.
        if (userInfo.getGender().equals("male")) {
            ivGender.setVisibility(View.VISIBLE);
            ivGender.setSelected(false);
        } else if(userInfo.getGender().equals("female")) {
            ivGender.setVisibility(View.VISIBLE);
            ivGender.setSelected(true);
        } else {
            ivGender.setVisibility(View.GONE);
        }
        tvIdNum.setText("ID：" + userInfo.getId());
        tvSign.setText(userInfo.getBio());
        tvFollowNum.setText(userInfo.getFollow_number());
        tvFansNum.setText(userInfo.getFans_number());
        // The id is stored three ways: as App's login uid, as the session userId and under
        // pref_login_user_id.
        App.instance.setLoginUid(userInfo.getId());
        PrefHelper.putString("pref_login_user_id", UserSessionManager.getInstance().userId =  userInfo.getId());
        UserSessionManager.getInstance().setAvatarUrl(userInfo.getPath());
        UserSessionManager.getInstance().setUserName(userInfo.getDisplay_name());
        PrefHelper.putString("pref_login_mobile", userInfo.getMobile());
    }

    @Override
    public void onUserInfoError(int errorCode, String msg) {
        ToastUtils.show(msg);
    }

    @OnClick(value = {R.id.rl_edit_info, R.id.rl_dynamic, R.id.ll_follow, R.id.ll_fans
            , R.id.rl_friends, R.id.rl_about, R.id.rl_settings})
    public void onClick(View view){
        // Every bound click first requires a login. A signed-out tap opens the login screen and
        // goes no further.
        if (!App.instance.isLoggedIn()) {
            LoginActivity.openLoginV3(getContext());
            return;
        }
        switch (view.getId()){
            case R.id.rl_edit_info:
                MyProfileActivity.start(getContext());
                break;
            case R.id.rl_dynamic:
                MyDynamicActivityV2.start(getContext());
                break;
            case R.id.ll_follow:
                FansAndFollowActivity.start(getContext(), "key_from_follow");
                break;
            case R.id.ll_fans:
                FansAndFollowActivity.start(getContext(), "key_from_fans");
                break;
            case R.id.rl_friends:
                MapPoiChangeActivity.startFromPublish(getContext());
                break;
            case R.id.rl_about:
                AboutActivity.start(getContext());
                break;
            case R.id.rl_settings:
                SettingsActivity.start(getContext());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statsPresenter = new UnreadInvitePresenter(this);
    }

    @Override
    public void onResume() {
        // Both requests run only while logged in, so a signed-out user keeps whatever the views
        // showed before.
        if(App.instance.isLoggedIn()){
            ((UserInfoPresenter)getData()).loadUserInfo("");
            if(statsPresenter != null){
                statsPresenter.loadUnreadInvites();
            }
        }
        super.onResume();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_layout_userinfo;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The top padding is replaced with the status bar height so content starts below the
        // status bar. Left, right and bottom padding are kept.
        if (getView() != null && getContext() != null) {
            getView().setPadding(getView().getPaddingLeft(),
                    StatusBarHelper.getStatusBarHeight(getContext()),
                    getView().getPaddingRight(), getView().getPaddingBottom());
        }

    }

    /**
     * Errors from the unread-invite request are ignored, leaving the badge unchanged.
     */
    @Override
    public void onUnreadInvitesError(int errorCode, String msg) {

    }

    @Override
    public void onFollowerCount(int follower) {
        // Any nonzero count shows the number; for example, 4 shows "4". Zero makes the badge
        // INVISIBLE, which, unlike GONE, keeps its space in the layout.
        if (follower != 0) {
            tvUnreadNum.setVisibility(View.VISIBLE);
            tvUnreadNum.setText(String.valueOf(follower));
        } else {
            tvUnreadNum.setVisibility(View.INVISIBLE);
        }
    }
}
