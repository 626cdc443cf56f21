/*
 * Mirror of the name watcher for the number field. After each edit of the number field, save is
 * enabled only when both the number and the name fields are non-empty.
 */
package app.listener.auth;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralnorio.shengchat.component.activity.auth.AuthActivity;

public class AuthNumTextWatcher implements TextWatcher {


    public final AuthActivity activity;

    public AuthNumTextWatcher(AuthActivity activity) {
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
        // Example: number "12" with an empty name keeps save disabled. Emptying the number
        // disables save regardless of the name field.
        if (s.toString().isEmpty()) {
            activity.tvSave.setEnabled(false);
        } else {
            if (activity.etName.getText().toString().isEmpty()) {
                activity.tvSave.setEnabled(false);
            } else {
                activity.tvSave.setEnabled(true);
            }
        }
    }
}
