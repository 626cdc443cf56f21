/*
 * Opens BroadcastLinkActivity from the publish screen on onNoDoubleClick from the
 * NoDoubleClickListener base. The publish activity is cast to Context for the start.
 */
package app.listener.broadcast;

import android.content.Context;
import android.view.View;

import com.ralnorio.shengchat.component.activity.broadcast.BroadcastLinkActivity;
import com.ralnorio.shengchat.component.activity.broadcast.PublishBroadcastActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class PublishLinkClickListener extends NoDoubleClickListener {

    public final PublishBroadcastActivity activity;

    public PublishLinkClickListener(PublishBroadcastActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        BroadcastLinkActivity.start((Context) activity);
    }
}
