/*
 * Collects a phone number to bind to an account. The screen is opened with a token and uses an
 * SmsCodePresenter; when the code request succeeds, it opens BindMobileAuthCodeActivity for a
 * result, passing the phone and token. When that screen returns RESULT_OK for request 1000, the
 * BeanLogin it carries under "intent_status" is copied into this activity's own result and the
 * screen closes. The caller thus receives the login outcome one level up.
 */
package com.ralnorio.shengchat.component.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.presenter.profile.SmsCodePresenter;
import app.login.BindMobilePhoneWatcher;
import app.login.SendSmsCodeClickListener;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.network.modle.bean.login.BeanLogin;

public class BindMobileActivity extends BaseRecycleActivity implements SmsCodePresenter.SmsCodeView {
    private static final String INTENT_TOKEN = "intent_token";

    /**
     * Builds the launch intent; onCreate reads the token back under the same key.
     */
    public static Intent newIntent(Context context, String token) {
        Intent intent = new Intent(context, BindMobileActivity.class);
        intent.putExtra(INTENT_TOKEN, token);
        return intent;
    }

    @Override
    public boolean usesStatusBar() {
        return false;
    }

    @BindView(R.id.et_phone)
    public EditText mEtPhone;
    @BindView(R.id.iv_clear_phone)
    public ImageView mIvClearPhone;
    @BindView(R.id.tv_next)
    public TextView mTvNext;
    public String phone;
    public String token;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.jaeger.library.StatusBarUtil.setTranslucent(this, 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_bind_mobile);
        // With no intent, token stays null and is forwarded as null.
        if (getIntent() != null) {
            token = getIntent().getStringExtra(INTENT_TOKEN);
        }
        mEtPhone.addTextChangedListener(new BindMobilePhoneWatcher(this));
        mTvNext.setOnClickListener(new SendSmsCodeClickListener(this));
    }

    @Override
    public Object createPresenter() {
        return new SmsCodePresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_clear_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear_phone:
                mEtPhone.setText("");
                break;
        }
    }

    @Override
    public void getSmsCodeSuccess() {
        // Request code 1000 is the value onActivityResult matches to pick up the verification
        // result.
        startActivityForResult(BindMobileAuthCodeActivity.newIntent(this, phone, token), 1000);
    }

    @Override
    public void onSmsCodeError(int errorCode, String message) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, such as the user backing out of the code screen, leaves this screen
        // open.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1000) {
            BeanLogin beanLogin = null;
            if (data != null) {
                beanLogin = data.getParcelableExtra("intent_status");
            }
            Intent intent = new Intent();
            // When data is null the result intent carries no "intent_status" extra, yet the result
            // is still RESULT_OK.
            if (data != null) {
                intent.putExtra("intent_status", beanLogin);
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
