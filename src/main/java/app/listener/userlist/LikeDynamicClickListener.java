/*
 * Routes a tap on a like notice to the dynamic detail screen, choosing the target from the notice
 * type: a liked dynamic, a liked comment or a liked reply. If the checked object's isDelete equals
 * 1, a toast is shown and nothing opens. Any other type string does nothing.
 */
package app.listener.userlist;

import android.view.View;

import com.ralnorio.shengchat.component.activity.dynamic.DynamicDetailActivity;
import com.ralnorio.shengchat.component.adapter.userv2.AdapterDynamicLike;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanUserNotice;
import com.sdk.work.listener.NoDoubleClickListener;
import com.sdk.work.utils.toast.ToastUtils;

public class LikeDynamicClickListener extends NoDoubleClickListener {
    public final AdapterDynamicLike.ViewHolder viewHolder;
    public final BeanUserNotice notice;

    public LikeDynamicClickListener(AdapterDynamicLike.ViewHolder viewHolder, BeanUserNotice notice) {
        super();
        this.viewHolder = viewHolder;
        this.notice = notice;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // equals is called on getType(), so the type must not be null. The comparison is exact and
        // case-sensitive.
        if (notice.getType().equals("likeDynamic")) {
            // isDelete equal to 1 stops here with a toast; 0 or any other value continues.
            if (notice.getDynamic().getIsDelete() == 1) {
                ToastUtils.show("动态已被删除!");
                return;
            }
            // Opens the dynamic with the notice's entity id.
            DynamicDetailActivity.start(viewHolder.itemView.getContext(), notice.getDynamic().getId(), notice.getEntityId(), false);
        } else if (notice.getType().equals("likeDynamicComment")) {
            // This branch checks the dynamic's isDelete flag, then opens through startWithComment
            // with the entity id.
            if (notice.getDynamic().getIsDelete() == 1) {
                ToastUtils.show("评论已被删除!");
                return;
            }
            DynamicDetailActivity.startWithComment(viewHolder.itemView.getContext(), notice.getDynamic().getId(), notice.getEntityId(), false, true);
        } else if (notice.getType().equals("likeDynamicReply")){
            // For replies, both the deleted flag and the id come from the getEntityIdToComment
            // object rather than from the dynamic.
            if(notice.getEntityIdToComment().getIsDelete() ==1){
                ToastUtils.show("回复已被删除!");
                return;
            }
            DynamicDetailActivity.startWithComment(viewHolder.itemView.getContext(), notice.getDynamic().getId(), notice.getEntityIdToComment().getId(), false, true);
        }
    }
}
