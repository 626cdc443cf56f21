/*
 * Opens RegionSearchActivity from RegionNoticeActivity. It passes the title text, a fixed
 * sort_default sort, the mark, the app's latitude and longitude strings, and the activity's level
 * and request values.
 */
package app.home.listeners;

import android.view.View;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.home.RegionNoticeActivity;
import com.ralnorio.shengchat.component.activity.home.RegionSearchActivity;
import com.sdk.work.listener.NoDoubleClickListener;

import app.helper.ActivityHelper;

public class RegionNoticeSearchClick extends NoDoubleClickListener {


    public final RegionNoticeActivity activity;

    public RegionNoticeSearchClick(RegionNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Only a disabled mEtTitle opens the search. While the field is enabled the click is
        // ignored.
        if (!activity.mEtTitle.isEnabled()) {
            // The result returns under request code 1000, which is separate from the
            // getRequestCode() value passed inside the intent.
            activity.startActivityForResult(RegionSearchActivity.createIntent(activity,
                    ActivityHelper.getText(activity.mEtTitle),
                    "sort_default",
                    activity.mark,
                    App.instance.getLatitudeString(),
                    App.instance.getLongitudeString(),
                    activity.getLevelOrDefault(),
                    activity.getRequestCode())
                    , 1000);
        }
    }
}
