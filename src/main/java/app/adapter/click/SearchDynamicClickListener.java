/*
 * Makes a searched dynamic the single selection: the tap stores its id in the adapter's
 * selectedId, redraws all rows, then reports the item to selectListener.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterDynamicByTimeDSearch;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchDynamics;

public class SearchDynamicClickListener implements View.OnClickListener {
    public final AdapterDynamicByTimeDSearch.ViewHolder holder;
    public final BeanSearchDynamics dynamics;

    public SearchDynamicClickListener(AdapterDynamicByTimeDSearch.ViewHolder holder, BeanSearchDynamics dynamics) {
        this.holder = holder;
        this.dynamics = dynamics;
    }

    @Override
    public void onClick(View v) {
        // 设置选中
        holder.adapter.selectedId = dynamics.getId();
        // 通知刷新
        holder.adapter.notifyDataSetChanged();
        // 回调给接收方
        if (holder.adapter.selectListener != null) {
            // The redraw happens before the callback, and selectedId changes even when no listener
            // is set.
            holder.adapter.selectListener.onSelected(dynamics);
        }
    }
}
