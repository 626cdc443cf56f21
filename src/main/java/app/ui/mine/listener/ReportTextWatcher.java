/*
 * After each edit of the report text, shows the trimmed length against 200 and hands the submit
 * view to ReportActivity.updateSubmitState.
 */
package app.ui.mine.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralnorio.shengchat.component.activity.mine.ReportActivity;

public class ReportTextWatcher implements TextWatcher {

    public final ReportActivity activity;

    public ReportTextWatcher(ReportActivity activity) {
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
        // Leading and trailing spaces are not counted, so " spam " shows "4/200".
        activity.tv_num.setText(String.valueOf("" + length).concat("/200"));
        // The submit state is decided by the activity, not here.
        ReportActivity.updateSubmitState(activity, activity.my_suggess_submit);
    }
}
