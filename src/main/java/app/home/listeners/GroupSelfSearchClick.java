/*
 * Opens RegionSearchActivity from GroupSelfListActivity. It passes the current title text, sort
 * key and mark, the app-wide latitude and longitude strings, and the activity's level name and
 * region code.
 */
package app.home.listeners;

import android.view.View;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.home.GroupSelfListActivity;
import com.ralnorio.shengchat.component.activity.home.RegionSearchActivity;
import com.sdk.work.listener.NoDoubleClickListener;

import app.helper.ActivityHelper;

public class GroupSelfSearchClick extends NoDoubleClickListener {

    public final GroupSelfListActivity activity;

    public GroupSelfSearchClick(GroupSelfListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The search screen opens only while mEtTitle is disabled. While the field is enabled the
        // click does nothing.
        if (!activity.mEtTitle.isEnabled()) {
            // Started for a result with request code 1000, so the reply comes back to the
            // activity's onActivityResult under that code.
            activity.startActivityForResult(RegionSearchActivity
                            .createIntentWithType(activity,
                                    ActivityHelper.getText(activity.mEtTitle),
                                    activity.sortKey,
                                    activity.mark,
                                    App.instance.getLatitudeString(),
                                    App.instance.getLongitudeString(),
                                    activity.getLevelName(),
                                    activity.getRegionCode(),
                                    2)
                    , 1000);
        }
    }
}
