/*
 * A LinearLayoutManager that keeps its default vertical orientation and never scrolls
 * horizontally; the fragment argument is ignored and only the context is used.
 */
package app.ui.layout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralnorio.shengchat.component.fragment.user.MyFriendsFragment;

public class FriendsLayoutManager extends LinearLayoutManager {

    public FriendsLayoutManager(MyFriendsFragment myFriendsFragment, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
