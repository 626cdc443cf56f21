package app.home.listeners;

import com.ralnorio.shengchat.component.activity.home.RegionAroundActivity;
import com.ralnorio.shengchat.component.widget.popup.RegionalLevelTypeAttachPop;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacilityCategoryList;

/**
 * Applies a chosen place category (its mark is sent as the request's mark) and restores the arrow
 * when the popup closes.
 */
public class RegionAroundTypePopListener implements RegionalLevelTypeAttachPop.OnRegionalLevelTypeListener {

    public final RegionAroundActivity activity;

    public RegionAroundTypePopListener(RegionAroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(BeanFacilityCategoryList.ListBean.CategoryBean bean) {
        // A null bean changes nothing.
        if (bean != null) {
            activity.mark = bean.getMark();
            activity.typeName = bean.getName();
            activity.showTypeName();
            activity.mSmartRefresh.autoRefresh();
        }
    }

    @Override
    public void onDismiss() {
        activity.setOrientationIcon(false, activity.mIvOrientationType);
    }
}
