/*
 * Click listener for a dynamic in the search results that keeps the row's holder and dynamic bean
 * and opens DynamicDetailActivity for that dynamic's id.
 */
package app.search.clicks;

import android.view.View;

import com.ralnorio.shengchat.component.activity.dynamic.DynamicDetailActivity;
import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchFindDynamic;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchFindDynamic;
import com.sdk.work.listener.NoDoubleClickListener;

public class SearchFindDynamicClick extends NoDoubleClickListener {

    public final BeanSearchFindDynamic dynamic;
    public final AdapterSearchFindDynamic.ViewHolder holder;

    public SearchFindDynamicClick(AdapterSearchFindDynamic.ViewHolder holder, BeanSearchFindDynamic dynamic) {
        this.holder = holder;
        this.dynamic = dynamic;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The Context comes from the holder's item view rather than from v; the empty string and
        // false are fixed arguments.
        DynamicDetailActivity.start(holder.itemView.getContext(), dynamic.getId(), "", false);
    }
}
