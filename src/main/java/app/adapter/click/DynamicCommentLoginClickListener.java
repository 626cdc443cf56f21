/*
 * Login-gated like click for a dynamic row. It needs an adapter listener. It then starts the login
 * screen when App.instance reports no login, or passes the item id to onLike when a user is logged
 * in.
 */
package app.adapter.click;

import android.content.Context;
import android.view.View;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.component.adapter.AdapterDynamicComment;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;

public class DynamicCommentLoginClickListener implements View.OnClickListener {
    public final AdapterDynamicComment.NormalHolder holder;
    public final BeanDynamicList item;

    public DynamicCommentLoginClickListener(AdapterDynamicComment.NormalHolder holder, BeanDynamicList item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // A missing listener ends the click here, before the login state is read.
        if (holder.adapter.listener != null) {
            if (!App.instance.isLoggedIn()) {
                // The adapter's mContext is the context used to launch login.
                LoginActivityV3.start(holder.adapter.mContext);
            } else {
                holder.adapter.listener.onLike(item.getId());
            }
        }
    }
}
