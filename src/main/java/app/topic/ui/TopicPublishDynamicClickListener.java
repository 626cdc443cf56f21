/*
 * Publish button on the topic details screen: it opens PublishActivity preset with this topic's id
 * and the title text shown on screen.
 */
package app.topic.ui;

import android.view.View;

import com.ralnorio.shengchat.component.activity.dynamic.PublishActivity;
import com.ralnorio.shengchat.component.activity.topic.TopicDetailsActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class TopicPublishDynamicClickListener extends NoDoubleClickListener {

    private final TopicDetailsActivity activity;

    public TopicPublishDynamicClickListener(TopicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // 第一个标签页不发布动态
        if (activity.currentTab != 0) {
            // currentTab is written by TopicTabPageListener on each page change. The title is read
            // from mTvTitleTopic at tap time, so it is whatever text that view currently shows.
            PublishActivity.startWithTopic(activity, "key_publish_dynamic", activity.topicId, activity.mTvTitleTopic.getText().toString());
        }
    }
}
