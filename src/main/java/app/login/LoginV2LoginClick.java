/*
 * Opens the one-key login dialog with the given title and label texts, but only once the agreement
 * box is checked; otherwise it shows the user agreement prompt.
 */
package app.login;

import android.view.View;

import com.ralnorio.shengchat.component.activity.login.LoginActivityV2;
import com.sdk.work.listener.NoDoubleClickListener;

public class LoginV2LoginClick extends NoDoubleClickListener {
    public final LoginActivityV2 activity;

    public LoginV2LoginClick(LoginActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {

        if (!activity.mCbAgreement.isChecked()) {
            activity.showUserAgreement();
            return;
        } else {
            activity.showOneKeyLoginDialog("登录", "登录账号", "");
        }

    }
}
