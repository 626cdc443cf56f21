/*
 * Opens the personal page of the user attached to a comment notice when the row's user area is
 * tapped.
 */
package app.listener.userlist;

import android.view.View;

import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.adapter.userv2.AdapterDynamicCommentV2;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanUserNotice;
import com.sdk.work.listener.NoDoubleClickListener;

public class NoticeUserClickListener extends NoDoubleClickListener {
    public final AdapterDynamicCommentV2.ViewHolder viewHolder;
    public final BeanUserNotice notice;

    public NoticeUserClickListener(AdapterDynamicCommentV2.ViewHolder viewHolder, BeanUserNotice notice) {
        super();
        this.viewHolder = viewHolder;
        this.notice = notice;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The context comes from the row's itemView. The notice's user must be present, and its id
        // selects the page.
        PersonalPageActivity.start(viewHolder.itemView.getContext(),notice.getUser().getId());
    }
}
