/*
 * Closes the chat screen when the bound view is clicked, by finishing the ChatTencentActivity it
 * was built with; no result is set here.
 */
package app.chat.listener;

import android.view.View;

import com.ralnorio.shengchat.component.activity.chat.ChatTencentActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class FinishChatClickListener extends NoDoubleClickListener {
    public final ChatTencentActivity activity;

    public FinishChatClickListener(ChatTencentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.finish();
    }
}
