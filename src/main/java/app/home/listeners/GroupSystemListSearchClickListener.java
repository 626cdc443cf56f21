package app.home.listeners;

import android.view.View;

import com.ralnorio.shengchat.component.activity.home.GroupSystemListActivity;
import com.sdk.work.listener.NoDoubleClickListener;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.home.RegionSearchActivity;

import app.helper.ActivityHelper;

/**
 * Opens region search (community names, type 3) from the title bar when the title field is disabled.
 */
public class GroupSystemListSearchClickListener extends NoDoubleClickListener {

    public final GroupSystemListActivity activity;

    public GroupSystemListSearchClickListener(GroupSystemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The search screen opens only while the title field is not editable. The result returns
        // under request code 1000.
        if (!activity.mEtTitle.isEnabled()) {
            activity.startActivityForResult(RegionSearchActivity
                            .createIntentWithType(activity,
                                    ActivityHelper.getText(activity.mEtTitle),
                                    activity.sortKey,
                                    activity.roomType,
                                    App.instance.getLatitudeString(),
                                    App.instance.getLongitudeString(),
                                    activity.getRegionalLevel(),
                                    activity.getRegionalCode(),
                                    3)
                    , 1000);
        }
    }
}
