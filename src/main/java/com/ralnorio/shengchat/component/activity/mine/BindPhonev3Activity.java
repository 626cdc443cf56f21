/*
 * Shows the user's bound phone number with its middle digits masked, plus a button that opens
 * ReplacePhoneActivity. The number comes from UserSessionManager, and the back icon gets a
 * BindPhoneCloseListener.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import app.callbacks.UserSessionManager;
import app.ui.mine.listener.BindPhoneCloseListener;

/**
 * @describe v3
 */
public class BindPhonev3Activity extends BaseRecycleActivity {

    @BindView(R.id.tv_title_title)
    public TextView    tvTitle;
    @BindView(R.id.bindphone_tv)
    public TextView    tvPhone;
    @BindView(R.id.iv_back)
    public ImageView   mIvBack;
    @BindView(R.id.tv_quick_login)
    public TextView    mTvLogin;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BindPhonev3Activity.class));
    }

    @Override
    public Object createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone2);
        tvTitle.setText("绑定手机号");

        // hide the middle digits of the bound number
        String mobile = UserSessionManager.getInstance().getMobile();
        String maskedMobile;
        if (TextUtils.isEmpty(mobile)) {
            maskedMobile = "";
        } else {
            // Indexes 3 to 6 become four asterisks, so 13812345678 shows as 138****5678. Because
            // replace clamps its end to the length, "12345" becomes "123****", while a number
            // shorter than 3 characters throws StringIndexOutOfBoundsException.
            StringBuilder builder = new StringBuilder(mobile);
            builder.replace(3, 7, "****");
            builder.substring(7, 11);
            maskedMobile = builder.toString();
        }
        // An empty or missing mobile number leaves only the label text.
        tvPhone.setText(new StringBuilder("绑定的手机号:").append(maskedMobile).toString());

        mIvBack.setOnClickListener(new BindPhoneCloseListener(this));

        // The lambda uses this activity as the Context for the next screen, and nothing here
        // finishes this one.
        mTvLogin.setOnClickListener(view -> ReplacePhoneActivity.start(this));
    }



}
