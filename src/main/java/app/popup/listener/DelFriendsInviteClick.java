/*
 * Turns a tap in a DelFriendsInvitePop into an EventDelFriendsInvite carrying the popup's name and
 * index. It posts the event on the default EventBus for any subscriber, then dismisses the popup.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.DelFriendsInvitePop;
import com.ralnorio.shengchat.network.modle.event.EventDelFriendsInvite;
import com.sdk.work.listener.NoDoubleClickListener;

import org.greenrobot.eventbus.EventBus;

public class DelFriendsInviteClick extends NoDoubleClickListener {

    public final DelFriendsInvitePop delFriendsInvitePop;

    public DelFriendsInviteClick(DelFriendsInvitePop delFriendsInvitePop) {
        this.delFriendsInvitePop = delFriendsInvitePop;
    }

    @Override
    public void onNoDoubleClick(View v) {
        EventBus.getDefault().post(new EventDelFriendsInvite(delFriendsInvitePop.name, delFriendsInvitePop.index));
        delFriendsInvitePop.dismiss();
    }
}
