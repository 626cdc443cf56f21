/*
 * Filters the friend selection list on every text change. It reads the keyword field's current
 * text with surrounding whitespace trimmed, so "  ann " filters as "ann".
 */
package app.group.click;

import android.text.Editable;

import com.ralnorio.shengchat.component.activity.group_v2.GroupSelectFriendActivity;

import app.base.SimpleTextWatcher;

public class GroupSelectFriendSearchWatcher extends SimpleTextWatcher {
    private final GroupSelectFriendActivity activity;

    public GroupSelectFriendSearchWatcher(GroupSelectFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.mRlvUser.filter(activity.mEtKeyword.getText().toString().trim());
    }
}
