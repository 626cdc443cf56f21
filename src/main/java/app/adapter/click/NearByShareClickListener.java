/*
 * Shows the share popup for a nearby dynamic, but sends a signed-out user to the login screen
 * instead.
 */
package app.adapter.click;

import android.content.Context;
import android.view.View;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.component.adapter.AdapterNearByDynamic;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;

import app.common.util.CommonUtils;

public class NearByShareClickListener implements View.OnClickListener {
    public final AdapterNearByDynamic.NormalHolder holder;
    public final BeanDynamicList dynamic;

    public NearByShareClickListener(AdapterNearByDynamic.NormalHolder holder, BeanDynamicList list) {
        this.holder = holder;
        this.dynamic = list;
    }

    @Override
    public void onClick(View v) {
        // Login state is checked on each tap, so after the user signs in, the next tap shares
        // without the listener being rebuilt.
        if (!App.instance.isLoggedIn()) {
            LoginActivityV3.start(holder.adapter.mContext);
            return;
        }
        // The popup uses the share-count view's context, while the login path uses the adapter's
        // context. The type string and the dynamic id identify what is shared.
        CommonUtils.showSharePopup(holder.tvShareNum.getContext(), "dynamic", dynamic.getId());
    }
}
