/*
 * Starts publishing the popup's link data as a broadcast and sends logged-out users to the login
 * screen instead.
 */
package app.ui.popup;

import android.view.View;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.broadcast.PublishBroadcastActivity;
import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.component.widget.LinkPublishPopup;
import com.ralnorio.shengchat.network.modle.event.EventQuickPublishBroadcast;

import org.greenrobot.eventbus.EventBus;

public class LinkPublishClickListener implements View.OnClickListener {

    public final LinkPublishPopup popup;

    public LinkPublishClickListener(LinkPublishPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        if (App.instance.isLoggedIn()) {
            // When the popup's context is already the publish activity, the data is posted on the
            // default EventBus rather than starting that activity again.
            if (popup.getContext() instanceof PublishBroadcastActivity) {
                EventBus.getDefault().post(new EventQuickPublishBroadcast(popup.eventData));
            } else {
                PublishBroadcastActivity.launchWithLink(popup.getContext(), popup.eventData);
            }

            // Dismissal happens only after a logged-in user has published.
            popup.dismiss();
        } else {
            // The popup is not dismissed on this branch.
            LoginActivityV3.start(popup.getContext());
        }
    }
}
