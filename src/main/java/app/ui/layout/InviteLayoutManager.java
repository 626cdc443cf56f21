/*
 * A LinearLayoutManager that keeps its default vertical orientation and never scrolls
 * horizontally; the fragment argument is ignored and only the context is used.
 */
package app.ui.layout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralnorio.shengchat.component.fragment.user.FriendsInviteFragment;

public class InviteLayoutManager extends LinearLayoutManager {

    public InviteLayoutManager(FriendsInviteFragment friendsInviteFragment, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
