/*
 * Supplies the main tab fragment for tags 0 to 3. It first looks for one the FragmentManager
 * already holds under the tag's string, then checks a static cache, and only then creates a new
 * instance.
 */
package app.main.tab;

import androidx.fragment.app.Fragment;

import com.ralnorio.shengchat.component.fragment.main.BroadcastFragment;
import com.ralnorio.shengchat.component.fragment.main.DynamicFragment;
import com.ralnorio.shengchat.component.fragment.main.MessageFragmentV3;
import com.ralnorio.shengchat.component.fragment.main.MineFragmentV2;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentManager;

public class TabFragmentFactory {
    /**
     * Static, so created fragments stay cached for the whole process.
     */
    public static final ArrayMap<Integer, Fragment> fragments = new ArrayMap<>();
    public static FragmentManager fragmentManager;

    public static Fragment getFragment(int tag) {
        if (fragmentManager != null) {
            // Tags are looked up as strings, so tag 2 becomes "2". A fragment found here is
            // returned without being added to the cache.
            Fragment fragment = fragmentManager.findFragmentByTag(String.valueOf(tag));
            if (fragment != null) {
                return fragment;
            }
        }
        Fragment fragment = fragments.get(tag);
        if (fragment == null) {
            if (tag == 0) {
                fragment = new BroadcastFragment();
            } else if (tag == 1) {
                fragment = new DynamicFragment();
            } else if (tag == 2) {
                fragment = new MessageFragmentV3();
            } else if (tag == 3) {
                fragment = new MineFragmentV2();
            } else {
                // Tags outside 0 to 3 throw instead of returning null.
                throw new IllegalArgumentException("more judgment branches must be added by tag:" + tag);
            }
            fragments.put(tag, fragment);
        }
        return fragment;
    }
}
