/*
 * Share click for a dynamic row. A logged-out user is sent to the login screen. A logged-in user
 * gets the share popup for this item, tagged with the type string "dynamic".
 */
package app.adapter.click;

import android.content.Context;
import android.view.View;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.component.adapter.AdapterDynamicComment;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;

import app.common.util.CommonUtils;

public class DynamicShareClickListener implements View.OnClickListener {
    public final AdapterDynamicComment.NormalHolder holder;
    public final BeanDynamicList item;

    public DynamicShareClickListener(AdapterDynamicComment.NormalHolder holder, BeanDynamicList item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // No adapter listener is needed here, so the click acts even when none is set.
        if (!App.instance.isLoggedIn()) {
            LoginActivityV3.start(holder.adapter.mContext);
        } else {
            // The popup's context comes from the share-count view, while login uses the adapter's
            // mContext.
            CommonUtils.showSharePopup(holder.tvShareNum.getContext(), "dynamic", item.getId());
        }
    }
}
