/*
 * Opens the broadcast time picker from the publish screen. Each accepted click builds a new
 * BottomBroadcastTimePop, makes the publish activity its done-click listener, attaches a fresh
 * PopupInfo with the placement type and shows the popup.
 */
package app.listener.broadcast;

import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorio.shengchat.component.activity.broadcast.PublishBroadcastActivity;
import com.ralnorio.shengchat.component.widget.popup.BottomBroadcastTimePop;
import com.sdk.work.listener.NoDoubleClickListener;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

public class PublishTimeClickListener extends NoDoubleClickListener {


    public final PublishBroadcastActivity activity;

    public PublishTimeClickListener(PublishBroadcastActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        BottomBroadcastTimePop pop = new BottomBroadcastTimePop(activity);
        // The publish activity receives the done callback, so the picked time goes back to it
        // rather than to this listener.
        pop.setOnDoneClickListener(activity);
        PopupInfo popupConfig = new PopupInfo();
        // Center placement is used for CenterPopupView types and bottom placement otherwise. The
        // config is assigned before show() is called.
        if ((Object) pop instanceof CenterPopupView) {
            popupConfig.popupType = PopupType.Center;
        } else {
            popupConfig.popupType = PopupType.Bottom;
        }
        pop.popupInfo = popupConfig;
        pop.show();
    }
}
