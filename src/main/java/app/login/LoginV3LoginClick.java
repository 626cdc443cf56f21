/*
 * Starts one-key login on the V3 screen with the title text and two empty strings, but only after
 * the agreement box is checked; otherwise the agreement popup is shown.
 */
package app.login;

import android.view.View;

import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.sdk.work.listener.NoDoubleClickListener;

public class LoginV3LoginClick extends NoDoubleClickListener {
    public final LoginActivityV3 activity;

    public LoginV3LoginClick(LoginActivityV3 activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {

        if (!activity.mCbAgreement.isChecked()) {
            activity.showAgreementPop();
            return;
        } else {
            activity.startOneKeyLogin("登录", "", "");
        }

    }
}
