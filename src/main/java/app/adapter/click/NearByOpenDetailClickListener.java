/*
 * Opens a nearby dynamic's detail screen from this tap target. It does nothing when the adapter
 * lives in a UserCenterActivity.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.dynamic.DynamicDetailActivity;
import com.ralnorio.shengchat.component.activity.user.UserCenterActivity;
import com.ralnorio.shengchat.component.adapter.AdapterNearByDynamic;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;

public class NearByOpenDetailClickListener implements View.OnClickListener {
    public final AdapterNearByDynamic.NormalHolder holder;
    public final BeanDynamicList list;

    public NearByOpenDetailClickListener(AdapterNearByDynamic.NormalHolder holder, BeanDynamicList list) {
        this.holder = holder;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        // The context type is checked at tap time. The dynamic id is read from the bound list
        // item, and the remaining arguments are fixed literals.
        if (!(holder.adapter.mContext instanceof UserCenterActivity))
            DynamicDetailActivity.start(holder.adapter.mContext, list.getId(), "", false);
    }
}
