/*
 * Opens SearchActivityv2 for logged-in users and the login screen for everyone else when the map's
 * search entry is clicked.
 */
package app.main.listener;

import android.view.View;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.login.LoginActivity;
import com.ralnorio.shengchat.component.activity.search_v2.SearchActivityv2;
import com.ralnorio.shengchat.component.fragment.main.MapChatFragment;
import com.sdk.work.listener.NoDoubleClickListener;

public class MapSearchClickListener extends NoDoubleClickListener {
    public final MapChatFragment fragment;

    public MapSearchClickListener(MapChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // getContext is null while the fragment is detached, so this check skips both launches
        // then.
        if (fragment.getContext() != null) {
            if (App.instance.isLoggedIn()) {
                SearchActivityv2.start(fragment.getContext());
            } else {
                LoginActivity.openLoginV3(fragment.getContext());
            }
        }
    }
}
