/*
 * Opens the topic details screen for a nearby dynamic's topic. It passes the app's current
 * latitude and longitude strings along with the topic id.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.topic.TopicDetailsActivity;
import com.ralnorio.shengchat.component.adapter.AdapterNearByDynamic;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;

public class NearByTopicClickListener implements View.OnClickListener {
    public final AdapterNearByDynamic.NormalHolder holder;
    public final BeanDynamicList list;

    public NearByTopicClickListener(AdapterNearByDynamic.NormalHolder holder, BeanDynamicList list) {
        this.holder = holder;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        // A dynamic without a topic ignores the tap. Location is read from App.instance at tap
        // time, and the context comes from the row's itemView.
        if (list.getTopic() != null)
            TopicDetailsActivity.start(holder.itemView.getContext(), App.instance.getLatitudeString(),
                    App.instance.getLongitudeString(), list.getTopic().getId());
    }
}
