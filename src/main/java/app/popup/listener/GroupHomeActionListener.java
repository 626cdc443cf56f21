/*
 * Closes the group home action popup, then calls the popup's static camera-and-scan routine with
 * the popup and its context, which is read after the dismiss.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.GroupHomeActionPopup;

public class GroupHomeActionListener implements View.OnClickListener {

    public final GroupHomeActionPopup popup;

    public GroupHomeActionListener(GroupHomeActionPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        GroupHomeActionPopup.requestCameraAndScan(popup, popup.getContext());
    }
}
