/*
 * On tap, an unchecked agreement box brings up the user agreement prompt, and a checked one sends
 * the WeChat login request instead.
 */
package app.login;

import android.view.View;

import com.ralnorio.shengchat.component.activity.login.LoginActivityV2;
import com.sdk.work.listener.NoDoubleClickListener;

import app.common.util.CommonUtils;

public class LoginV2AgreementCheckClick extends NoDoubleClickListener {
    public final LoginActivityV2 activity;

    public LoginV2AgreementCheckClick(LoginActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Each tap takes exactly one branch, so WeChat login never starts before the box is
        // ticked.
        if (!activity.mCbAgreement.isChecked()) {
            activity.showUserAgreement();
        } else {
            CommonUtils.sendWeChatLogin();
        }
    }
}
