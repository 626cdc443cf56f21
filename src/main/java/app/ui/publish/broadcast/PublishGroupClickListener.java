/*
 * Toggles which group is chosen in the broadcast publishing list by writing the adapter's
 * selectedPosition and reporting the chosen group, or null, to the adapter's listener.
 */
package app.ui.publish.broadcast;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.broadcast.AdapterPublishBroadcastGroup;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchGroups;

public class PublishGroupClickListener implements View.OnClickListener {
    public final AdapterPublishBroadcastGroup.ViewHolder viewHolder;
    public final int position;
    public final BeanSearchGroups groups;

    public PublishGroupClickListener(AdapterPublishBroadcastGroup.ViewHolder viewHolder, int position, BeanSearchGroups groups) {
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
                // -1 marks no selection. Example: with 2 selected, tapping row 2 sets -1 and
                // reports null, and tapping row 4 sets 4 and reports that row's group.
                viewHolder.adapter.selectedPosition = -1;
                viewHolder.adapter.listener.onGroupSelected(null);
            } else {
                viewHolder.adapter.selectedPosition = position;
                viewHolder.adapter.listener.onGroupSelected(groups);
            }
        }
    }
}
