/*
 * A long press on the avatar preview opens its avatar menu through the activity's static
 * showAvatarMenu, passing false.
 */
package app.ui.callback;

import android.view.View;

import com.ralnorio.shengchat.component.activity.user.AvatarPreviewActivity;

/**
 * 查看头像
 */
public class AvatarPreviewLongClickListener implements View.OnLongClickListener {

    private final AvatarPreviewActivity activity;

    public AvatarPreviewLongClickListener(AvatarPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        AvatarPreviewActivity.showAvatarMenu(activity, false);
        // Returning true marks the long press as consumed, so Android does not also fire a click.
        return true;
    }
}
