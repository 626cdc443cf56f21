package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralnorio.shengchat.component.activity.login.SettingNickNameV3FaceUrlActivity;

/**
 * Keeps the first-login screen's nickName in step with the field, which the Next click sends as
 * it is; Next is enabled only while the field holds text.
 */
public class NickNameTextWatcher implements TextWatcher {
    public final SettingNickNameV3FaceUrlActivity activity;

    public NickNameTextWatcher(SettingNickNameV3FaceUrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.nickName = s.toString();
        activity.mTvNext.setEnabled(!s.toString().isEmpty());
    }
}
