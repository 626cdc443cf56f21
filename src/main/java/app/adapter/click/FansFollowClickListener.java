/*
 * Row click in the fans-and-follow list. It opens the personal page for the bean's follow_id,
 * using the adapter's context from the holder.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.adapter.AdapterFansAndFollow;
import com.ralnorio.shengchat.network.modle.bean.fans.BeanFansAndFollow;

public class FansFollowClickListener implements View.OnClickListener {
    public final AdapterFansAndFollow.ViewHolder holder;
    public final BeanFansAndFollow follow;

    public FansFollowClickListener(AdapterFansAndFollow.ViewHolder holder, BeanFansAndFollow follow) {
        this.holder = holder;
        this.follow = follow;
    }

    @Override
    public void onClick(View v) {
        // The id used is follow_id from the bean, read at click time; the page opens without any
        // login or listener check.
        PersonalPageActivity.start(holder.adapter.mContext, follow.getFollow_id());
    }
}
