/*
 * Opens the agreement screen on the user agreement from the V3 login activity using the
 * key_show_user_agreement key, with no checkbox condition.
 */
package app.login;

import android.view.View;

import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.component.activity.web.AgreementActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class LoginV3UserAgreementClick extends NoDoubleClickListener {
    public final LoginActivityV3 activity;

    public LoginV3UserAgreementClick(LoginActivityV3 activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        AgreementActivity.start(activity, "key_show_user_agreement");
    }
}
