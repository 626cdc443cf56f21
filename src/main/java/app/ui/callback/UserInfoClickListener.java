/*
 * Click handler for UserInfoPageActivity that shows the report popup for the activity it holds.
 */
package app.ui.callback;

import android.view.View;

import com.ralnorio.shengchat.component.activity.user.UserInfoPageActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class UserInfoClickListener extends NoDoubleClickListener {

    public final UserInfoPageActivity activity;

    public UserInfoClickListener(UserInfoPageActivity activity) {
        this.activity = activity;
    }

    /**
     * NoDoubleClickListener calls onNoDoubleClick, which passes the stored activity to the static
     * showReportPopup.
     */
    @Override
    public void onNoDoubleClick(View v) {
        UserInfoPageActivity.showReportPopup(activity);
    }
}
