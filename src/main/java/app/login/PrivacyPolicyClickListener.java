/*
 * Click handler on the login screen that opens AgreementActivity, passing the key
 * "key_show_privacy_policy" as the second argument of AgreementActivity.start along with the
 * activity.
 */
package app.login;

import android.view.View;

import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.component.activity.web.AgreementActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class PrivacyPolicyClickListener extends NoDoubleClickListener {

    public final LoginActivityV3 activity;

    public PrivacyPolicyClickListener(LoginActivityV3 activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        AgreementActivity.start(activity, "key_show_privacy_policy");
    }
}
