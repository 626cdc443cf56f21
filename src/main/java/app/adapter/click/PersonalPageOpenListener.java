/*
 * Opens a user's personal page from the message-comment list, handling taps in onNoDoubleClick,
 * and skips missing ids.
 */
package app.adapter.click;

import android.text.TextUtils;
import android.view.View;

import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.adapter.MsgCommentAdapter;
import com.sdk.work.listener.NoDoubleClickListener;

public class PersonalPageOpenListener extends NoDoubleClickListener {
    public final String userId;

    public PersonalPageOpenListener(MsgCommentAdapter adapter, String userId) {
        this.userId = userId;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // TextUtils.isEmpty is true for both null and "", so neither starts the activity.
        if (!TextUtils.isEmpty(userId))
            PersonalPageActivity.start(v.getContext(), userId);
    }
}
