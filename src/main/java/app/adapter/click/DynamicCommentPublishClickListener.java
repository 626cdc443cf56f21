/*
 * Publish click in the comment adapter. If the adapter has a listener, a logged-out user is sent
 * to login and a logged-in user triggers the listener's onPublish. The listener holds only the row
 * holder and no item.
 */
package app.adapter.click;

import android.content.Context;
import android.view.View;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.component.adapter.AdapterDynamicComment;

public class DynamicCommentPublishClickListener implements View.OnClickListener {
    public final AdapterDynamicComment.NormalHolder holder;

    public DynamicCommentPublishClickListener(AdapterDynamicComment.NormalHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, the click is ignored in both login states.
        if (holder.adapter.listener != null) {
            if (!App.instance.isLoggedIn()) {
                LoginActivityV3.start(holder.adapter.mContext);
            } else {
                holder.adapter.listener.onPublish();
            }
        }
    }
}
