/*
 * Launches BroadcastDynamicActivity from the publish screen whenever the NoDoubleClickListener
 * base calls onNoDoubleClick. The publish activity itself is passed as the Context for the start.
 */
package app.listener.broadcast;

import android.content.Context;
import android.view.View;

import com.ralnorio.shengchat.component.activity.broadcast.BroadcastDynamicActivity;
import com.ralnorio.shengchat.component.activity.broadcast.PublishBroadcastActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class PublishDynamicClickListener extends NoDoubleClickListener {


    public final PublishBroadcastActivity activity;

    public PublishDynamicClickListener(PublishBroadcastActivity activity) {
        super();
        this.activity =activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        BroadcastDynamicActivity.start((Context) activity);
    }
}
