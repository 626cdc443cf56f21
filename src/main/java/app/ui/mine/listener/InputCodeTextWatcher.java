/*
 * Enables the Next button of the code-entry screen only while the field holds exactly four
 * characters, and swaps its background to match.
 */
package app.ui.mine.listener;

import android.text.Editable;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.mine.InputCodeV3Activity;

import app.base.SimpleTextWatcher;

public class InputCodeTextWatcher extends SimpleTextWatcher {

    public final InputCodeV3Activity activity;

    public InputCodeTextWatcher(InputCodeV3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The length is checked after every edit, so deleting one of four characters disables the
        // button again at once.
        if (editable.length() == 4) {
            activity.mTvNext.setBackground(activity.getResources().getDrawable(R.drawable.shape_5a97f7_radius_6));
            activity.mTvNext.setEnabled(true);
        } else {
            activity.mTvNext.setBackground(activity.getResources().getDrawable(R.drawable.shape_bdd6fc_radius_6));
            activity.mTvNext.setEnabled(false);
        }
    }

}
