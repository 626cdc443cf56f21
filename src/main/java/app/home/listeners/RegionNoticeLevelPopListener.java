package app.home.listeners;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.home.RegionNoticeActivity;
import com.ralnorio.shengchat.component.widget.popup.RegionalLevelAttachPop;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.ListBeanLevel;

/**
 * Applies a confirmed regional level to the notice list and restores the arrow when the popup closes.
 */
public class RegionNoticeLevelPopListener implements RegionalLevelAttachPop.OnRegionalLevelConfirmListener {

    public final RegionNoticeActivity activity;

    public RegionNoticeLevelPopListener(RegionNoticeActivity activity) {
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
        activity.mIvOrientation.setImageResource(R.drawable.icon_orientation_down);
    }
}
