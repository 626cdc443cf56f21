/*
 * Row click in the nearby-people list. It opens UserCenterActivity for the person's id, using the
 * adapter's context from the holder.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.user.UserCenterActivity;
import com.ralnorio.shengchat.component.adapter.AdapterNearByPeople;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanHearByPeopleList;

public class NearByPeopleClickListener implements View.OnClickListener {
    public final AdapterNearByPeople.NormalHolder holder;
    public final BeanHearByPeopleList item;

    public NearByPeopleClickListener(AdapterNearByPeople.NormalHolder holder, BeanHearByPeopleList item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The id is read from the bean at click time, with no login or listener check.
        UserCenterActivity.start(holder.adapter.mContext, item.getId());
    }
}
