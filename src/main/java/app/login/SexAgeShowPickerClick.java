/*
 * Reveals the date picker panel on tap; a panel that is already visible is left as it is, and this
 * listener never hides it.
 */
package app.login;

import android.view.View;

import com.ralnorio.shengchat.component.activity.login.SettingSexAgeActivity;
import com.sdk.work.listener.NoDoubleClickListener;

// 点击展示出日期选择器的点击监听
public class SexAgeShowPickerClick extends NoDoubleClickListener {
    public final SettingSexAgeActivity activity;

    public SexAgeShowPickerClick(SettingSexAgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (activity.mLlPicker.getVisibility() != View.VISIBLE) activity.mLlPicker.setVisibility(View.VISIBLE);
    }
}
