/*
 * Reacts to edits of the link input. Every change disables save, shows the clear icon only while
 * there is text, and then asks the activity to reset its link view.
 */
package app.listener.broadcast;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ralnorio.shengchat.component.activity.broadcast.BroadcastLinkActivity;

public class BroadcastLinkTextWatcher implements TextWatcher {

    public final BroadcastLinkActivity activity;

    public BroadcastLinkTextWatcher(BroadcastLinkActivity activity) {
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
        // Save is turned off on every edit, even a non-empty one, so a changed link cannot be
        // saved until other code enables the button again.
        activity.mTvSave.setEnabled(false);
        if (TextUtils.isEmpty(s.toString())) {
            // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift as
            // the field empties.
            activity.mIvClearText.setVisibility(View.INVISIBLE);
        } else {
            activity.mIvClearText.setVisibility(View.VISIBLE);
        }
        activity.resetLinkView();
    }
}
