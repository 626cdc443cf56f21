/*
 * Turns a tap on a dynamic item into a selection event that carries that item, for whatever
 * EventBus subscriber is registered to receive it.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterDynamicByTimeD;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.event.EventOnPublishBroadcastDynamicSelect;

import org.greenrobot.eventbus.EventBus;

public class BroadcastDynamicSelectClickListener implements View.OnClickListener {
    public final BeanDynamicList dynamic;

    public BroadcastDynamicSelectClickListener(AdapterDynamicByTimeD.ViewHolder holder, BeanDynamicList dynamic) {
        this.dynamic = dynamic;
    }

    @Override
    public void onClick(View v) {
        // Each tap builds a new event object from the same stored item and posts it on the default
        // bus.
        EventBus.getDefault().post(new EventOnPublishBroadcastDynamicSelect(dynamic));
    }
}
