/*
 * Screen for entering a new phone number. It inflates its layout, wires the back, clear and next
 * controls, and on next opens InputCodeV3Activity with the typed text. A static instance field
 * exposes the live activity to other code while it exists and is cleared when it is destroyed. The
 * activity acts as the view for an SmsCodePresenter created in createPresenter.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;

import app.helper.ActivityHelper;
import app.ui.mine.listener.ReplacePhoneCloseListener;
import app.ui.mine.listener.ReplacePhoneTextWatcher;
import g.q.a.i.presenter.SmsCodePresenter;

public class ReplacePhoneActivity extends BaseRecycleActivity implements SmsCodePresenter.SmsCodeView {
    /**
     * Set in onCreate and cleared in onDestroy only if it still points at this activity, so a
     * newer instance created before an older one is destroyed stays registered.
     */
    public static ReplacePhoneActivity instance;

    @BindView(R.id.et_phone)
    public EditText mEtPhone;

    @BindView(R.id.iv_back)
    public ImageView mIvBack;

    @BindView(R.id.tv_next)
    public TextView mTvNext;

    @BindView(R.id.tv_title_title)
    public TextView tvTitle;

    @BindView(R.id.iv_clear_search_result)
    public ImageView iv_clear_search_result;

    public static void start(Context context) {
        ActivityHelper.startActivity(context, ReplacePhoneActivity.class);
    }

    @Override
    public Object createPresenter() {
        return new SmsCodePresenter(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_replace_phone);
        instance = this;
        this.tvTitle.setText("更换手机号");
        this.mIvBack.setOnClickListener(new ReplacePhoneCloseListener(this));
        this.mEtPhone.addTextChangedListener(new ReplacePhoneTextWatcher(this));
        this.iv_clear_search_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEtPhone.setText("");
            }
        });
        this.mTvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The raw field text is passed without trimming or validation here, so an empty
                // field still starts the next screen.
                InputCodeV3Activity.start(ReplacePhoneActivity.this, mEtPhone.getText().toString());
            }
        });
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void getSmsCodeSuccess() {
    }

    @Override
    public void onSmsRequestError(int code, String error) {
    }

    @Override
    public void onSmsVerified() {
    }

    @Override
    public void onSmsVerifyError(int code, String error) {
    }
}
