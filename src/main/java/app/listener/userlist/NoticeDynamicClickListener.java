/*
 * Routes a tap on a comment notice to the dynamic detail screen through startWithComment. A reply
 * notice uses the getEntityIdToComment object for its deleted check and id. A comment notice uses
 * the dynamic's flag and the notice's entity id. Any other type does nothing.
 */
package app.listener.userlist;

import android.view.View;

import com.ralnorio.shengchat.component.activity.dynamic.DynamicDetailActivity;
import com.ralnorio.shengchat.component.adapter.userv2.AdapterDynamicCommentV2;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanUserNotice;
import com.sdk.work.listener.NoDoubleClickListener;
import com.sdk.work.utils.toast.ToastUtils;

public class NoticeDynamicClickListener extends NoDoubleClickListener {
    public final AdapterDynamicCommentV2.ViewHolder viewHolder;
    public final BeanUserNotice notice;

    public NoticeDynamicClickListener(AdapterDynamicCommentV2.ViewHolder viewHolder, BeanUserNotice notice) {
        super();
        this.viewHolder = viewHolder;
        this.notice = notice;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // getType() must not be null, since equals is called on it.
        if (notice.getType().equals("dynamicReply")) {
            // isDelete equal to 1 shows a toast and returns; any other value opens the detail
            // screen.
            if(notice.getEntityIdToComment().getIsDelete() ==1){
                ToastUtils.show("回复已被删除!");
                return;
            }
            DynamicDetailActivity.startWithComment(viewHolder.itemView.getContext(), notice.getDynamic().getId(), notice.getEntityIdToComment().getId(), false, true);
        } else if (notice.getType().equals("dynamicComment")) {
            // Here the deleted check reads the dynamic's flag, not the comment object's flag.
            if (notice.getDynamic().getIsDelete() == 1) {
                ToastUtils.show("评论已被删除!");
                return;
            }
            // The entity id is passed as the second id.
            DynamicDetailActivity.startWithComment(viewHolder.itemView.getContext(), notice.getDynamic().getId(), notice.getEntityId(), false, true);
        }
    }
}
