/*
 * Keeps the nickname screen's next button and clear icon in step with the field: both are off when
 * the text is empty and on otherwise.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralnorio.shengchat.component.activity.login.ChangeNickNameActivity;

public class ChangeNickNameTextWatcher implements TextWatcher {
    public final ChangeNickNameActivity activity;

    public ChangeNickNameTextWatcher(ChangeNickNameActivity activity) {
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
        // No trimming happens here, so a single space counts as non-empty and enables the button.
        activity.mTvNext.setEnabled(!s.toString().isEmpty());

        if (s.toString().isEmpty()) {
            // INVISIBLE hides the clear icon but keeps its space, so the row does not shift while
            // typing.
            activity.ivClear.setVisibility(View.INVISIBLE);
        } else {
            activity.ivClear.setVisibility(View.VISIBLE);
        }
    }
}
