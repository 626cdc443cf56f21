package app.home.listeners;

import android.text.TextUtils;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.home.GroupSelfListActivity;
import com.ralnorio.shengchat.component.widget.popup.RegionalLevelSortAttachPop;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.SortBean;

/**
 * Applies a chosen sort to the group-chat list and restores the arrow when the popup closes.
 */
public class GroupSelfListSortPopListener implements RegionalLevelSortAttachPop.OnRegionalLevelSortListener {

    public final GroupSelfListActivity activity;

    public GroupSelfListSortPopListener(GroupSelfListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(SortBean bean) {
        // A null bean changes nothing.
        if (bean != null) {
            activity.sortKey = bean.getMark();
            activity.sortName = bean.getName();
            activity.mTvSort.setText(activity.sortName);
            activity.mTvSort.setTextColor(activity.getResources().getColor(R.color.color_text_FF9948));
            activity.mSmartRefresh.autoRefresh();
        }
    }

    @Override
    public void onDismiss() {
        activity.setOrientationIcon(false, activity.mIvOrientationSort);
        // The colour resets only while no sort has been confirmed (the label still reads "排序").
        if (TextUtils.equals(activity.mTvSort.getText(), "排序")) {
            activity.mTvSort.setTextColor(activity.getResources().getColor(R.color.c1));
        }
    }
}
