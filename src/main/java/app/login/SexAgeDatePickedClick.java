/*
 * Turns the picker's date into a yyyy-MM-dd string, shows it in the date text view, hides the
 * picker panel and has the activity refresh the next button's state.
 */
package app.login;

import android.view.View;

import com.ralnorio.shengchat.component.activity.login.SettingSexAgeActivity;
import com.sdk.work.listener.NoDoubleClickListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

// 日期选择器点击选择日期之后的点击监听
public class SexAgeDatePickedClick extends NoDoubleClickListener {
    public final SettingSexAgeActivity activity;

    public SexAgeDatePickedClick(SettingSexAgeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onNoDoubleClick(View v) {
        // Months are zero-based in both DatePicker and Calendar, so year 2000, month index 11, day
        // 31 formats as 2000-12-31.
        Calendar calendar = Calendar.getInstance();
        calendar.set(activity.mDatePicker.getYear(), activity.mDatePicker.getMonth(),
                activity.mDatePicker.getDayOfMonth());
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        final String date = dateFormat.format(calendar.getTime());
        activity.mTvDate.setText(date);
        activity.mLlPicker.setVisibility(View.GONE);

        // 点击设置日期之后更新下一步按钮的状态
        activity.updateNextButton();
    }
}
