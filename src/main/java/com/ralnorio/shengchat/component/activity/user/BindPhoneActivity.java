/*
 * Shows which mobile number the signed-in user has bound. onCreate inflates the layout, sets the
 * title, builds the label from the number held by the UserSessionManager singleton and gives the
 * back icon to BindPhoneBackClickListener. The screen has no presenter.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;

import app.callbacks.UserSessionManager;
import app.ui.callback.BindPhoneBackClickListener;

public class BindPhoneActivity extends BaseRecycleActivity {

    @BindView(R.id.tv_title_title)
    public TextView tvTitle;
    @BindView(R.id.rl_base_tittle)
    public View rlBaseTitle;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.iv_back)
    public ImageView mIvBack;

    /**
     * Starts the screen with no extras, because the number comes from the session rather than the
     * intent.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context, BindPhoneActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        tvTitle.setText("绑定手机号");
        // The number is read once at creation, so a change made while the screen is open is not
        // shown. A null value would be appended as the text "null".
        tvPhone.setText(new StringBuilder().append("绑定的手机号:").append(UserSessionManager.getInstance().getMobile()).toString());
        mIvBack.setOnClickListener(new BindPhoneBackClickListener(this));
    }

    @Override
    public boolean usesStatusBar() {
        return false;
    }

    @Override
    public Object createPresenter() {
        return null;
    }
}
