/*
 * Opens the detail screen for a dynamic when its row is clicked. This happens only while the
 * adapter is not in edit mode, and the item's id is passed along.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.dynamic.DynamicDetailActivity;
import com.ralnorio.shengchat.component.adapter.AdapterDynamicD;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;

public class DynamicDetailOpenClickListener implements View.OnClickListener {
    public final AdapterDynamicD.ViewHolder holder;
    public final BeanDynamicList item;

    public DynamicDetailOpenClickListener(AdapterDynamicD.ViewHolder holder, BeanDynamicList item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // editMode is read at click time, so toggling it on the adapter affects rows that are
        // already bound.
        if (!holder.adapter.editMode) {
            // The empty string and false are the same fixed values for every item.
            DynamicDetailActivity.start(holder.adapter.mContext, item.getId(), "", false);
        }
    }
}
