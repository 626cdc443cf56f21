/*
 * Turns the date chosen on the birthday screen into a yyyy-MM-dd string, stores it on the activity
 * and hands it to the birthday presenter to save.
 */
package app.login;

import android.view.View;

import com.ralnorio.shengchat.component.activity.login.ChangeBirthdayActivity;
import com.sdk.work.listener.NoDoubleClickListener;

import app.presenter.profile.BirthdayPresenter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ChangeBirthdayConfirmClick extends NoDoubleClickListener {
    public final ChangeBirthdayActivity activity;

    public ChangeBirthdayConfirmClick(ChangeBirthdayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // DatePicker and Calendar both count months from zero, so picker values 1990, 4, 7 come
        // out as 1990-05-07 through the one-based MM pattern.
        Calendar calendar = Calendar.getInstance();

        calendar.set(activity.mDatePicker.getYear(), activity.mDatePicker.getMonth(),
                activity.mDatePicker.getDayOfMonth());

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        activity.birthday = dateFormat.format(calendar.getTime());

        ((BirthdayPresenter) activity.getPresenter()).updateBirthday(activity.birthday);
    }
}
