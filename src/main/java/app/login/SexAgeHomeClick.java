/*
 * Lets the user leave the gender and age step for home: it starts the main screen, then finishes
 * this activity so it is no longer on the back stack.
 */
package app.login;

import android.content.Context;
import android.view.View;

import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.activity.login.SettingSexAgeActivity;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * 头像名称性别生日 首页按钮点击监听
 */
public class SexAgeHomeClick extends NoDoubleClickListener {
    public final SettingSexAgeActivity activity;

    public SexAgeHomeClick(SettingSexAgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        MainActivity.start((Context) activity);
        activity.finish();
    }
}
