/*
 * Closes the friend profile screen when the bound view is clicked, by finishing the
 * ChatFriendProfileActivity it holds; no result is set here.
 */
package app.chat.listener;

import android.view.View;

import com.ralnorio.shengchat.component.activity.chat.ChatFriendProfileActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class FinishProfileClickListener extends NoDoubleClickListener {
    public final ChatFriendProfileActivity activity;

    public FinishProfileClickListener(ChatFriendProfileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.finish();
    }
}
