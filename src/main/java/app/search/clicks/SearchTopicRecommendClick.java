package app.search.clicks;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchTopicRecommend;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchTopic;
import com.sdk.work.listener.NoDoubleClickListener;

import app.common.util.CommonUtils;

/**
 * Opens the transfer station for the recommended topic's id, using the context of the holder's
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
        CommonUtils.openTransferStation(holder.itemView.getContext(), topic.getId());
    }
}
