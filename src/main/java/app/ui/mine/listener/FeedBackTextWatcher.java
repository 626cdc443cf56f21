/*
 * Updates the feedback form after each edit by writing a trimmed character count against 200 and
 * switching the submit view between two looks according to text length.
 */
package app.ui.mine.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.mine.FeedBackActivity;

public class FeedBackTextWatcher implements TextWatcher {

    public final FeedBackActivity activity;

    public FeedBackTextWatcher(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String context = s.toString().trim();
        int length = context.length();
        // A text of "  great app " trims to 9 characters and shows "9/200".
        activity.tv_num.setText(String.valueOf("" + length).concat("/200"));
        // This check uses the untrimmed length, so 11 or more characters, spaces included, give
        // the shape_fffff_5a97f7_radius_6 background with color_5a97f7 text, and 10 or fewer give
        // the color_EEEEEE background with c3 text.
        if (s.length() > 10) {
            activity.submit_tv.setBackground(activity.getResources().getDrawable(R.drawable.shape_fffff_5a97f7_radius_6));
            activity.submit_tv.setTextColor(activity.getResources().getColor(R.color.color_5a97f7));
        } else {
            activity.submit_tv.setBackground(activity.getResources().getDrawable(R.color.color_EEEEEE));
            activity.submit_tv.setTextColor(activity.getResources().getColor(R.color.c3));
        }
    }

}
