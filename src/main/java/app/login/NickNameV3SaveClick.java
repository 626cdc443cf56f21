/*
 * Saves the nickname and avatar together: when the nickname field has text, it copies that text to
 * the activity, sends both update requests through the presenter, then shows a loading popup and
 * keeps a reference to it on the activity.
 */
package app.login;

import android.util.Log;
import android.view.View;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.ralnorio.shengchat.component.activity.login.SettingNickNameV3FaceUrlActivity;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanUpdateAvatar;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanUpdateDisName;
import com.sdk.work.listener.NoDoubleClickListener;

import app.helper.ActivityHelper;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

/**
 * 设置昵称  保存昵称和头像 按钮点击监听
 */
public class NickNameV3SaveClick extends NoDoubleClickListener {
    public final SettingNickNameV3FaceUrlActivity activity;

    public NickNameV3SaveClick(SettingNickNameV3FaceUrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {

        // With an empty field nothing is sent and no popup appears, so this button never saves the
        // avatar on its own.
        if (!ActivityHelper.isEmpty(activity.mEtNickname)) {
            activity.nickName = activity.mEtNickname.getText().toString();
            Log.e("------1", activity.nickName);

            activity.getPresenter().updateDisName(new BeanUpdateDisName(activity.nickName));
            activity.getPresenter().updateAvatar(new BeanUpdateAvatar(activity.facePath));

            // 显示加载弹窗
            PopupInfo popupInfo = new PopupInfo();
            // Settings are filled in and attached before show() is called.
            popupInfo.isDismissOnBackPressed = false;
            popupInfo.isDismissOnTouchOutside = false;
            popupInfo.popupType = PopupType.Center;
            LoadingPopupView loadingPopup = new LoadingPopupView(activity, 0);
            loadingPopup.setTitle("正在加载中");
            loadingPopup.popupInfo = popupInfo;
            loadingPopup.show();
            activity.loadingPopup = loadingPopup;
        }

    }
}
