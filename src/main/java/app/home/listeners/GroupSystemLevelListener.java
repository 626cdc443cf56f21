/*
 * Takes the result of the regional-level popup for GroupSystemListActivity. A confirmed level is
 * stored, shown and used to reload the list, and closing the popup resets the orientation arrow.
 */
package app.home.listeners;

import com.ralnorio.shengchat.component.activity.home.GroupSystemListActivity;
import com.ralnorio.shengchat.component.widget.popup.RegionalLevelAttachPop;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.ListBeanLevel;

public class GroupSystemLevelListener implements RegionalLevelAttachPop.OnRegionalLevelConfirmListener {

    public final GroupSystemListActivity activity;

    public GroupSystemLevelListener(GroupSystemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(ListBeanLevel bean) {
        // Assigned first, so the label update and the refresh that follow run with the new level
        // already in place.
        activity.regionalLevel = bean;
        activity.showRegionalLevel();
        activity.mSmartRefresh.autoRefresh();
    }

    @Override
    public void onDismiss() {
        activity.setOrientationIcon(false, activity.mIvOrientation);
    }
}
