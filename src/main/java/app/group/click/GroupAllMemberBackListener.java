/*
 * Back action for the all-members screen: it hides the soft keyboard tied to the search field
 * first, then finishes the activity.
 */
package app.group.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.group_v2.GroupAllMemberActivity;
import com.sdk.work.listener.NoDoubleClickListener;

import app.common.util.CommonUtils;

public class GroupAllMemberBackListener extends NoDoubleClickListener {
    private final GroupAllMemberActivity activity;

    public GroupAllMemberBackListener(GroupAllMemberActivity activity) {this.activity = activity;}

    @Override
    public void onNoDoubleClick(View v) {
        CommonUtils.hideKeyboard(activity, activity.mEtSearch);
        activity.finish();
    }
}
