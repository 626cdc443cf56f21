/*
 * Enables the birthday editor's next button only while the picked date differs from
 * activity.birthday.
 */
package app.ui.callback;

import android.widget.DatePicker;

import com.ralnorio.shengchat.component.activity.user.ChangeMyBirthdayActivity;

public class ChangeBirthdayDateListener implements DatePicker.OnDateChangedListener{

    private final ChangeMyBirthdayActivity activity;

    public ChangeBirthdayDateListener(ChangeMyBirthdayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The key is built without zero padding and uses the picker's month as given. For example,
        // 1990, 3, 5 gives "1990-3-5", and it must equal activity.birthday exactly to disable the
        // button.
        String s = year + "-" + monthOfYear + "-" + dayOfMonth;
        if (s.equals(activity.birthday)) {
            activity.mTvNext.setEnabled(false);
        } else {
            activity.mTvNext.setEnabled(true);
        }
    }
}
