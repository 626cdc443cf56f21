/*
 * Click listener for a searched dynamic that opens DynamicDetailActivity for its id, using the
 * holder's item view for the Context.
 */
package app.search.items;

import android.view.View;

import com.ralnorio.shengchat.component.activity.dynamic.DynamicDetailActivity;
import com.ralnorio.shengchat.component.adapter.search_v3.AdapterSearchDynaic;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchDynamics;

public class DynamicDetailClick implements View.OnClickListener {
    public final BeanSearchDynamics dynamics;
    public final AdapterSearchDynaic.ViewHolder holder;

    public DynamicDetailClick(AdapterSearchDynaic.ViewHolder holder, BeanSearchDynamics dynamics) {
        this.holder = holder;
        this.dynamics = dynamics;
    }

    /**
     * This is a plain OnClickListener, so every click starts the activity; the empty string and
     * false are fixed arguments.
     */
    @Override
    public void onClick(View v) {
        DynamicDetailActivity.start(holder.itemView.getContext(), dynamics.getId(), "",false );
    }
}
