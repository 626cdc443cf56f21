/*
 * Guards the submit button: without a checked agreement box it shows the user agreement prompt and
 * returns, otherwise it opens the bottom login popup with 0 and an empty string.
 */
package app.login;

import android.view.View;

import com.ralnorio.shengchat.component.activity.login.LoginActivityV2;
import com.sdk.work.listener.NoDoubleClickListener;

public class LoginV2SubmitClick extends NoDoubleClickListener {
    public final LoginActivityV2 activity;

    public LoginV2SubmitClick(LoginActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (!activity.mCbAgreement.isChecked()) {
            activity.showUserAgreement();
            return;
        }
        activity.showBottomLoginPop(0, "");
    }
}
