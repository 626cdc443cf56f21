/*
 * Follow-status button for a fans-and-follow row. It posts an EventChangeStatusFromFansAndFollow
 * with the row's follow_id and current is_follow value on the default EventBus.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterFansAndFollow;
import com.ralnorio.shengchat.network.modle.bean.fans.BeanFansAndFollow;
import com.ralnorio.shengchat.network.modle.event.EventChangeStatusFromFansAndFollow;

import org.greenrobot.eventbus.EventBus;

public class FansFollowStatusClickListener implements View.OnClickListener {
    public final BeanFansAndFollow follow;

    public FansFollowStatusClickListener(AdapterFansAndFollow.ViewHolder holder, BeanFansAndFollow follow) {
        this.follow = follow;
    }

    @Override
    public void onClick(View v) {
        // The current follow flag is sent unchanged. This listener never flips it, so the event
        // subscriber decides what the new status becomes.
        EventBus.getDefault().post(new EventChangeStatusFromFansAndFollow(follow.getFollow_id(), follow.getIs_follow()));
    }
}
