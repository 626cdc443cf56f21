/*
 * Takes the SMS code for binding a phone. It is opened with the phone and token, passes code edits
 * to a watcher and submission to a listener, and uses a LoginResultPresenter. On
 * onLoginResultSuccess it returns the BeanLogin under "intent_status" with RESULT_OK and closes;
 * BindMobileActivity forwards that result to its own caller.
 */
package com.ralnorio.shengchat.component.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.presenter.profile.LoginResultPresenter;
import app.login.BindMobileAuthCodeWatcher;
import app.login.BindMobileSubmitListener;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.network.modle.bean.login.BeanLogin;

public class BindMobileAuthCodeActivity extends BaseRecycleActivity implements LoginResultPresenter.LoginResultView {
    private static final String INTENT_PHONE = "intent_phone";
    private static final String INTENT_TOKEN = "intent_token";

    @BindView(R.id.et_code)
    public EditText mEtCode;
    @BindView(R.id.tv_next)
    public TextView mTvNext;
    public String phone;
    public String token;

    /**
     * phone and token are stored as string extras and read back into the fields of the same name
     * in onCreate.
     */
    public static Intent newIntent(Context context, String phone, String token) {
        Intent intent = new Intent(context, BindMobileAuthCodeActivity.class);
        intent.putExtra(INTENT_PHONE, phone);
        intent.putExtra(INTENT_TOKEN, token);
        return intent;
    }

    // Gives the listeners set up in onCreate access to this activity's presenter.
    public static Object presenterOf(BindMobileAuthCodeActivity activity) {
        return activity.getPresenter();
    }

    @Override
    public boolean usesStatusBar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.jaeger.library.StatusBarUtil.setTranslucent(this, 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_bind_mobile_auth_code);
        Intent intent = getIntent();
        // Without an intent both fields stay null.
        if (intent != null) {
            token = intent.getStringExtra(INTENT_TOKEN);
            phone = intent.getStringExtra(INTENT_PHONE);
        }
        mEtCode.addTextChangedListener(new BindMobileAuthCodeWatcher(this));
        mTvNext.setOnClickListener(new BindMobileSubmitListener(this));
    }

    @Override
    public Object createPresenter() {
        return new LoginResultPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_clear_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The iv_clear_phone button empties the code field on this screen.
            case R.id.iv_clear_phone:
                mEtCode.setText("");
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onLoginResultSuccess(BeanLogin loginResult) {
        Intent intent = new Intent();
        // A null loginResult still finishes with RESULT_OK, just without the extra, so the caller
        // reads a null BeanLogin.
        if (loginResult != null) {
            intent.putExtra("intent_status", loginResult);
        }
        // RESULT_OK is what BindMobileActivity checks before forwarding.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onLoginResultError(int errorCode, String message) {
    }
}
