/*
 * Opens the agreement screen on the user agreement by passing the key_show_user_agreement key from
 * the V2 login activity, with no checkbox condition applied first.
 */
package app.login;

import android.view.View;

import com.ralnorio.shengchat.component.activity.login.LoginActivityV2;
import com.ralnorio.shengchat.component.activity.web.AgreementActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class LoginV2UserAgreementClick extends NoDoubleClickListener {
    public final LoginActivityV2 activity;

    public LoginV2UserAgreementClick(LoginActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        AgreementActivity.start(activity, "key_show_user_agreement");
    }
}
