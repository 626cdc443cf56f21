/*
 * Filters the friends fragment's contact list on each text change, using the search box's current
 * text with surrounding whitespace trimmed.
 */
package app.message.listener;

import android.text.Editable;

import com.ralnorio.shengchat.component.fragment.message.MessageFriendsFragment;

import app.base.SimpleTextWatcher;

public class MessageFriendsSearchWatcher extends SimpleTextWatcher {
    public final MessageFriendsFragment fragment;

    public MessageFriendsSearchWatcher(MessageFriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is read from the EditText field, not from the Editable argument.
        fragment.mRlvUser.filter(fragment.mEtSearch.getText().toString().trim());
    }

}
