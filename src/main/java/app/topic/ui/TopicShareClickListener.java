/*
 * Opens the share popup for the current topic on a tap, passing the type "topic" and the
 * activity's topicId to CommonUtils.showSharePopup.
 */
package app.topic.ui;

import android.view.View;

import com.ralnorio.shengchat.component.activity.topic.TopicDetailsActivity;
import com.sdk.work.listener.NoDoubleClickListener;

import app.common.util.CommonUtils;

public class TopicShareClickListener extends NoDoubleClickListener {

    private final TopicDetailsActivity activity;

    public TopicShareClickListener(TopicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        CommonUtils.showSharePopup(activity, "topic", activity.topicId);
    }
}
