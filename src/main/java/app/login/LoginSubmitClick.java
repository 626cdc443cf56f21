/*
 * Handles the login button: if the agreement box is unchecked it shows a centred toast and stops,
 * otherwise it asks the presenter to log in with the phone number and the trimmed code.
 */
package app.login;

import android.view.View;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.login.LoginActivity;
import com.sdk.work.AppUtils;
import com.sdk.work.listener.NoDoubleClickListener;
import com.sdk.work.utils.UtilsToast;

public class LoginSubmitClick extends NoDoubleClickListener {
    public final LoginActivity activity;

    public LoginSubmitClick(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (!activity.mCbAgreement.isChecked()) {
            UtilsToast.toastCustomViewInCenter(AppUtils.getNormalToastView(activity.getString(R.string.text_agreement_trip)));
            return;
        }
        // Because of the trim, a code typed as " 1234 " is sent as "1234".
        activity.getPresenter().loginWithCode(activity.getPhone(), activity.mEtCode.getText().toString().trim());
    }
}
