/*
 * Selects one of the default avatars on the nickname and avatar setup screen. A tap marks the row
 * as the adapter's selection, shows that avatar's image with rounded corners, and stores its path
 * on the activity.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.login.SettingNickNameV3FaceUrlActivity;
import com.ralnorio.shengchat.component.adapter.AdapterDefaultAvatar;
import com.sdk.work.utils.GlideUtils;

public class DefaultAvatarClickListener implements View.OnClickListener{
    public final int position;

    public DefaultAvatarClickListener(AdapterDefaultAvatar.ViewHolder holder, int position) {
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        AdapterDefaultAvatar.OnAvatarSelectListener listener=AdapterDefaultAvatar.selectListener;
        // The adapter's static select listener is cast to the activity's listener type, because
        // that object carries both the activity and the avatar list.
        SettingNickNameV3FaceUrlActivity.DefaultAvatarSelectListener activityListener=(SettingNickNameV3FaceUrlActivity.DefaultAvatarSelectListener) listener;

        AdapterDefaultAvatar adapter=activityListener.activity.adapter;
        adapter.selectedPosition=position;
        adapter.notifyDataSetChanged();

        // The row position indexes the avatar list directly, so rows and list entries must be in
        // the same order; 60 is passed as the radius argument.
        GlideUtils.loadImageRadius(activityListener.activity.mIvFaceUrl, activityListener.avatars.get(position).getUrl(), 60);
        activityListener.activity.facePath=  activityListener.avatars.get(position).getPath();
    }
}
