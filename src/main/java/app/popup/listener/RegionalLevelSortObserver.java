/*
 * Receives the facility category list response for the sort popup and replaces the popup's sort
 * items with the sort entries from it. It then refreshes the popup's adapter, while errors go
 * straight to the base observer.
 */
package app.popup.listener;

import android.content.Context;

import com.ralnorio.shengchat.component.widget.popup.RegionalLevelSortAttachPop;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacilityCategoryList;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class RegionalLevelSortObserver extends BaseObserver {

    public final RegionalLevelSortAttachPop popup;

    public RegionalLevelSortObserver(RegionalLevelSortAttachPop popup, Context context) {
        super(context);
        this.popup = popup;
    }

    @Override
    public void onBusinessError(BaseEntry baseEntry) {
        super.onBusinessError(baseEntry);
    }

    @Override
    public void onBusinessSuccess(Object o) {
        // The cast requires this observer to be subscribed to a BeanFacilityCategoryList response;
        // any other type would throw ClassCastException.
        BeanFacilityCategoryList baseEntry = (BeanFacilityCategoryList) o;
        super.onBusinessSuccess(baseEntry);
        // A null response, list or sort entry leaves the previous items in place, but the adapter
        // below is refreshed in every case.
        if (baseEntry != null && baseEntry.getList() != null && baseEntry.getList().getSort() != null) {
            popup.sortBeans.clear();
            popup.sortBeans.addAll(baseEntry.getList().getSort());
        }
        popup.adapter.notifyDataSetChanged();
    }
}
