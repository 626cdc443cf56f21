package app.ui.mine.listener;

import android.view.View;

import com.ralnorio.shengchat.component.activity.mine.AvatarPreviewV2Activity;

/**
 * A long press on the avatar preview opens the save popup, without its choose-another row.
 */
public class AvatarPreviewLongClickListener implements View.OnLongClickListener {

    public final AvatarPreviewV2Activity activity;

    public AvatarPreviewLongClickListener(AvatarPreviewV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        AvatarPreviewV2Activity.setEditMode(activity, false);
        // Returning true consumes the long press, so a click is not also delivered on release.
        return true;
    }

}
