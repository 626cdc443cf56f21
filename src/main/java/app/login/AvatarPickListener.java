/*
 * Click handler for the change-avatar screen that opens a two-option bottom sheet. The first
 * option asks for camera permission and the second for gallery permission, both through static
 * methods of ChangeAvatarActivity, given the activity this listener was built with.
 */
package app.login;

import android.view.View;

import com.ralnorio.shengchat.component.activity.login.ChangeAvatarActivity;
import com.sdk.work.listener.NoDoubleClickListener;

import app.common.util.CommonUtils;

public class AvatarPickListener extends NoDoubleClickListener {

    public final ChangeAvatarActivity activity;

    public AvatarPickListener(ChangeAvatarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // 更换头像
        CommonUtils.showBottomOptions(activity,
                "拍摄照片",
                "相册选取",
                action -> ChangeAvatarActivity.requestCameraPermission(activity),//打开相机
                action -> ChangeAvatarActivity.requestGalleryPermission(activity)//打开相册
        );
    }
}
