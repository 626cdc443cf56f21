/*
 * Selection toggle for a dynamic row. It flips the check view's selected state, then posts an
 * EventChooseDynamic carrying the item id on the default EventBus.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterDynamicD;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.event.EventChooseDynamic;

import org.greenrobot.eventbus.EventBus;

public class DynamicSelectClickListener implements View.OnClickListener {
    public final AdapterDynamicD.ViewHolder holder;
    public final BeanDynamicList item;

    public DynamicSelectClickListener(AdapterDynamicD.ViewHolder holder, BeanDynamicList item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The view state is flipped locally first. The event is built from the id alone, so
        // subscribers receive no selected flag with it.
        holder.ivChoose.setSelected(!holder.ivChoose.isSelected());
        EventBus.getDefault().post(new EventChooseDynamic(item.getId()));
    }
}
