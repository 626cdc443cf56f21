/*
 * Profile screen: UserInfoPresenter loads the current user's avatar, name, id, gender, age and bio
 * on every onResume, and showUserInfo writes them into the views. showUserInfo also caches the
 * bean, and each row's click handler reads that cache to open an editor or preview. Until the
 * first load arrives, those clicks do nothing. Name and bio edits also come back as sticky
 * EventBus events that patch the text view and the cached bean, then remove the event.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.activity.login.ChangeBioActivity;
import com.ralnorio.shengchat.network.modle.bean.login.BeanLogin;
import com.ralnorio.shengchat.network.modle.bean.user.BeanUserInfo;
import com.ralnorio.shengchat.network.modle.event.EventChangeBioSuccess;
import com.ralnorio.shengchat.network.modle.event.EventChangeBirthSuccess;
import com.ralnorio.shengchat.network.modle.event.EventChangeNameSuccess;

import app.common.util.CommonUtils;
import app.presenter.home.UserInfoPresenter;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyProfileActivity extends BaseRecycleActivity implements UserInfoPresenter.UserInfoView {
    @BindView(R.id.tv_title_title)
    public TextView tvTitle;
    @BindView(R.id.iv_avatar)
    public ImageView ivAvatar;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_bio)
    public TextView tvBio;
    @BindView(R.id.tv_id)
    public TextView tvId;
    @BindView(R.id.tv_gender)
    public TextView tvGender;
    @BindView(R.id.tv_age)
    public TextView tvAge;

    /**
     * Null until the first showUserInfo call; every click branch except back tests it before use.
     */
    public BeanUserInfo userInfo;

    @Override
    public void onResume() {
        //刷新头像
        ((UserInfoPresenter) getPresenter()).loadUserInfo("");
        super.onResume();
    }

    @Override
    public Object createPresenter() {
        return new UserInfoPresenter(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout is inflated; the sticky @Subscribe handlers below rely on EventBus
        // delivery to this activity.
        eventBusEnabled = true;
        setContentView(R.layout.activity_my_profile);
        tvTitle.setText("个人资料");
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyProfileActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onUserInfoError(int errorCode, String errorMessage) {

    }

    @Override
    public void showUserInfo(BeanUserInfo userInfo) {
        this.userInfo = userInfo;
        CommonUtils.loadAvatar(ivAvatar, userInfo.getPath());
        tvName.setText(userInfo.getDisplay_name());
        tvId.setText(userInfo.getId());
        tvGender.setText(CommonUtils.genderToText(userInfo.getGender()));
        // Age gets a unit suffix, so 25 becomes "25岁".
        tvAge.setText(userInfo.getAge()+"岁");
        tvBio.setText(userInfo.getBio());
    }

    @OnClick({R.id.iv_back, R.id.rl_qr_code, R.id.rl_avatar, R.id.rl_name, R.id.rl_bio, R.id.rl_gender, R.id.rl_age})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_qr_code:
                if (userInfo != null) {
                    startActivity(MyQrCodeActivity.newIntent(this, userInfo.getDisplay_name(), userInfo.getBio(), userInfo.getPath(), userInfo.getId(), userInfo.getGender()));
                }
                break;
            case R.id.rl_avatar:
                // The preview opens only for a non-null, non-empty avatar path; an empty path does
                // nothing.
                if (userInfo != null && userInfo.getPath() != null && !userInfo.getPath().isEmpty()) {
                    AvatarPreviewActivity.start(this, userInfo.getPath());
                }
                break;
            case R.id.rl_name:
                if (userInfo != null) {
                    // The name editor gets a new BeanLogin with only the display name set.
                    BeanLogin beanLogin = new BeanLogin();
                    beanLogin.setDisplay_name(userInfo.getDisplay_name());
                    startActivity(ChangeMyNameActivity.createIntent(this, beanLogin));
                }
                break;
            case R.id.rl_bio:
                if (userInfo != null) {
                    ChangeBioActivity.start(this,userInfo.getBio());
                }
                break;
            case R.id.rl_gender:
                if (userInfo != null) {
                    startActivity(ChangeMyGenderActivity.createIntent(this, userInfo.getGender()));
                }
                break;
            case R.id.rl_age:
                if (userInfo != null) {
                    startActivity(ChangeMyBirthdayActivity.createIntent(this,userInfo.getBirthday()));
                }
                break;
        }
    }

    /**
     * Sticky, so an event posted before this subscriber is registered is still delivered; removing
     * it afterwards stops it from being handed over again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventChangeBioSuccess(EventChangeBioSuccess event) {
        tvBio.setText(event.getBio());
        userInfo.setBio(event.getBio());
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventChangeNameSuccess(EventChangeNameSuccess event) {
        tvName.setText(event.getName());
        userInfo.setDisplay_name(event.getName());
        EventBus.getDefault().removeStickyEvent(event);
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventChangeBirthSuccess(EventChangeBirthSuccess event) {
        EventBus.getDefault().removeStickyEvent(event);
    }
}
