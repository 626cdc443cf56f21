/*
 * Second step of changing the account's phone number. The screen sends an SMS code to the number
 * given in the intent, counts down 60 seconds before a code can be requested again, and submits
 * the number with the typed code. SmsCodePresenter reports back through the SmsCodeView callbacks.
 * A loading popup covers the wait between the submit and the verify result, and CountdownHandler
 * drives the countdown through delayed messages of what 1000. On success the number is stored in
 * preferences, this screen and ReplacePhoneActivity close, and BindPhonev3Activity opens.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanUpdateMobile;
import com.sdk.work.utils.cache.PrefHelper;

import app.callbacks.UserSessionManager;
import app.common.util.CommonUtils;
import app.network.NetworkClient;
import app.network.api.UserApi;
import app.ui.mine.listener.InputCodeCloseListener;
import app.ui.mine.listener.InputCodeTextWatcher;
import g.q.a.i.presenter.SmsCodeObserver;
import g.q.a.i.presenter.SmsCodePresenter;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

import java.lang.ref.WeakReference;

public class InputCodeV3Activity extends BaseRecycleActivity implements SmsCodePresenter.SmsCodeView {

    /**
     * Assigned only when the next button is tapped. onSmsVerified and onSmsVerifyError dismiss it,
     * so they expect that tap to have come first.
     */
    public LoadingPopupView loadingPopup;

    @BindView(R.id.tv_title_title)
    public TextView tvTitle;
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.et_phone)
    public EditText mEtPhone;
    @BindView(R.id.tv_next)
    public TextView mTvNext;
    @BindView(R.id.tv_code)
    public TextView mTvcode;
    @BindView(R.id.phone_tv)
    public TextView mPhoneTv;

    /**
     * Holds the activity only through a weak reference, so a pending countdown message does not
     * keep a finished screen alive.
     */
    public final CountdownHandler countdownHandler = new CountdownHandler(this);
    /**
     * Seconds left before a code can be requested again. It is reset to 60 when the countdown
     * ends.
     */
    public int countdown = 60;
    /**
     * Number the code is sent to, read from the phoneNum intent extra in onCreate.
     */
    public String phoneNum;

    /**
     * Pass the number through the phoneNum extra. onCreate reads it back and requests a code at
     * once.
     */
    public static void start(Context ctx, String phone) {
        Intent intent = new Intent(ctx, InputCodeV3Activity.class);
        intent.putExtra("phoneNum", phone);
        ctx.startActivity(intent);
    }

    @Override
    public Object createPresenter() {
        return new SmsCodePresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_code);
        tvTitle.setText("更换手机号");
        mIvBack.setOnClickListener(new InputCodeCloseListener(this));
        mEtPhone.addTextChangedListener(new InputCodeTextWatcher(this));
        // Reads phoneNum at tap time, so the value assigned later in onCreate is the one used.
        mTvcode.setOnClickListener(v -> ((SmsCodePresenter) getPresenter()).requestSmsCode(phoneNum));

        mTvNext.setOnClickListener(v -> {
            SmsCodePresenter presenter = (SmsCodePresenter) getPresenter();
            // The typed code is sent as typed, so "0821" keeps its leading zero.
            BeanUpdateMobile mobile = new BeanUpdateMobile(phoneNum, mEtPhone.getText().toString());
            Context context = presenter.getContext();
            // The request goes out only when the presenter still has a context, but the popup
            // below is shown either way.
            if (context != null) {
                NetworkClient.subscribeOnMain(NetworkClient.createService(UserApi.class).updateUserMobile(mobile), new SmsCodeObserver(presenter, context));
            }
            // centered loading popup shown while the new number is verified
            PopupInfo config = new PopupInfo();
            // With back and outside taps disabled, only the verify callbacks can close this popup.
            config.isDismissOnBackPressed = false;
            config.isDismissOnTouchOutside = false;
            config.popupType = PopupType.Center;
            LoadingPopupView popupView = new LoadingPopupView(InputCodeV3Activity.this, 0);
            popupView.setTitle("正在加载中");
            popupView.popupInfo = config;
            popupView.show();
            loadingPopup = popupView;
        });

        // Read before the first code request below. The click handlers above only run later, so
        // they also see this value.
        phoneNum = getIntent().getStringExtra("phoneNum");
        ((SmsCodePresenter) getPresenter()).requestSmsCode(phoneNum);
    }

    @Override
    public void getSmsCodeSuccess() {
        // Shows the masked number; for example, 13812345678 becomes 138****5678.
        mPhoneTv.setText(maskPhone(phoneNum));
        // Clearing any queued tick before sending a new one keeps a repeated success from running
        // two countdowns at once.
        countdownHandler.removeMessages(1000);
        // The first tick is handled immediately, so the label starts at 59, not 60.
        countdownHandler.sendEmptyMessage(1000);
        CommonUtils.focusAndShowKeyboard(mEtPhone);
    }

    @Override
    public void onSmsVerified() { //验证成功跳转正式的绑定界面
        loadingPopup.dismiss();
        UserSessionManager.getInstance();
        // The new number is saved under pref_login_mobile before the screens close.
        PrefHelper.putString("pref_login_mobile", phoneNum);
        finish();
        // ReplacePhoneActivity.instance is a static handle, and it is finished only when still
        // set.
        if (ReplacePhoneActivity.instance != null) ReplacePhoneActivity.instance.finish();
        BindPhonev3Activity.start(this);
    }

    public final String maskPhone(String originPhone) {
        if (TextUtils.isEmpty(originPhone)) {
            return "";
        }
        StringBuilder sb = new StringBuilder(originPhone);
        // Replaces characters 3 to 6 with four asterisks. A number shorter than three characters
        // makes replace throw.
        sb.replace(3, 7, "****");
        sb.substring(7, 11);
        return sb.toString();
    }

    @Override
    public void onSmsRequestError(int code, String msg) {
    }

    @Override
    public void onSmsVerifyError(int code, String msg) {
        // Only closes the popup; no message is shown for the failure.
        loadingPopup.dismiss();
    }

    public static class CountdownHandler extends Handler {
        public final WeakReference<InputCodeV3Activity> activityRef;

        public CountdownHandler(InputCodeV3Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only what 1000 is handled, and other messages are ignored.
            if (msg.what == 1000) {
                InputCodeV3Activity activity = activityRef.get();
                // A collected activity makes the tick a no-op, which also ends the countdown.
                if (activity != null) {
                    // Trace: 60 becomes 59 on the first tick, and each later tick, one second
                    // apart, lowers it by one until it reaches 0.
                    activity.countdown--;
                    if (activity.countdown > 0) {
                        activity.mTvcode.setText(activity.getString(R.string.activity_change_phone_time_second, activity.countdown));
                        activity.countdownHandler.removeMessages(1000);
                        activity.countdownHandler.sendEmptyMessageDelayed(1000, 1000);
                    } else {
                        // At 0 the counter goes back to 60 and no further tick is queued, so the
                        // next getSmsCodeSuccess restarts from 59.
                        activity.countdown = 60;
                        activity.countdownHandler.removeMessages(1000);
                        activity.mTvcode.setText(activity.getString(R.string.activity_change_phone_get_code_again));
                    }
                }
            }
        }
    }
}
