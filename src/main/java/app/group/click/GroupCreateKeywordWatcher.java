/*
 * Text watcher on the group creation keyword field that refilters the contact list after every
 * edit.
 */
package app.group.click;

import android.text.Editable;

import com.ralnorio.shengchat.component.activity.group_v2.GroupCreateActivity;

import app.base.SimpleTextWatcher;

public class GroupCreateKeywordWatcher extends SimpleTextWatcher {

    public final GroupCreateActivity activity;

    public GroupCreateKeywordWatcher(GroupCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The text is trimmed, so leading or trailing spaces do not change the filter. An
        // all-space entry filters with an empty string.
        activity.mRlvUser.filter(activity.mEtKeyword.getText().toString().trim());
    }

}
