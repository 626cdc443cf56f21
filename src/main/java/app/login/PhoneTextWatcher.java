/*
 * Updates PhoneLoginActivity controls as the phone field changes: the clear icon, the colour of
 * the get-code text and, together with the code length, the login button. It works alongside
 * PasswordTextWatcher, which applies the same 4-and-13 length rule when the code field changes.
 */
package app.login;

import android.text.Editable;
import android.view.View;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.login.PhoneLoginActivity;

import app.base.SimpleTextWatcher;

public class PhoneTextWatcher extends SimpleTextWatcher {

    public final PhoneLoginActivity activity;

    public PhoneTextWatcher(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear icon appears only from the second character on; a single character goes to the
        // else branch and keeps it hidden.
        if (activity.mEtPhone.getText().length() > 1) {
            // 手机号码长度超过1时，显示清除按钮
            activity.iv_clear_search_result.setVisibility(View.VISIBLE);
            if (activity.mEtPhone.getText().length() == 13) {
                // 手机号码输入满13个字符时，可获取验证码
                // 若验证码已经输入4位，即可开启登录按钮
                if (activity.mEtPwd.getText().length() == 4) {
                    activity.mTvLogin.setBackground(activity.getResources().getDrawable(R.drawable.shape_5a97f7_radius_6));
                    activity.mTvLogin.setEnabled(true);
                }
                // 获取验证码可用
                activity.mTvCode.setTextColor(activity.getResources().getColor(R.color.color_5a97f7));

            }
        } else {
            // At length 0 or 1 everything resets: login is disabled with the pale background, the
            // clear icon is hidden and the get-code text is greyed.
            activity.mTvLogin.setBackground(activity.getResources().getDrawable(R.drawable.shape_bdd6fc_radius_6));
            activity.mTvLogin.setEnabled(false);
            activity.iv_clear_search_result.setVisibility(View.GONE);
            activity.mTvCode.setTextColor(activity.getResources().getColor(R.color.color_bbb));
        }
    }
}
