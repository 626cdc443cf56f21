/*
 * Watches the nickname field. After each edit, the next button and the clear icon follow whether
 * the text is empty; the two earlier callbacks do nothing.
 */
package app.ui.callback;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralnorio.shengchat.component.activity.user.ChangeMyNameActivity;

public class ChangeNameTextWatcher implements TextWatcher {

    private final ChangeMyNameActivity activity;

    public ChangeNameTextWatcher(ChangeMyNameActivity activity) {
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
        activity.mTvNext.setEnabled(!s.toString().isEmpty());
        if (s.toString().isEmpty()) {
            // INVISIBLE keeps the clear icon's space, so the field doesn't shift when the icon
            // reappears.
            activity.ivClear.setVisibility(View.INVISIBLE);
        } else {
            activity.ivClear.setVisibility(View.VISIBLE);
        }
    }
}
