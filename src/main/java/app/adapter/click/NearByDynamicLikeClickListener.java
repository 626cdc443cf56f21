/*
 * Like click for a nearby-dynamic row. If the adapter has an itemSelectedListener, a logged-out
 * user is sent to login, and a logged-in user's click passes the item id to onItemSelected.
 */
package app.adapter.click;

import android.content.Context;
import android.view.View;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.component.adapter.AdapterNearByDynamic;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;

public class NearByDynamicLikeClickListener implements View.OnClickListener {
    public final AdapterNearByDynamic.NormalHolder holder;
    public final BeanDynamicList item;

    public NearByDynamicLikeClickListener(AdapterNearByDynamic.NormalHolder holder, BeanDynamicList item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // This adapter uses itemSelectedListener rather than a listener field. Without it, the
        // click does nothing, including the login redirect.
        if (holder.adapter.itemSelectedListener != null) {
            if (!App.instance.isLoggedIn()) {
                LoginActivityV3.start(holder.adapter.mContext);
            } else {
                // Only the id is passed; the listener gets no flag saying whether the item was
                // liked.
                holder.adapter.itemSelectedListener.onItemSelected(item.getId());
            }
        }
    }
}
