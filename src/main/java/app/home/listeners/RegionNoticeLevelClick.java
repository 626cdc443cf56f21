/*
 * Shows RegionNoticeActivity's regional-level popup, attached at mTvRegionalLevel. The popup is
 * built once from the activity's city, area, street and village codes and cached in
 * regionalLevelPop with a RegionNoticeLevelPopListener, then reused on later clicks. Each click
 * fills a fresh XPopup PopupInfo, sets it on the popup and calls show(), then points the
 * orientation arrow up.
 */
package app.home.listeners;

import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.home.RegionNoticeActivity;
import com.ralnorio.shengchat.component.widget.popup.RegionalLevelAttachPop;
import com.sdk.work.listener.NoDoubleClickListener;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

public class RegionNoticeLevelClick extends NoDoubleClickListener {

    public final RegionNoticeActivity activity;

    public RegionNoticeLevelClick(RegionNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        RegionNoticeActivity baseActivity = activity;
        TextView view = baseActivity.mTvRegionalLevel;
        // Built only on the first click, so codes changed on the activity after that do not reach
        // the cached popup.
        if (baseActivity.regionalLevelPop == null) {
            baseActivity.regionalLevelPop = new RegionalLevelAttachPop(baseActivity, baseActivity.cityCode, baseActivity.areaCode, baseActivity.streetCode, baseActivity.villageCode);
            baseActivity.regionalLevelPop.setOnReginalLevelConfirmListener(new RegionNoticeLevelPopListener(baseActivity));
        }
        PopupInfo popupConfig = new PopupInfo();
        popupConfig.atView = view;
        // No shadow background and no dragging, so the popup opens as a plain panel attached to
        // the label.
        popupConfig.hasShadowBg = false;
        popupConfig.enableDrag = false;

        BasePopupView basePopupView = baseActivity.regionalLevelPop;
        // popup type follows the kind of popup view
        if (basePopupView instanceof CenterPopupView) {
            popupConfig.popupType = PopupType.Center;
        } else if (basePopupView instanceof BottomPopupView) {
            popupConfig.popupType = PopupType.Bottom;
        } else if (basePopupView instanceof AttachPopupView) {
            popupConfig.popupType = PopupType.AttachView;
        } else if (basePopupView instanceof ImageViewerPopupView) {
            popupConfig.popupType = PopupType.ImageViewer;
        } else if (basePopupView instanceof PositionPopupView) {
            popupConfig.popupType = PopupType.Position;
        }
        // A new PopupInfo replaces the old one on every show, so no settings carry over between
        // clicks.
        basePopupView.popupInfo = popupConfig;
        basePopupView.show();

        baseActivity.mIvOrientation.setImageResource(R.drawable.icon_orientation_up);
    }
}
