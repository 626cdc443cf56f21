/*
 * Closes the follow list screen when its back button is tapped; NoDoubleClickListener passes the
 * tap to onNoDoubleClick.
 */
package app.ui.callback;

import android.view.View;

import com.ralnorio.shengchat.component.activity.user.FollowListActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class FollowListBackClickListener extends NoDoubleClickListener {

    private final FollowListActivity activity;

    public FollowListBackClickListener(FollowListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.finish();
    }
}
