/*
 * Enables the login button of PhoneLoginActivity only when the code field holds exactly 4
 * characters and the phone field exactly 13, and swaps its background drawable to match. It reads
 * both fields itself, so the Editable passed in is not read.
 */
package app.login;

import android.text.Editable;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.login.PhoneLoginActivity;

import app.base.SimpleTextWatcher;

public class PasswordTextWatcher extends SimpleTextWatcher {

    public final PhoneLoginActivity activity;

    public PasswordTextWatcher(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity.mEtPwd.getText().length() == 4 && activity.mEtPhone.getText().length() == 13) {
            activity.mTvLogin.setBackground(activity.getResources().getDrawable(R.drawable.shape_5a97f7_radius_6));
            activity.mTvLogin.setEnabled(true);
        } else {
            activity.mTvLogin.setBackground(activity.getResources().getDrawable(R.drawable.shape_bdd6fc_radius_6));
            activity.mTvLogin.setEnabled(false);
        }
    }
}
