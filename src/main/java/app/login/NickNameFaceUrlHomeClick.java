/*
 * Skips the rest of profile setup: tapping home on the nickname and avatar screen starts the main
 * screen, then finishes this activity so back does not return to it.
 */
package app.login;

import android.content.Context;
import android.view.View;

import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.activity.login.SettingNickNameFaceUrlActivity;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * 设置 头像名称界面 首页按钮点击监听
 */
public class NickNameFaceUrlHomeClick extends NoDoubleClickListener {
    public final SettingNickNameFaceUrlActivity activity;

    public NickNameFaceUrlHomeClick(SettingNickNameFaceUrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        MainActivity.start((Context) activity);
        activity.finish();
    }
}
