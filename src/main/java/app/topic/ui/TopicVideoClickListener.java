/*
 * Opens a topic's video resource in SimplePlayerActivity on a tap. Each instance is bound to the
 * one BeanTopicResource given at construction.
 */
package app.topic.ui;

import android.view.View;

import com.ralnorio.shengchat.component.activity.dynamic.SimplePlayerActivity;
import com.ralnorio.shengchat.component.activity.topic.TopicDetailsActivity;
import com.ralnorio.shengchat.network.modle.bean.topic.BeanTopicDetail;
import com.sdk.work.listener.NoDoubleClickListener;

public class TopicVideoClickListener extends NoDoubleClickListener {

    private final TopicDetailsActivity activity;
    private final BeanTopicDetail.BeanTopicResource resource;

    public TopicVideoClickListener(TopicDetailsActivity activity, BeanTopicDetail.BeanTopicResource resource) {
        this.activity = activity;
        this.resource = resource;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The path is read from the resource at tap time, and -1 is passed as the third argument
        // as given.
        SimplePlayerActivity.start(activity, resource.getPath(), -1);
    }
}
