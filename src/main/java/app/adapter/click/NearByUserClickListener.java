package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.adapter.AdapterNearByDynamic;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;

public class NearByUserClickListener implements View.OnClickListener {
    public final AdapterNearByDynamic.NormalHolder holder;
    public final BeanDynamicList list;

    public NearByUserClickListener(AdapterNearByDynamic.NormalHolder holder, BeanDynamicList list) {
        this.holder = holder;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        // Opens the personal page for the dynamic's getUser_id(), the same target as
        // NearByNameClickListener, rather than a nested user object.
        PersonalPageActivity.start(holder.adapter.mContext, list.getUser_id());
    }
}
