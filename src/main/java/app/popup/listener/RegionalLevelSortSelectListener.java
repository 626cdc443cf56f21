/*
 * Reports the tapped sort item to the sort popup's listener when one is set, then closes the
 * popup. The category callback is empty, so a category tap does nothing here.
 */
package app.popup.listener;

import com.ralnorio.shengchat.component.adapter.region.AdapterRegionType;
import com.ralnorio.shengchat.component.widget.popup.RegionalLevelSortAttachPop;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacilityCategoryList;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.SortBean;

public class RegionalLevelSortSelectListener implements AdapterRegionType.OnRegionTypeSelectListener {

    public final RegionalLevelSortAttachPop popup;

    public RegionalLevelSortSelectListener(RegionalLevelSortAttachPop popup) {
        this.popup = popup;
    }

    @Override
    public void onSortSelected(SortBean item) {
        // The popup closes even when no listener is set.
        if (popup.listener != null) {
            popup.listener.onConfirm(item);
        }
        popup.dismiss();
    }

    @Override
    public void onCategorySelected(BeanFacilityCategoryList.ListBean.CategoryBean item) {

    }
}
