package app.login;

import android.text.Editable;

import com.ralnorio.shengchat.component.activity.login.BindMobileAuthCodeActivity;

import app.base.SimpleTextWatcher;

/**
 * Code field of the bind screen: Next (which binds the number) is enabled once the 4-digit SMS
 * code is complete.
 */
public class BindMobileAuthCodeWatcher extends SimpleTextWatcher {
    public final BindMobileAuthCodeActivity activity;

    public BindMobileAuthCodeWatcher(BindMobileAuthCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.mTvNext.setEnabled(s.toString().trim().length() == 4);
    }
}
