/*
 * Closes RegionNoticeActivity on click by calling finish() on the activity handed to the
 * constructor. Nothing is saved or reset first.
 */
package app.home.listeners;

import android.view.View;

import com.ralnorio.shengchat.component.activity.home.RegionNoticeActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class RegionNoticeCloseClick extends NoDoubleClickListener {

    public final RegionNoticeActivity activity;

    public RegionNoticeCloseClick(RegionNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.finish();
    }
}
