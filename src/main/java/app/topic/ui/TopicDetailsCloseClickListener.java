/*
 * Finishes the topic details activity when the close button is tapped; NoDoubleClickListener
 * delivers the tap to onNoDoubleClick.
 */
package app.topic.ui;

import android.view.View;

import com.ralnorio.shengchat.component.activity.topic.TopicDetailsActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class TopicDetailsCloseClickListener extends NoDoubleClickListener {

    private final TopicDetailsActivity activity;

    public TopicDetailsCloseClickListener(TopicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.finish();
    }
}
