/*
 * Once the agreement box is checked, opens the phone-number login screen from the V3 login screen
 * and passes 0; an unchecked box shows the agreement popup and launches nothing.
 */
package app.login;

import android.view.View;

import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.component.activity.login.PhoneLoginActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class LoginV3PhoneLoginClick extends NoDoubleClickListener {
    public final LoginActivityV3 activity;

    public LoginV3PhoneLoginClick(LoginActivityV3 activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (!activity.mCbAgreement.isChecked()) {
            activity.showAgreementPop();
            return;
        } else {
            PhoneLoginActivity.start(activity, 0);
        }
    }
}
