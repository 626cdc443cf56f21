/*
 * Like click for a dynamic row in the comment adapter. It checks the adapter listener and then the
 * app-wide login state. A logged-out user is sent to the login screen; for a logged-in user, the
 * item id goes to the listener's onLike.
 */
package app.adapter.click;

import android.content.Context;
import android.view.View;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.component.adapter.AdapterDynamicComment;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;

public class DynamicCommentActionClickListener implements View.OnClickListener {
    public final AdapterDynamicComment.NormalHolder holder;
    public final BeanDynamicList item;

    public DynamicCommentActionClickListener(AdapterDynamicComment.NormalHolder holder, BeanDynamicList item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Without a listener the click does nothing at all, not even the login redirect.
        if (holder.adapter.listener != null) {
            // Login is checked on every click, so logging in or out takes effect without rebinding
            // the row.
            if (!App.instance.isLoggedIn()) {
                LoginActivityV3.start(holder.adapter.mContext);
            } else {
                holder.adapter.listener.onLike(item.getId());
            }
        }
    }
}
