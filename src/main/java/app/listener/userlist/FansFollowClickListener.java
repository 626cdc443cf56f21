/*
 * Through the NoDoubleClickListener base, a tap on a fan or follower row opens that follower's
 * personal page, identified by the follower id captured when the listener was built.
 */
package app.listener.userlist;

import android.view.View;

import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.adapter.userv2.AdapterFansFollow;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanFansFollow;
import com.sdk.work.listener.NoDoubleClickListener;

public class FansFollowClickListener extends NoDoubleClickListener {

    public final AdapterFansFollow.ViewHolder viewHolder;
    public final BeanFansFollow.Followers followers;

    public FansFollowClickListener(AdapterFansFollow.ViewHolder viewHolder, BeanFansFollow.Followers mFollowers) {
        this.viewHolder = viewHolder;
        this.followers = mFollowers;
    }

    @Override
    public void onNoDoubleClick(View v) {
        PersonalPageActivity.start(viewHolder.itemView.getContext(),followers.getFollower_id());
    }


}
