/*
 * Handles a tap in the topic picker by opening PublishActivity with the key "key_publish_topic".
 * NoDoubleClickListener routes taps to onNoDoubleClick, and the picker activity is the launching
 * context.
 */
package app.topic.ui;

import android.view.View;

import com.ralnorio.shengchat.component.activity.dynamic.PublishActivity;
import com.ralnorio.shengchat.component.activity.topic.SelectTopicActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class PublishTopicClickListener extends NoDoubleClickListener {

    private final SelectTopicActivity activity;

    public PublishTopicClickListener(SelectTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        PublishActivity.start(activity, "key_publish_topic");
    }
}
