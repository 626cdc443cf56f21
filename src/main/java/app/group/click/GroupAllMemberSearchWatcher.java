/*
 * Rebuilds the all-members screen's displayedMembers from allMembers each time the search text
 * changes, then refreshes the adapter. An empty keyword restores every member.
 */
package app.group.click;

import android.text.Editable;
import android.text.TextUtils;

import com.ralnorio.shengchat.component.activity.group_v2.GroupAllMemberActivity;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupMembers;

import app.base.SimpleTextWatcher;
import app.helper.ActivityHelper;

public class GroupAllMemberSearchWatcher extends SimpleTextWatcher {
    private final GroupAllMemberActivity activity;

    public GroupAllMemberSearchWatcher(GroupAllMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        final String keyword = ActivityHelper.getText(activity.mEtSearch);
        activity.displayedMembers.clear();
        if (TextUtils.isEmpty(keyword)) {
            activity.displayedMembers.addAll(activity.allMembers);
        } else {
            for (BeanGroupMembers.UserBean member : activity.allMembers) {
                // Members that are null or have an empty display name are skipped even when their
                // id would match.
                if (member == null || TextUtils.isEmpty(member.getDisplay_name())) {
                    continue;
                }
                // Matching is a case-sensitive substring test: keyword "12" keeps a member whose
                // id is "1234".
                if (member.getDisplay_name().contains(keyword)) {
                    activity.displayedMembers.add(member);
                    // The continue keeps a member that matches on both name and id from being
                    // added twice.
                    continue;
                }
                if (member.getId().contains(keyword)) {
                    activity.displayedMembers.add(member);
                }
            }
        }
        activity.adapter.notifyDataSetChanged();
    }
}
