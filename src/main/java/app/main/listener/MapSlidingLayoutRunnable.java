/*
 * Gives the sliding panel the first child fragment's list as its scrollable view; fragments.get(0)
 * must be a MapChatGroupListFragment, or the cast throws.
 */
package app.main.listener;

import com.ralnorio.shengchat.component.fragment.main.MapChatFragment;
import com.ralnorio.shengchat.component.fragment.main.MapChatGroupListFragment;

public class MapSlidingLayoutRunnable implements Runnable {
    public final MapChatFragment fragment;

    public MapSlidingLayoutRunnable(MapChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.slidingLayout.setScrollableView(((MapChatGroupListFragment) fragment.fragments.get(0)).rv);
    }
}
