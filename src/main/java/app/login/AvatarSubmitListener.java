/*
 * Submits the avatar chosen on ChangeAvatarActivity. With no compressed image it only finishes the
 * activity with RESULT_OK, and only when the user info already has an avatar URL. Otherwise it
 * uploads the compressed image file as a multipart part named "avatar" and passes the response to
 * an AvatarChangeObserver bound to the activity's presenter.
 */
package app.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.login.ChangeAvatarActivity;
import com.sdk.work.helper.ImageUploadHelper;
import com.sdk.work.listener.NoDoubleClickListener;
import com.sdk.work.utils.toast.ToastUtils;

import app.network.NetworkClient;
import app.network.api.AccountApi;
import app.presenter.profile.AvatarChangeObserver;
import app.presenter.profile.AvatarPresenter;

import java.io.File;
import java.util.ArrayList;

public class AvatarSubmitListener extends NoDoubleClickListener {
    public final ChangeAvatarActivity activity;

    public AvatarSubmitListener(ChangeAvatarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // No new picture: a user who already has an avatar may leave. Without user info or without
        // an avatar URL the tap does nothing and the screen stays open.
        if (TextUtils.isEmpty(activity.compressedImagePath)) {
            if (activity.userInfo == null || TextUtils.isEmpty(activity.userInfo.getAvatar_url())) {
                return;
            }
            App.instance.setLoginToken(App.instance.getLoginToken());
            activity.setResult(Activity.RESULT_OK, new Intent());
            activity.finish();
            return;
        }
        // The cast expects the activity's presenter to be an AvatarPresenter; any other type
        // throws ClassCastException here.
        AvatarPresenter presenter = (AvatarPresenter) activity.getPresenter();
        String imageFilePath = activity.compressedImagePath;
        if (TextUtils.isEmpty(imageFilePath)) {
            ToastUtils.show("请重新选择图片");
        } else {
            File file = new File(imageFilePath);
            ArrayList<File> files = new ArrayList<>();
            files.add(file);
            NetworkClient.subscribeOnMain(
                    NetworkClient.createService(AccountApi.class).uploadAvatar(ImageUploadHelper.filesToMultipartBodyParts(files, "avatar")),
                    new AvatarChangeObserver(presenter));
        }
    }
}
