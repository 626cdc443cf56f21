/*
 * Saves the nickname and avatar chosen on SettingNickNameFaceUrlActivity in one tap. It shows a
 * loading popup and stores it on the activity. It sends an updateDisplayName request when the
 * nickname field is not empty and an avatar upload when faceUrlPath is set. Each decision is
 * recorded in the activity's skipPending and requestPending flags. ChangeNicknameObserver and
 * ChangeAvatarObserver receive the two responses, both built on the activity's presenter cast to
 * ChangeAvatarPresenter.
 */
package app.login;

import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.login.SettingNickNameFaceUrlActivity;
import com.ralnorio.shengchat.network.modle.params.BodyNickName;
import com.sdk.work.helper.ImageUploadHelper;
import com.sdk.work.listener.NoDoubleClickListener;
import com.sdk.work.utils.toast.ToastUtils;

import app.network.NetworkClient;
import app.network.api.AccountApi;
import app.presenter.profile.ChangeAvatarPresenter;
import app.presenter.profile.ChangeNicknameObserver;
import app.presenter.profile.ChangeAvatarObserver;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

import java.io.File;
import java.util.ArrayList;

public class NicknameSubmitListener extends NoDoubleClickListener {

    public final SettingNickNameFaceUrlActivity activity;

    public NicknameSubmitListener(SettingNickNameFaceUrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // 显示上传中的加载弹窗
        PopupInfo config = new PopupInfo();
        config.isDismissOnBackPressed = true;
        config.isDismissOnTouchOutside = true;
        config.popupType = PopupType.Center;
        // The popup is shown before any input check; it is closed at the end when neither request
        // is sent.
        LoadingPopupView loadingPopup = new LoadingPopupView(activity, R.layout.pop_layout_loading);
        loadingPopup.setTitle("正在上传...");
        loadingPopup.popupInfo = config;
        loadingPopup.show();
        // Stored on the activity so the popup outlives this method; each tap overwrites the
        // previous reference.
        activity.loadingPopup = loadingPopup;
        String nickName = activity.mEtNickname.getText().toString();
        // The flags are set before subscribing, and they are the only record of which requests
        // this tap started. For example, nickname "Ann" with no picture leaves skipPending true
        // and requestPending false, so the popup stays up.
        if (TextUtils.isEmpty(nickName)) {
            activity.skipPending = false;
        } else {
            activity.skipPending = true;
            ChangeAvatarPresenter presenter = (ChangeAvatarPresenter) activity.getPresenter();
            BodyNickName body = new BodyNickName(nickName);
            NetworkClient.subscribeOnMain(
                    NetworkClient.createService(AccountApi.class).updateDisplayName(body),
                    new ChangeNicknameObserver(presenter));
        }

        if (TextUtils.isEmpty(activity.faceUrlPath)) {
            activity.requestPending = false;
        } else {
            activity.requestPending = true;
            ChangeAvatarPresenter presenter = (ChangeAvatarPresenter) activity.getPresenter();
            String faceUrlPath = activity.faceUrlPath;
            if (TextUtils.isEmpty(faceUrlPath)) {
                ToastUtils.show("请重新选择图片");
            } else {
                File file = new File(faceUrlPath);
                ArrayList<File> files = new ArrayList<>();
                files.add(file);
                // The picture is sent as a single multipart part named "avatar", the same form the
                // change-avatar screen uses.
                NetworkClient.subscribeOnMain(
                        NetworkClient.createService(AccountApi.class).uploadAvatar(ImageUploadHelper.filesToMultipartBodyParts(files, "avatar")),
                        new ChangeAvatarObserver(presenter));
            }
        }
        // Both flags false happens, for example, with an empty nickname and no picture chosen; the
        // tap then only flashes the popup.
        if (!activity.skipPending && !activity.requestPending) {
            loadingPopup.dismiss();
        }
    }
}
