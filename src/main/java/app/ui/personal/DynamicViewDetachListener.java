package app.ui.personal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.fragment.userv2.FragmentPersonalDynamic;

/**
 * Stops shared playback when a row's player scrolls out of the window.
 */
public class DynamicViewDetachListener implements RecyclerView.OnChildAttachStateChangeListener {

    public DynamicViewDetachListener(FragmentPersonalDynamic fragmentPersonalDynamic) {
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        Jzvd jzvd = view.findViewById(R.id.video_item_player);
        // Both Jzvd.CURRENT_JZVD and jzvd.jzDataSource are read below, so they are null-checked first.
        if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource != null) {
            // release only when the detached player holds the currently playing source
            Object currentUrl = Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl();
            if (currentUrl != null && jzvd.jzDataSource.urlsMap.containsValue(currentUrl)) {
                Jzvd currentJzvd = Jzvd.CURRENT_JZVD;

                // Nothing is done while the current player's screen equals 1.
                if (currentJzvd != null && currentJzvd.screen != 1) {
                    Jzvd.releaseAllVideos();
                }
            }
        }

    }
}
