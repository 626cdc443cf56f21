/*
 * Tests the feed tab of the main screen and provides openFeed and list, which other post tests use
 * to reach the feed's lists. The feed fragment is taken from TabFragmentFactory after the tab's
 * button is clicked. Its fragments list holds the follow list at index 0, the nearby list at index
 * 1 and the discover list at index 2. Lists fill asynchronously, so every check waits on adapter
 * contents.
 */
package com.ralnorio.shengchat.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.fragment.dynamic.DynamicListFragment;
import com.ralnorio.shengchat.component.fragment.main.DynamicFragment;
import com.ralnorio.shengchat.login.Screens;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListNoFollowHint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import app.main.tab.TabFragmentFactory;
import stubs.server.Store;

/** The feed tab: its three lists, refresh and paging, the follow list's fall-back, the account-type tabs. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest extends PostsTestBase {

    static DynamicFragment openFeed(MainActivity main) {
        // Clicking the radio button selects the feed tab. Idling lets the fragment transaction
        // commit, so TabFragmentFactory returns the created fragment at index 1.
        main.mRbDynamic.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (DynamicFragment) TabFragmentFactory.getFragment(1);
    }

    static DynamicListFragment list(DynamicFragment feed, int index) {
        return (DynamicListFragment) feed.fragments.get(index);
    }

    @Test
    public void anotherUsersPostShowsInTheFeedsAndPagesByTen() throws Exception {
        Store.User author = Sessions.loginAs("作者");
        // Twelve posts are more than one page: the first load shows ten, and a load-more adds the
        // remaining two.
        for (int i = 1; i <= 12; i++) {
            Posts.publish(author, "第" + i + "条动态", 39.9, 116.4);
        }
        Sessions.loginAs("读者");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DynamicFragment feed = openFeed(main);
        DynamicListFragment nearby = list(feed, 1);
        Waits.until(() -> nearby.adapter != null && nearby.adapter.getItemCount() == 10);
        DynamicListFragment discover = list(feed, 2);
        Waits.until(() -> discover.adapter.getItemCount() == 10);
        // Lists are newest first, so the last post published heads the first page.
        assertEquals("第12条动态", ((BeanDynamicList) discover.adapter.getItemDatas().get(0)).getContent());
        feed.vp.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Posts.text(discover.rv, "第12条动态"));

        // onLoadMore is called directly with the fragment's own layout; page moves from 1 to 2 and
        // the items are appended.
        discover.onLoadMore(discover.smartRefreshLayout);
        Waits.until(() -> discover.adapter.getItemCount() > 10);
        assertEquals(2, discover.page);

        // A new post appears after the refresh a publish asks for.
        Posts.publish(author, "新的动态", 39.9, 116.4);
        // requestInterestList reloads from the first page, so the list drops back to ten items
        // with the new post on top.
        feed.requestInterestList();
        Waits.until(() -> discover.adapter.getItemCount() == 10
                && "新的动态".equals(((BeanDynamicList) discover.adapter.getItemDatas().get(0)).getContent()));
    }

    @Test
    public void emptyFollowListFallsBackToDiscoverWithItsHintRow() throws Exception {
        Posts.publish(Sessions.loginAs("作者"), "推荐的动态", 39.9, 116.4);
        Sessions.loginAs("新用户");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DynamicFragment feed = openFeed(main);
        feed.vp.setCurrentItem(0);
        DynamicListFragment follow = list(feed, 0);
        // The wait asks for more than one item because the hint row comes first; the first post is
        // at index 1.
        Waits.until(() -> follow.adapter != null && follow.adapter.getItemCount() > 1);
        assertTrue(follow.adapter.getItemDatas().get(0) instanceof BeanDynamicListNoFollowHint);
        assertEquals("推荐的动态", ((BeanDynamicList) follow.adapter.getItemDatas().get(1)).getContent());
    }

    /**
     * Non-post rows such as the hint row are skipped, and post texts are returned in list order.
     */
    static List<String> contents(DynamicListFragment list) {
        return list.adapter.getItemDatas().stream().filter(BeanDynamicList.class::isInstance)
                .map(item -> ((BeanDynamicList) item).getContent()).collect(Collectors.toList());
    }

    @Test
    public void shopAndPeopleTabsListPostsByTheAuthorsAccountType() throws Exception {
        Store.User shop = Sessions.loginAs("面包店");
        // The type is set on the store's user before publishing, and the feed bean reports it as
        // user_type.
        shop.type = "enterprise";
        Posts.publish(shop, "新出炉的面包", 39.9, 116.4);
        Posts.publish(Sessions.loginAs("邻居"), "邻居的动态", 39.9, 116.4);
        Sessions.loginAs("读者");
        DynamicFragment feed = openFeed(Screens.start().get());
        feed.vp.setCurrentItem(2);
        DynamicListFragment discover = list(feed, 2);
        Waits.until(() -> discover.adapter != null && contents(discover).contains("邻居的动态"));

        Taps.tap(discover.tvShop);
        // Each wait checks both that a post is present and that the other is absent, so a list not
        // yet refiltered cannot pass.
        Waits.until(() -> contents(discover).contains("新出炉的面包") && !contents(discover).contains("邻居的动态"));
        assertEquals("enterprise", ((BeanDynamicList) discover.adapter.getItemDatas().get(0)).getUser_type());
        Taps.tap(discover.tvPeople);
        Waits.until(() -> contents(discover).contains("邻居的动态") && !contents(discover).contains("新出炉的面包"));
    }
}
