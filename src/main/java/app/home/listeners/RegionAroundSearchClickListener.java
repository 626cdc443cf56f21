package app.home.listeners;

import android.view.View;

import com.ralnorio.shengchat.component.activity.home.RegionAroundActivity;
import com.sdk.work.listener.NoDoubleClickListener;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.home.RegionSearchActivity;

import app.helper.ActivityHelper;

/**
 * Opens region search (nearby names, type 1) from the title bar when the title field is disabled.
 */
public class RegionAroundSearchClickListener extends NoDoubleClickListener {

    public final RegionAroundActivity activity;

    public RegionAroundSearchClickListener(RegionAroundActivity activity) {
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
                                    "sort_default",
                                    activity.mark,
                                    App.instance.getLatitudeString(),
                                    App.instance.getLongitudeString(),
                                    activity.getLevelOrDefault(),
                                    activity.getRequestCode(),
                                    1)
                    , 1000);
        }
    }
}
