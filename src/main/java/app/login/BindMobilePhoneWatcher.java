package app.login;

import android.text.Editable;
import android.view.View;

import com.ralnorio.shengchat.component.activity.login.BindMobileActivity;

import app.base.SimpleTextWatcher;

/**
 * Phone field of the bind screen: the clear icon shows while there is text, and Next (which
 * requests the SMS code) is enabled only for an 11-digit number.
 */
public class BindMobilePhoneWatcher extends SimpleTextWatcher {
    public final BindMobileActivity activity;

    public BindMobilePhoneWatcher(BindMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.mIvClearPhone.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        activity.mTvNext.setEnabled(s.toString().trim().length() == 11);
    }
}
