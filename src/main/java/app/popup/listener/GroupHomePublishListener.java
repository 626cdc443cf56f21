/*
 * Closes the group home action popup and starts the publish screen from the popup's context with a
 * fixed key string; unlike the create-group action, it makes no login check.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.activity.dynamic.PublishActivity;
import com.ralnorio.shengchat.component.widget.popup.GroupHomeActionPopup;
import com.sdk.work.listener.NoDoubleClickListener;

public class GroupHomePublishListener extends NoDoubleClickListener {

    public final GroupHomeActionPopup popup;

    public GroupHomePublishListener(GroupHomeActionPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onNoDoubleClick(View v) {
        popup.dismiss();
        PublishActivity.start(popup.getContext(), "key_publish_dynamic");
    }
}
