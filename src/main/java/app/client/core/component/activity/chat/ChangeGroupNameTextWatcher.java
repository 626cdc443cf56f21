package app.client.core.component.activity.chat;

import android.text.Editable;
import android.view.View;

import com.ralnorio.shengchat.component.activity.chat.ChangeGroupNameActivity;

import app.base.SimpleTextWatcher;

/**
 * Shows the clear button while the group name has text; INVISIBLE keeps its space when empty.
 */
public class ChangeGroupNameTextWatcher extends SimpleTextWatcher {
    public final ChangeGroupNameActivity activity;

    public ChangeGroupNameTextWatcher(ChangeGroupNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
