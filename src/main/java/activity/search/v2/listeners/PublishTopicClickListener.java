package activity.search.v2.listeners;

import android.view.View;

import com.ralnorio.shengchat.component.activity.dynamic.PublishActivity;
import com.ralnorio.shengchat.component.activity.search_v2.SearchMoreTopicActivity;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * Opens PublishActivity through start. The key string is passed unchanged, so PublishActivity
 * receives exactly "key_publish_topic".
 */
public class PublishTopicClickListener extends NoDoubleClickListener {

    public final SearchMoreTopicActivity activity;

    public PublishTopicClickListener(SearchMoreTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        PublishActivity.start(this.activity, "key_publish_topic");
    }
}
