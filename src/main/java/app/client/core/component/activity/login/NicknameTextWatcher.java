package app.client.core.component.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralnorio.shengchat.component.activity.login.SettingNickNameFaceUrlActivity;

/**
 * Nickname field of the first-login name/avatar screen: the clear icon shows while there is text,
 * and Next follows updateNextButton (a name or an avatar enables it).
 */
public class NicknameTextWatcher implements TextWatcher {
    public final SettingNickNameFaceUrlActivity activity;

    public NicknameTextWatcher(SettingNickNameFaceUrlActivity activity) {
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
        activity.ivClear.setVisibility(s.toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
        SettingNickNameFaceUrlActivity.updateNextButton(activity);
    }
}
