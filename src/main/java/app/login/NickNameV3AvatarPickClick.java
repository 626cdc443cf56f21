/*
 * Offers the same two-option bottom sheet as the avatar choose click: the first option requests
 * camera permission and the second requests storage permission, each through the nickname and
 * avatar activity's static methods.
 */
package app.login;

import android.view.View;

import com.ralnorio.shengchat.component.activity.login.SettingNickNameV3FaceUrlActivity;
import com.sdk.work.listener.NoDoubleClickListener;

import app.common.util.CommonUtils;

public class NickNameV3AvatarPickClick extends NoDoubleClickListener {
    public final SettingNickNameV3FaceUrlActivity activity;

    public NickNameV3AvatarPickClick(SettingNickNameV3FaceUrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // TAG: 弹出选择图片来源的弹窗
        CommonUtils.showBottomOptions(activity, "拍摄照片", "相册选取", v1 -> SettingNickNameV3FaceUrlActivity.requestCameraPermission(activity), v1 -> SettingNickNameV3FaceUrlActivity.requestStoragePermission(activity));
    }
}
