/*
 * Opens the personal page of the user attached to a like notice when that part of the row is
 * tapped.
 */
package app.listener.userlist;

import android.view.View;

import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.adapter.userv2.AdapterDynamicLike;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanUserNotice;
import com.sdk.work.listener.NoDoubleClickListener;

public class LikeUserClickListener extends NoDoubleClickListener {
    public final AdapterDynamicLike.ViewHolder viewHolder;
    public final BeanUserNotice notice;

    public LikeUserClickListener(AdapterDynamicLike.ViewHolder viewHolder, BeanUserNotice notice) {
        super();
        this.viewHolder = viewHolder;
        this.notice = notice;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The context is taken from the row's itemView. The notice must carry a user, whose id
        // selects the page.
        PersonalPageActivity.start(viewHolder.itemView.getContext(),notice.getUser().getId());
    }

}
