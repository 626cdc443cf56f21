/*
 * Does the same selection toggle for the group search results list. It writes that adapter's
 * selectedPosition and reports the chosen group, or null, to that adapter's listener.
 */
package app.ui.publish.broadcast;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.broadcast.AdapterPublishBroadcastGroupSearch;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchGroups;

public class PublishGroupSearchClickListener implements View.OnClickListener {
    public final AdapterPublishBroadcastGroupSearch.ViewHolder viewHolder;
    public final int position;
    public final BeanSearchGroups groups;

    public PublishGroupSearchClickListener(AdapterPublishBroadcastGroupSearch.ViewHolder viewHolder, int position, BeanSearchGroups groups) {
        this.viewHolder = viewHolder;
        this.position = position;
        this.groups = groups;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a tap changes nothing, not even selectedPosition.
        if (viewHolder.adapter.listener != null) {
            // Clicking the already selected group clears the selection
            if (position == viewHolder.adapter.selectedPosition) {
                // -1 marks no selection. Example: with 1 selected, tapping row 1 sets -1 and
                // reports null, and tapping row 3 sets 3 and reports that row's group.
                viewHolder.adapter.selectedPosition = -1;
                viewHolder.adapter.listener.onGroupSelected(null);
            } else {
                viewHolder.adapter.selectedPosition = position;
                viewHolder.adapter.listener.onGroupSelected(groups);
            }
        }
    }
}
