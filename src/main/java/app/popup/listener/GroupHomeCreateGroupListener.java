/*
 * Opens group creation for the popup's selected place after a guarded tap. A logged-in user goes
 * to the create screen with that place, and anyone else goes to the login screen.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.group_v2.GroupCreateActivity;
import com.ralnorio.shengchat.component.activity.login.LoginActivity;
import com.ralnorio.shengchat.component.widget.popup.GroupHomeActionPopup;
import com.sdk.work.listener.NoDoubleClickListener;

public class GroupHomeCreateGroupListener extends NoDoubleClickListener {

    public final GroupHomeActionPopup popup;

    public GroupHomeCreateGroupListener(GroupHomeActionPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onNoDoubleClick(View v) {
        popup.dismiss();
        // The popup is closed even when no place is selected, and in that case nothing opens.
        if (popup.poiInfo == null) {
            return;
        }

        // This check keeps both start calls from running without a context.
        if (popup.getContext() != null) {
            if (App.instance.isLoggedIn()) {
                GroupCreateActivity.start(popup.getContext(), popup.poiInfo);
            } else {
                LoginActivity.openLoginV3(popup.getContext());
            }
        }
    }
}
