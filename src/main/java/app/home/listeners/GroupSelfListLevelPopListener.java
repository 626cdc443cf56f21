package app.home.listeners;

import com.ralnorio.shengchat.component.activity.home.GroupSelfListActivity;
import com.ralnorio.shengchat.component.widget.popup.RegionalLevelAttachPop;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.ListBeanLevel;

/**
 * Applies a confirmed regional level to the group-chat list and restores the arrow when the popup closes.
 */
public class GroupSelfListLevelPopListener implements RegionalLevelAttachPop.OnRegionalLevelConfirmListener {

    public final GroupSelfListActivity activity;

    public GroupSelfListLevelPopListener(GroupSelfListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(ListBeanLevel bean) {
        // Stored before the calls below, so the label and the request read the new choice.
        activity.regionalLevel = bean;
        activity.updateRegionalLevelText();
        activity.mSmartRefresh.autoRefresh();
    }

    @Override
    public void onDismiss() {
        // Runs on every close, confirmed or not.
        activity.setOrientationIcon(false, activity.mIvOrientation);
    }
}
