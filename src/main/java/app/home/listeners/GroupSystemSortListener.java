/*
 * Applies the choice from GroupSystemListActivity's sort popup. The chosen mark becomes sortKey,
 * its name is shown in mTvSort in a highlight colour, and the list reloads. On dismiss the sort
 * arrow is reset, and the highlight is dropped when the label still equals the literal compared
 * below.
 */
package app.home.listeners;

import android.text.TextUtils;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.home.GroupSystemListActivity;
import com.ralnorio.shengchat.component.widget.popup.RegionalLevelSortAttachPop;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.SortBean;

public class GroupSystemSortListener implements RegionalLevelSortAttachPop.OnRegionalLevelSortListener {

    public final GroupSystemListActivity activity;

    public GroupSystemSortListener(GroupSystemListActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onConfirm(SortBean bean) {
        // A null bean changes nothing: key, label, colour and autoRefresh() are all skipped.
        if (bean != null) {
            activity.sortKey = bean.getMark();
            activity.sortLabel = bean.getName();
            activity.mTvSort.setText(activity.sortLabel);
            activity.mTvSort.setTextColor(activity.getResources().getColor(R.color.color_text_FF9948));
            activity.mSmartRefresh.autoRefresh();
        }
    }

    @Override
    public void onDismiss() {
        activity.setOrientationIcon(false, activity.mIvOrientationSort);
        // A label set by a confirmed choice keeps the highlight colour. Only a label equal to this
        // literal goes back to colour c1.
        if (TextUtils.equals(activity.mTvSort.getText(), "排序")) {
            activity.mTvSort.setTextColor(activity.getResources().getColor(R.color.c1));
        }
    }
}
