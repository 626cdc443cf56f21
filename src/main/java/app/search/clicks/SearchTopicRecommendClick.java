/*
 * Click listener for a recommended topic in the search results that keeps the row's holder, topic
 * bean and keyword and opens TopicDetailsActivity when clicked.
 */
package app.search.clicks;

import android.view.View;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.topic.TopicDetailsActivity;
import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchTopicRecommend;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchTopic;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * Opens the recommended topic's page at the app's position, using the context of the holder's
 * item view.
 */
public class SearchTopicRecommendClick extends NoDoubleClickListener {

    public final AdapterSearchTopicRecommend.ViewHolder holder;
    public final BeanSearchTopic topic;
    public final String keyword;

    public SearchTopicRecommendClick(AdapterSearchTopicRecommend.ViewHolder holder, BeanSearchTopic topic, String keyword) {

        this.holder = holder;
        this.topic = topic;
        this.keyword = keyword;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Latitude and longitude are read from App.instance at click time, so a location change
        // between binding and clicking is picked up. The id comes from the stored topic.
        TopicDetailsActivity.start(holder.itemView.getContext(), App.instance.getLatitudeString(),
                App.instance.getLongitudeString(), topic.getId());
    }
}
