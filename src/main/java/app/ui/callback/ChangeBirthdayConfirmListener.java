/*
 * Confirm button of the birthday editor. It turns the date picker's selection into a yyyy-MM-dd
 * string, stores it in activity.initialBirthday and hands it to the activity's BirthdayPresenter.
 */
package app.ui.callback;

import android.view.View;

import com.ralnorio.shengchat.component.activity.user.ChangeMyBirthdayActivity;
import com.sdk.work.listener.NoDoubleClickListener;

import app.presenter.profile.BirthdayPresenter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 更改生日确定事件
 */
public class ChangeBirthdayConfirmListener extends NoDoubleClickListener {

    private final ChangeMyBirthdayActivity activity;

    public ChangeBirthdayConfirmListener(ChangeMyBirthdayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Calendar calendar = Calendar.getInstance();
        // DatePicker and Calendar both count months from zero, so the values line up: year 1990,
        // month 3, day 5 formats as "1990-04-05". The time of day comes from now and is not part
        // of the output.
        calendar.set(activity.mDatePicker.getYear(),
                activity.mDatePicker.getMonth(),
                activity.mDatePicker.getDayOfMonth());
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        activity.initialBirthday = format.format(calendar.getTime());
        ((BirthdayPresenter) activity.getPresenter()).updateBirthday(activity.initialBirthday);
    }
}
