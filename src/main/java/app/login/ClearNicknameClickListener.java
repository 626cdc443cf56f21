/*
 * Click handler that empties the nickname field of SettingNickNameFaceUrlActivity by setting its
 * text to an empty string, so watchers on that field see the change.
 */
package app.login;

import android.view.View;

import com.ralnorio.shengchat.component.activity.login.SettingNickNameFaceUrlActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class ClearNicknameClickListener extends NoDoubleClickListener {
    public final SettingNickNameFaceUrlActivity activity;

    public ClearNicknameClickListener(SettingNickNameFaceUrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.mEtNickname.setText("");
    }
}
