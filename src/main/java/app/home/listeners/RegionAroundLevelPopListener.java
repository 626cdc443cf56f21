package app.home.listeners;

import com.ralnorio.shengchat.component.activity.home.RegionAroundActivity;
import com.ralnorio.shengchat.component.widget.popup.RegionalLevelAttachPop;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.ListBeanLevel;

/**
 * Applies a confirmed regional level to the nearby-places list and restores the arrow when the popup closes.
 */
public class RegionAroundLevelPopListener implements RegionalLevelAttachPop.OnRegionalLevelConfirmListener {

    public final RegionAroundActivity activity;

    public RegionAroundLevelPopListener(RegionAroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(ListBeanLevel bean) {
        // Stored before the calls below, so the label and the request read the new choice.
        activity.regionLevel = bean;
        activity.showRegionalLevel();
        activity.mSmartRefresh.autoRefresh();
    }

    @Override
    public void onDismiss() {
        // Runs on every close, confirmed or not.
        activity.setOrientationIcon(false, activity.mIvOrientation);
    }
}
