/*
 * Passes the edited text, trimmed, to the group fragment's filterGroups after each change; an
 * all-whitespace query arrives as an empty string.
 */
package app.message.listener;

import android.text.Editable;

import com.ralnorio.shengchat.component.fragment.message.MessageGroupFragment;

import app.base.SimpleTextWatcher;

public class MessageGroupSearchWatcher extends SimpleTextWatcher {
    public final MessageGroupFragment fragment;

    public MessageGroupSearchWatcher(MessageGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.filterGroups(s.toString().trim());
    }

}
