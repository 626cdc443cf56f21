/*
 * Caps the picker at the current time so later days cannot be chosen, then moves it to
 * updateDate(1980, 0, 1); month index 0 is January, so that is the first day of 1980.
 */
package app.login;

import android.view.View;

import com.ralnorio.shengchat.component.activity.login.SettingSexAgeActivity;
import com.sdk.work.listener.NoDoubleClickListener;

// 设置日期选择器的最大日期和默认日期
public class SexAgeResetDateClick extends NoDoubleClickListener {
    public final SettingSexAgeActivity activity;

    public SexAgeResetDateClick(SettingSexAgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.mDatePicker.setMaxDate(System.currentTimeMillis());
        activity.mDatePicker.updateDate(1980, 0, 1);
    }
}
