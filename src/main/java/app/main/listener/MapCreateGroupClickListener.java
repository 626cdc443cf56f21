/*
 * Opens group creation from the map screen and sends logged-out users to login instead. The
 * selected place is attached only when one has been chosen.
 */
package app.main.listener;

import android.content.Context;
import android.view.View;

import com.baidu.mapapi.search.core.PoiInfo;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.group_v2.GroupCreateActivity;
import com.ralnorio.shengchat.component.activity.login.LoginActivity;
import com.ralnorio.shengchat.component.fragment.main.MapChatFragment;
import com.sdk.work.listener.NoDoubleClickListener;

public class MapCreateGroupClickListener extends NoDoubleClickListener {
    public final MapChatFragment fragment;

    public MapCreateGroupClickListener(MapChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Read before the context check, so tvPoi must already be bound.
        String mAddress = fragment.tvPoi.getText().toString();
        if (fragment.getContext() != null) {
            if (App.instance.isLoggedIn()) {
                Context context = fragment.getContext();
                // An empty label, or one equal to the R.string.str_please_select_your_location
                // prompt, means no place is chosen, so null is passed. Any other text uses
                // fragment.getPoi().
                PoiInfo poiInfo = (mAddress.isEmpty() || mAddress.equals(fragment.getString(R.string.str_please_select_your_location))) ? null : fragment.getPoi();
                GroupCreateActivity.start(context, poiInfo);
            } else {
                LoginActivity.openLoginV3(fragment.getContext());
            }
        }
    }
}
