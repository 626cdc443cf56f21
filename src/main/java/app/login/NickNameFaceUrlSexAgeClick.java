/*
 * Moves from the nickname and avatar screen to the gender and age screen, finishing the current
 * activity after starting the next one so it leaves the back stack.
 */
package app.login;

import android.content.Context;
import android.view.View;

import com.ralnorio.shengchat.component.activity.login.SettingNickNameFaceUrlActivity;
import com.ralnorio.shengchat.component.activity.login.SettingSexAgeActivity;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * 设置 性别 年龄  页面的 点击监听
 */
public class NickNameFaceUrlSexAgeClick extends NoDoubleClickListener {
    public final SettingNickNameFaceUrlActivity activity;

    public NickNameFaceUrlSexAgeClick(SettingNickNameFaceUrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {

        SettingSexAgeActivity.start((Context) activity);
        activity.finish();
    }
}
