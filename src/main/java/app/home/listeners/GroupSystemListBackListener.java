/*
 * Keeps the community chat list activity and finishes it in onNoDoubleClick, the callback this
 * NoDoubleClickListener subclass overrides, so a back tap closes that screen.
 */
package app.home.listeners;

import android.view.View;

import com.ralnorio.shengchat.component.activity.home.GroupSystemListActivity;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * Closes the community chat list.
 */
public class GroupSystemListBackListener extends NoDoubleClickListener {

    public final GroupSystemListActivity activity;

    public GroupSystemListBackListener(GroupSystemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.finish();
    }
}
