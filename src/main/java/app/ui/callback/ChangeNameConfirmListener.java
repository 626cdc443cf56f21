/*
 * Confirm button of the nickname editor. It rejects an empty nickname with a toast; otherwise it
 * disables the next button and sends the text to the activity's NicknamePresenter.
 */
package app.ui.callback;

import android.text.TextUtils;
import android.view.View;

import com.ralnorio.shengchat.component.activity.user.ChangeMyNameActivity;
import com.sdk.work.listener.NoDoubleClickListener;
import com.sdk.work.utils.toast.ToastUtils;

import app.helper.ActivityHelper;
import app.presenter.profile.NicknamePresenter;

public class ChangeNameConfirmListener extends NoDoubleClickListener {

    private final ChangeMyNameActivity activity;

    public ChangeNameConfirmListener(ChangeMyNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        String inputNickname = ActivityHelper.getText(activity.mEtNickname);
        if (TextUtils.isEmpty(inputNickname)) {
            ToastUtils.show("请输入昵称");
            return;
        }
        // The button is disabled before the request so another tap can't resend it.
        // ChangeNameTextWatcher turns it back on at the next edit that leaves text in the field.
        activity.mTvNext.setEnabled(false);
        ((NicknamePresenter) activity.getPresenter()).updateNickname(inputNickname);
    }
}
