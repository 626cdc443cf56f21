/*
 * Reads the nickname field on confirm and refuses an empty value with a toast; otherwise it
 * disables the next button and passes the text to the nickname presenter.
 */
package app.login;

import android.text.TextUtils;
import android.view.View;

import com.ralnorio.shengchat.component.activity.login.ChangeNickNameActivity;
import com.sdk.work.listener.NoDoubleClickListener;
import com.sdk.work.utils.toast.ToastUtils;

import app.presenter.profile.NicknamePresenter;
import app.helper.ActivityHelper;

public class ChangeNickNameSubmitClick extends NoDoubleClickListener {
    public final ChangeNickNameActivity activity;

    public ChangeNickNameSubmitClick(ChangeNickNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // TAG: 确认修改昵称
        final String nickname = ActivityHelper.getText(activity.mEtNickname);
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.show("请输入昵称");
            return;
        }
        // The next button is switched off before the request so a second submit cannot start while
        // this one runs; nothing in this listener turns it back on.
        activity.mTvNext.setEnabled(false);
        // 更新昵称
        ((NicknamePresenter) activity.getPresenter()).updateNickname(nickname);
    }
}
