/*
 * Makes the same choice as the V2 agreement click, but on the V3 screen: an unchecked agreement
 * box shows the agreement popup, and a checked one sends the WeChat login request.
 */
package app.login;

import android.view.View;

import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.sdk.work.listener.NoDoubleClickListener;

import app.common.util.CommonUtils;

public class LoginV3AgreementCheckClick extends NoDoubleClickListener {
    public final LoginActivityV3 activity;

    public LoginV3AgreementCheckClick(LoginActivityV3 activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (!activity.mCbAgreement.isChecked()) {
            activity.showAgreementPop();
        } else {
            CommonUtils.sendWeChatLogin();
        }
    }
}
