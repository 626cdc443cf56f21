package app.client.core.component.activity.chat;

import android.text.Editable;
import android.view.View;

import com.ralnorio.shengchat.component.activity.chat.ChangeMemberMarkerActivity;

import app.base.SimpleTextWatcher;

/**
 * Shows the clear button while the remark has text; INVISIBLE keeps its space when empty.
 */
public class ChangeMemberMarkerTextWatcher extends SimpleTextWatcher {
    public final ChangeMemberMarkerActivity activity;

    public ChangeMemberMarkerTextWatcher(ChangeMemberMarkerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.mIvClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
