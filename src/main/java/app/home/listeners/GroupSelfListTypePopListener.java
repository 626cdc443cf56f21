package app.home.listeners;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.home.GroupSelfListActivity;
import com.ralnorio.shengchat.component.widget.popup.RegionalLevelTypeAttachPop;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacilityCategoryList;

/**
 * Applies a chosen chat-room category (its mark is sent as the request's mark) and restores the
 * arrow when the popup closes.
 */
public class GroupSelfListTypePopListener implements RegionalLevelTypeAttachPop.OnRegionalLevelTypeListener {

    public final GroupSelfListActivity activity;

    public GroupSelfListTypePopListener(GroupSelfListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(BeanFacilityCategoryList.ListBean.CategoryBean bean) {
        // A null bean changes nothing.
        if (bean != null) {
            activity.mark = bean.getMark();
            activity.markName = bean.getName();
            activity.mTvType.setText(activity.markName);
            activity.mTvType.setTextColor(activity.getResources().getColor(R.color.color_text_FF9948));
            activity.mSmartRefresh.autoRefresh();
        }
    }

    @Override
    public void onDismiss() {
        activity.setOrientationIcon(false, activity.mIvOrientationType);
    }
}
