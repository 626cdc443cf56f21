/*
 * Bottom-sheet picker for the nickname-and-avatar setup screen. The first option requests camera
 * permission and the second gallery permission, through static methods of
 * SettingNickNameFaceUrlActivity. Its click behaviour is identical to NickNameAlbumPickListener.
 */
package app.login;

import android.view.View;

import com.ralnorio.shengchat.component.activity.login.SettingNickNameFaceUrlActivity;
import com.sdk.work.listener.NoDoubleClickListener;

import app.common.util.CommonUtils;

public class NickNameAvatarPickListener extends NoDoubleClickListener {

    public final SettingNickNameFaceUrlActivity activity;

    public NickNameAvatarPickListener(SettingNickNameFaceUrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // 更换头像
        CommonUtils.showBottomOptions(activity,
                "拍摄照片",
                "相册选取",
                action -> SettingNickNameFaceUrlActivity.requestCameraPermission(activity),//打开相机
                action -> SettingNickNameFaceUrlActivity.requestGalleryPermission(activity)//打开相册
        );
    }
}
