package app.login;

import android.text.Editable;
import android.text.TextUtils;

import com.ralnorio.shengchat.component.activity.login.ChangeBioActivity;

import app.base.SimpleTextWatcher;

/**
 * Bio field: submit is enabled once the text differs from the bio the screen opened with (an
 * emptied bio counts as a change).
 */
public class ChangeBioWatcher extends SimpleTextWatcher {
    public final ChangeBioActivity activity;

    public ChangeBioWatcher(ChangeBioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String initial = activity.initialBio == null ? "" : activity.initialBio;
        activity.mTvNext.setEnabled(!TextUtils.equals(s.toString(), initial));
    }
}
