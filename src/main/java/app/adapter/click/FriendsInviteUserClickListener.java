/*
 * Row click in the friend-invite list. It opens the personal page of the invite's user, using the
 * adapter's context and the id from invite.getUser().
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.adapter.AdapterFriendsInvite;
import com.ralnorio.shengchat.network.modle.bean.user.BeanFriendsInvite;

public class FriendsInviteUserClickListener implements View.OnClickListener {
    public final AdapterFriendsInvite.ViewHolder holder;
    public final BeanFriendsInvite invite;

    public FriendsInviteUserClickListener(AdapterFriendsInvite.ViewHolder holder, BeanFriendsInvite invite) {
        this.holder = holder;
        this.invite = invite;
    }

    @Override
    public void onClick(View v) {
        // The user is read at click time; a null getUser() makes this line throw a
        // NullPointerException.
        PersonalPageActivity.start(holder.adapter.mContext, invite.getUser().getId());
    }
}
