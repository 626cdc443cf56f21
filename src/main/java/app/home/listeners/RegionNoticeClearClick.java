/*
 * Empties RegionNoticeActivity's mEtTitle on click. RegionNoticeSearchWatcher responds to that
 * empty text by hiding the clear icon, refreshing and setting the adapter's search key to empty.
 */
package app.home.listeners;

import android.view.View;

import com.ralnorio.shengchat.component.activity.home.RegionNoticeActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class RegionNoticeClearClick extends NoDoubleClickListener {

    public final RegionNoticeActivity activity;

    public RegionNoticeClearClick(RegionNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.mEtTitle.setText("");
    }
}
