/*
 * Click listener on a searched dynamic that opens the personal page of the dynamic's user, using
 * the holder's item view for the Context.
 */
package app.search.items;

import android.view.View;

import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.adapter.search_v3.AdapterSearchDynaic;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchDynamics;
import com.sdk.work.listener.NoDoubleClickListener;

public class DynamicUserClick extends NoDoubleClickListener {

    public final BeanSearchDynamics dynamics;
    public final AdapterSearchDynaic.ViewHolder holder;

    public DynamicUserClick(AdapterSearchDynaic.ViewHolder holder, BeanSearchDynamics dynamics) {
        this.holder = holder;
        this.dynamics = dynamics;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // getUser() must return a user, or reading its id throws.
        PersonalPageActivity.start(holder.itemView.getContext(), dynamics.getUser().getId());
    }
}
