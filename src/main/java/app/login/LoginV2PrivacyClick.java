/*
 * Opens the agreement screen on its privacy policy view by passing the key_show_privacy_policy
 * key, with the V2 login activity as the starting context.
 */
package app.login;

import android.view.View;

import com.ralnorio.shengchat.component.activity.login.LoginActivityV2;
import com.ralnorio.shengchat.component.activity.web.AgreementActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class LoginV2PrivacyClick extends NoDoubleClickListener {
    public final LoginActivityV2 activity;

    public LoginV2PrivacyClick(LoginActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        AgreementActivity.start(activity, "key_show_privacy_policy");
    }
}
