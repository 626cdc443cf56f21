/*
 * Opens the dynamic detail screen for a comment notification and focuses it on that comment. The
 * work runs in onNoDoubleClick, the hook of NoDoubleClickListener, rather than in onClick.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.dynamic.DynamicDetailActivity;
import com.ralnorio.shengchat.component.adapter.MsgCommentAdapter;
import com.ralnorio.shengchat.network.modle.bean.comment.BeanComments;
import com.sdk.work.listener.NoDoubleClickListener;

public class CommentDynamicClickListener extends NoDoubleClickListener {
    public final BeanComments comments;

    public CommentDynamicClickListener(MsgCommentAdapter adapter, BeanComments comments) {
        this.comments = comments;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The dynamic id comes from the nested dynamic object when it is present, and from the
        // flat getDynamic_id() field otherwise. getComment() is called on both paths, so it must
        // be non-null.
        if (comments.getDynamic() != null)
            DynamicDetailActivity.start(v.getContext(), comments.getDynamic().getId(), comments.getComment().getId(), false);
        else
            DynamicDetailActivity.start(v.getContext(), comments.getDynamic_id(), comments.getComment().getId(), false);
    }
}
