/*
 * A LinearLayoutManager with the default vertical orientation that always reports it cannot scroll
 * horizontally, so the list never scrolls sideways.
 */
package app.chat.listener;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralnorio.shengchat.component.activity.chat.StartGroupChatActivity;

public class NoHorizontalScrollLayoutManager extends LinearLayoutManager {
    public final StartGroupChatActivity activity;

    public NoHorizontalScrollLayoutManager(StartGroupChatActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
