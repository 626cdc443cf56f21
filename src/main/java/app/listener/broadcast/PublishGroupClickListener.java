/*
 * Opens BroadcastGroupActivity from the publish screen when the NoDoubleClickListener base
 * delivers onNoDoubleClick. The publish activity serves as the Context for the start.
 */
package app.listener.broadcast;

import android.content.Context;
import android.view.View;

import com.ralnorio.shengchat.component.activity.broadcast.BroadcastGroupActivity;
import com.ralnorio.shengchat.component.activity.broadcast.PublishBroadcastActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class PublishGroupClickListener extends NoDoubleClickListener {


    public final PublishBroadcastActivity activity;

    public PublishGroupClickListener(PublishBroadcastActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        BroadcastGroupActivity.start((Context) activity);
    }
}
