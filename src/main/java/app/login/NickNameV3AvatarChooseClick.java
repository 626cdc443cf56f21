/*
 * Shows a bottom sheet with two choices, taking a photo or picking from the album; the first asks
 * for camera permission and the second for storage permission, both through static methods on the
 * nickname and avatar activity.
 */
package app.login;

import android.view.View;

import com.ralnorio.shengchat.component.activity.login.SettingNickNameV3FaceUrlActivity;
import com.sdk.work.listener.NoDoubleClickListener;

import app.common.util.CommonUtils;

public class NickNameV3AvatarChooseClick extends NoDoubleClickListener {
    public final SettingNickNameV3FaceUrlActivity activity;

    public NickNameV3AvatarChooseClick(SettingNickNameV3FaceUrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // TAG: 弹出选择图片来源的弹窗
        CommonUtils.showBottomOptions(activity, "拍摄照片", "相册选取", v1 -> SettingNickNameV3FaceUrlActivity.requestCameraPermission(activity), v1 -> SettingNickNameV3FaceUrlActivity.requestStoragePermission(activity));
    }
}
