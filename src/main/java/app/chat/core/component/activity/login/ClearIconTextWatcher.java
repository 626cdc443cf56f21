package app.chat.core.component.activity.login;

import android.text.Editable;
import android.view.View;
import android.widget.ImageView;

import com.ralnorio.shengchat.component.activity.login.LoginActivity;

import app.base.SimpleTextWatcher;

/**
 * One field of the code-login screen: its clear icon shows while the field holds text, and every
 * change re-checks the get-code and login buttons.
 */
public class ClearIconTextWatcher extends SimpleTextWatcher {
    public final LoginActivity activity;
    public final ImageView clearIcon;

    public ClearIconTextWatcher(LoginActivity activity, ImageView clearIcon) {
        this.activity = activity;
        this.clearIcon = clearIcon;
    }

    @Override
    public void afterTextChanged(Editable s) {
        clearIcon.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        LoginActivity.updateButtonStates(activity);
    }
}
