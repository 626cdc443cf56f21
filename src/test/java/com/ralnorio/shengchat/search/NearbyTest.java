package com.ralnorio.shengchat.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.component.activity.user.UserCenterActivity;
import com.ralnorio.shengchat.login.Screens;
import com.ralnorio.shengchat.StandIns;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.fragment.dynamic.NearByDynamicFragment;
import com.ralnorio.shengchat.component.fragment.dynamic.NearByPeopleFragment;
import com.ralnorio.shengchat.component.fragment.main.DynamicFragment;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.posts.PostsTestBase;
import com.sdk.work.utils.cache.PrefHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.main.tab.TabFragmentFactory;
import app.util.PrefsHelper;
import stubs.server.Store;

/** The feed's nearby tabs: people whose position is known (each opens its page), and posts placed near the chosen place, nearest first (liked from the list). */
@RunWith(RobolectricTestRunner.class)
public class NearbyTest extends PostsTestBase {
    /** The place the app starts on: where the location stand-in puts the phone (its first place). */
    static final double LAT = 39.9897;
    static final double LNG = 116.3228;

    static DynamicFragment openFeedTab(int tab) {
        // the first-run guide over the tabs was seen in an earlier session
        PrefHelper.putBoolean("guide_app", false);
        MainActivity main = Screens.start().get();
        Taps.tap(main.mRbDynamic);
        shadowOf(Looper.getMainLooper()).idle();
        DynamicFragment feed = (DynamicFragment) TabFragmentFactory.getFragment(1);
        Taps.tap((View) feed.tabLayout.getTitleView(tab).getParent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tab, feed.vp.getCurrentItem());
        return feed;
    }

    @Test
    public void nearbyPeopleTabListsTheUserStandingAtThePlaceFirst() {
        String name = "邻居" + Long.toString(System.nanoTime(), 36);
        Store.User neighbour = Sessions.loginAs(name);
        synchronized (StandIns.server().getStore()) {
            neighbour.latitude = 40.0061;
            neighbour.longitude = 116.333;
        }
        Sessions.loginAs("看附近的人");
        // the place picked in an earlier session, where the neighbour stands (other users the server
        // knows stand where the phones of other tests are)
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "last_select_address_name", "清华大学");
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "last_select_address_latitude", "40.0061");
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "last_select_address_longitude", "116.333");
        NearByPeopleFragment people = (NearByPeopleFragment) openFeedTab(3).fragments.get(3);
        Waits.until(() -> people.adapter.getItemCount() > 0);
        assertEquals(name, people.adapter.mItems.get(0).getDisplay_name());
        // the row opens the person's page
        Taps.tap(people.rv.getChildAt(0).findViewById(R.id.item_root));
        UserCenterActivity center = Screens.open(UserCenterActivity.class);
        Waits.until(() -> neighbour.id.equals(center.pendingRemark));
    }

    @Test
    public void nearbyPostsTabListsThePostPlacedAtThePlaceFirst() throws Exception {
        String text = "楼下新开的面馆" + Long.toString(System.nanoTime(), 36);
        SearchGroupsBroadcastsTest.post(Sessions.loginAs("吃面的人"), "v1/dynamic", "{\"content\":\"" + text
                + "\",\"show_status\":1,\"status\":\"success\",\"latitude\":\"" + LAT + "\",\"longitude\":\"" + LNG + "\"}");
        Sessions.loginAs("看附近动态的人");
        NearByDynamicFragment posts = (NearByDynamicFragment) openFeedTab(4).fragments.get(4);
        Waits.until(() -> posts.adapter != null && posts.adapter.getItemCount() > 0);
        assertEquals(text, ((BeanDynamicList) posts.adapter.mItems.get(0)).getContent());
        // a like counts
        View row = posts.rv.getChildAt(0);
        Taps.tap(row.findViewById(R.id.rl_praise_num));
        TextView likes = row.findViewById(R.id.tv_praise_num);
        Waits.until(() -> "1".equals(likes.getText().toString()));
        assertTrue(likes.isSelected());
    }
}
