/*
 * Praise click for a nearby-dynamic row. The adapter must have an itemSelectedListener. A
 * logged-out user is then sent to login, and a logged-in user's click reports the item id through
 * onItemSelected.
 */
package app.adapter.click;

import android.content.Context;
import android.view.View;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.component.adapter.AdapterNearByDynamic;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;

public class NearByDynamicPraiseClickListener implements View.OnClickListener {
    public final AdapterNearByDynamic.NormalHolder holder;
    public final BeanDynamicList item;

    public NearByDynamicPraiseClickListener(AdapterNearByDynamic.NormalHolder holder, BeanDynamicList item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // With no itemSelectedListener set, the click is ignored before login is checked.
        if (holder.adapter.itemSelectedListener != null) {
            if (!App.instance.isLoggedIn()) {
                // Login uses the adapter's mContext, and the item is not reported in this branch.
                LoginActivityV3.start(holder.adapter.mContext);
            } else {
                holder.adapter.itemSelectedListener.onItemSelected(item.getId());
            }
        }
    }
}
