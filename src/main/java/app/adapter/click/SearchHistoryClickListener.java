/*
 * Passes a tapped search-history entry of the map search screen to the adapter's click listener as
 * the whole history item. With no listener set, the tap does nothing.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterMapSecondSearch;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanMapSecondHistory;

public class SearchHistoryClickListener implements View.OnClickListener{
    public final AdapterMapSecondSearch.ViewHolder holder;
    public final BeanMapSecondHistory history;

    public SearchHistoryClickListener(AdapterMapSecondSearch.ViewHolder holder,  BeanMapSecondHistory history) {
        this.holder = holder;
        this.history = history;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.clickListener != null) {
            holder.adapter.clickListener.onItemClick(history);
        }
    }
}
