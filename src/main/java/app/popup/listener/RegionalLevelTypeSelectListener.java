/*
 * Reports the tapped category to the type popup's listener when one is set, then closes the popup.
 * The sort callback is empty, so a sort tap does nothing here.
 */
package app.popup.listener;

import com.ralnorio.shengchat.component.adapter.region.AdapterRegionType;
import com.ralnorio.shengchat.component.widget.popup.RegionalLevelTypeAttachPop;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacilityCategoryList;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.SortBean;

public class RegionalLevelTypeSelectListener implements AdapterRegionType.OnRegionTypeSelectListener {

    public final RegionalLevelTypeAttachPop popup;

    public RegionalLevelTypeSelectListener(RegionalLevelTypeAttachPop popup) {
        this.popup = popup;
    }

    @Override
    public void onCategorySelected(BeanFacilityCategoryList.ListBean.CategoryBean item) {
        // The popup closes even when no listener is set.
        if (popup.listener != null) {
            popup.listener.onConfirm(item);
        }
        popup.dismiss();
    }

    @Override
    public void onSortSelected(SortBean item) {

    }
}
