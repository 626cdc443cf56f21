/*
 * Drives the home tab's broadcast screens under Robolectric against the in-process server from
 * StandIns.server(). Each test signs in through Sessions and opens MainActivity. It then seeds
 * data either straight into the server's Store while holding its lock, or through the HTTP helpers
 * in Broadcasts. Finally it taps views and polls with Waits.until until the feed fragment, the
 * filter screen, the detail station or the publish screen shows what the server holds. Robolectric
 * only records startActivity calls, so after each tap the test takes the started intent from
 * nextStarted or Screens.open and builds the next activity itself. The feed is always the fragment
 * TabFragmentFactory returns for index 0.
 */
package com.ralnorio.shengchat.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.login.Screens;
import com.ralnorio.shengchat.component.activity.dynamic.MapPoiChangeActivity;
import com.ralnorio.shengchat.StandIns;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.component.activity.BroadcastFilterActivity;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.broadcast.BroadcastDynamicActivity;
import com.ralnorio.shengchat.component.activity.broadcast.BroadcastDynamicSearchActivity;
import com.ralnorio.shengchat.component.activity.broadcast.BroadcastGroupActivity;
import com.ralnorio.shengchat.component.activity.broadcast.PublishBroadcastActivity;
import com.ralnorio.shengchat.component.activity.mine.DraftListActivity;
import com.ralnorio.shengchat.component.activity.transfer.TransferStationActivity;
import com.ralnorio.shengchat.network.modle.bean.transfer.BeanTransferStation;
import com.ralnorio.shengchat.component.fragment.draftlist.DraftBroacastListFragment;
import com.ralnorio.shengchat.component.fragment.main.BroadcastFragment;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.sdk.work.utils.cache.PrefHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.main.tab.TabFragmentFactory;
import app.websocket.WebSocketManager;
import stubs.server.Store;

/** The home tab's broadcasts: the feed and its filter, the "new broadcasts" banner, the detail, publishing, drafts. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastTest {

    /**
     * Runs before every test in the class, so each one starts with no open push channel, the
     * "guide_app" preference set to false, and both location permissions granted.
     */
    @Before
    public void closePushChannel() {
        // the channel of an earlier test stays open in the static field, signed in as its user
        WebSocketManager.getInstance().disconnect();
        PrefHelper.putBoolean("guide_app", false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Returns whatever Screens.nextStarted yields. The tests call it right after a tap to build
     * the activity that tap asked to start, since Robolectric does not launch it.
     */
    private static Intent nextStarted() {
        return Screens.nextStarted();
    }

    /** The main screen from the launcher, once it has told the server its place and loaded the feed. */
    private static MainActivity openMain() {
        MainActivity main = Screens.start().get();
        // Lets the main looper run 600 ms of posted and delayed work, so the feed's first load can
        // begin before the wait below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        BroadcastFragment feed = (BroadcastFragment) TabFragmentFactory.getFragment(0);
        // Both parts must hold. The refresh layout also reads RefreshState.None while idle, so
        // waiting on the state alone could pass before any load from the top had begun.
        Waits.until(() -> feed.refreshFromTop && feed.mSmartLayoutContent.getState() == RefreshState.None);
        return main;
    }

    /** Whether the user's push channel is open and the server knows its place, at the device's place. */
    private static boolean toldThePlace(Store.User user) {
        // Scans every connection on the server's WebSocket side. It is true only for a connection
        // that belongs to this user id, has a location, and whose latitude is within 1e-4 degrees
        // (about 11 m) of App.instance's location; longitude is not compared. Example: a device at
        // 39.99000 and a connection at 39.99004 match, while 39.99020 does not.
        return StandIns.server().getWebSocket().connections().stream().anyMatch(c -> user.id.equals(c.getUserId())
                && c.hasLocation() && Math.abs(c.getLatitude() - App.instance.getLocation().getLatitude()) < 1e-4);
    }

    /** The publish screen from MainActivity's send button, with a title typed. */
    private static PublishBroadcastActivity openPublish(MainActivity main, String title) {
        main.findViewById(R.id.iv_send_dynamic).performClick();
        Intent intent = nextStarted();
        // Fails here if the send button started some other screen, before any publish-screen view
        // is looked up.
        assertEquals(PublishBroadcastActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the screen through create, start and resume, so its views exist when the
        // title is typed.
        PublishBroadcastActivity publish = Robolectric.buildActivity(PublishBroadcastActivity.class, intent).setup().get();
        ((EditText) publish.findViewById(R.id.et)).setText(title);
        return publish;
    }

    private static void publish(MainActivity main, String title) {
        PublishBroadcastActivity publish = openPublish(main, title);
        // The publish screen finishing itself is taken as the sign that the publish went through.
        // Callers that need the new broadcast in the feed wait for the feed separately.
        Taps.tap(publish.findViewById(R.id.tv_publish));
        Waits.until(publish::isFinishing);
    }

    private static void clickRow(RecyclerView list, int position) {
        // Taps.row yields the view holder at that position, and the whole row view takes the tap.
        Taps.tap(Taps.row(list, position).itemView);
    }

    @Test
    public void bannerCountsNewBroadcastsNearbyAndTappingShowsThem() throws Exception {
        Store.User reader = Sessions.loginAs("读者");
        // Kept as a controller rather than just the activity, because the end of the test pauses,
        // stops, starts and resumes it.
        ActivityController<MainActivity> main = Screens.start();
        BroadcastFragment feed = (BroadcastFragment) TabFragmentFactory.getFragment(0);
        // the push channel, once open, tells the server the place; the main screen then tells it its own
        Waits.until(() -> toldThePlace(reader));
        // Same settling steps as openMain, done only after the place is confirmed, so the feed's
        // first page is loaded before the new broadcasts arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Waits.until(() -> feed.refreshFromTop && feed.mSmartLayoutContent.getState() == RefreshState.None);
        String author = Broadcasts.userToken();
        // All three come from a fresh user, so none is the reader's own: one near the device, one
        // in Shanghai, one further out.
        Broadcasts.publishElsewhere(author, "今晚广场有音乐会", "中关村广场", 39.99, 116.32);
        Broadcasts.publishElsewhere(author, "上海的二手自行车", "人民广场", 31.23, 121.47);
        // 43 km from the device's place, 53 km from the city centre
        Broadcasts.publishElsewhere(author, "二手自行车出售", "十三陵水库", 40.37, 116.20);
        // Only two of the three count, the near one and the 43 km one; the Shanghai one lies
        // outside the nearby range, so the banner reads 2 rather than 3.
        Waits.until(() -> "2条新广播".equals(feed.mTvRefresh.getText().toString()));
        assertEquals(View.VISIBLE, feed.mLlRefresh.getVisibility());

        Taps.tap(feed.mTvRefresh);
        // the list may still hold other tests' broadcasts until the new page comes
        Waits.until(() -> feed.mLlRefresh.getVisibility() == View.GONE
                && feed.broadcasts.stream().anyMatch(b -> "今晚广场有音乐会".equals(b.getTitle())));
        // Newest first: the last published, the 43 km one, heads the list and the concert follows.
        // The Shanghai one, published between them, is left out.
        assertEquals("二手自行车出售", feed.broadcasts.get(0).getTitle());
        assertEquals("今晚广场有音乐会", feed.broadcasts.get(1).getTitle());
        assertTrue("Shanghai is not nearby", feed.broadcasts.stream().noneMatch(b -> b.getTitle().startsWith("上海")));

        // the channel drops; back in the app, it opens again and tells the server the place again
        WebSocketManager.getInstance().disconnect();
        // Waits until the server has dropped the reader's connection, so the later check can only
        // pass on a new one.
        Waits.until(() -> StandIns.server().getWebSocket().connections().stream().noneMatch(c -> reader.id.equals(c.getUserId())));
        // Only the lifecycle is cycled and no new activity is created, so the same screen must
        // reopen the channel.
        main.pause().stop().start().resume();
        Waits.until(() -> toldThePlace(reader));
    }

    @Test
    public void feedShowsTenAtATimeAndLoadsOlderOnesBelow() throws Exception {
        // All eleven come from one fresh user at the same coordinates and are published before the
        // reader signs in, so the first load sees them in publish order.
        String author = Broadcasts.userToken();
        for (int i = 1; i <= 11; i++) {
            Broadcasts.publishElsewhere(author, "第" + i + "条", "中关村", 39.99, 116.32);
        }
        Sessions.loginAs("读者");
        openMain();
        BroadcastFragment feed = (BroadcastFragment) TabFragmentFactory.getFragment(0);
        // The first page holds the ten newest, 第11条 down to 第2条, at positions 0 to 9.
        assertEquals("第11条", feed.broadcasts.get(0).getTitle());
        // the list asks for the older ones once its last rows come near the screen (at once when
        // more than five of the ten rows are shown), and puts them below
        Taps.row(feed.mRlvContent, 9);
        Waits.until(() -> feed.broadcasts.size() > 10);
        // 第2条 stays last of the first page at 9, and the older page adds only 第1条 at 10 below it.
        assertEquals("第2条", feed.broadcasts.get(9).getTitle());
        assertEquals("第1条", feed.broadcasts.get(10).getTitle());
    }

    @Test
    public void filterForEnterprisesShowsTheirBroadcastsOnly() throws Exception {
        String shop = Broadcasts.userToken();
        Store store = StandIns.server().getStore();
        synchronized (store) {
            // The type is changed in the Store directly, under its lock, to make this user an
            // enterprise before it publishes.
            store.user(store.userIdForToken(shop)).type = "enterprise";
        }
        Broadcasts.publishElsewhere(shop, "面包店开业", "中关村", 39.99, 116.32);
        Sessions.loginAs("作者");
        MainActivity main = openMain();
        // A personal broadcast from the signed-in user gives the filter something to leave out.
        publish(main, "个人的广播");
        BroadcastFragment feed = (BroadcastFragment) TabFragmentFactory.getFragment(0);
        // Opens the filter popup on the main screen, picks the business option and confirms, which
        // starts BroadcastFilterActivity.
        Taps.tap(feed.mIvFilter);
        Taps.tap(main.findViewById(R.id.tv_business));
        Taps.tap(main.findViewById(R.id.tv_finish));
        BroadcastFilterActivity filter = Robolectric.buildActivity(BroadcastFilterActivity.class, nextStarted()).setup().get();
        // The filter screen counts as loaded once its refresh has settled and its adapter shows
        // the footer.
        Waits.until(() -> filter.smartRefreshLayout.getState() == RefreshState.None
                && filter.adapter.showFooter);
        assertTrue(filter.broadcasts.stream().anyMatch(b -> "面包店开业".equals(b.getTitle())));
        assertTrue(filter.broadcasts.stream().noneMatch(b -> "个人的广播".equals(b.getTitle())));
        assertEquals(View.VISIBLE, filter.mTvBusiness.getVisibility());

        // Inside the filter screen, the popup is switched back to all.
        Taps.tap(filter.mIvFilter);
        Taps.tap(filter.filterPopup.allView);
        Taps.tap(filter.filterPopup.finishView);
        Waits.until(() -> !filter.broadcasts.isEmpty());
        // The personal broadcast was published after the enterprise one, so with both kinds shown
        // it comes first.
        assertEquals("个人的广播", filter.broadcasts.get(0).getTitle());
    }

    @Test
    public void detailPagesToOlderAndNewerBroadcasts() {
        Sessions.loginAs("作者");
        MainActivity main = openMain();
        publish(main, "第一条");
        publish(main, "第二条");
        publish(main, "第三条");
        BroadcastFragment feed = (BroadcastFragment) TabFragmentFactory.getFragment(0);
        // the feed refreshes itself after each publish
        Waits.until(() -> feed.broadcasts.size() >= 3 && "第三条".equals(feed.broadcasts.get(0).getTitle()));
        // Signs in as a different user before opening the detail, so the follow below comes from a
        // reader rather than the author.
        Sessions.loginAs("读者");
        // Row 1 is 第二条, since the feed lists 第三条, 第二条, 第一条.
        clickRow(feed.mRlvContent, 1);
        ActivityController<TransferStationActivity> controller = Robolectric.buildActivity(TransferStationActivity.class, nextStarted()).setup();
        TransferStationActivity station = controller.get();
        // A detail opened from the feed starts with just the one broadcast.
        Waits.until(() -> station.adapter.getItemCount() == 1);
        assertEquals("第二条", station.tvTitle.getText().toString());
        TextView follow = Taps.row(station.rv, 0).itemView.findViewById(R.id.tv_follow);
        Taps.tap(follow);
        Waits.until(() -> "已关注".equals(follow.getText().toString()));

        station.smartRefreshLayout.autoLoadMore();
        // the older one comes in below and, once scrolled to, the one above is dropped
        Waits.until(() -> station.adapter.getItemDatas().get(0).getTitle().equals("第一条"));
        // Refreshing from the top brings the newer one back above, giving two rows with 第二条 first.
        station.smartRefreshLayout.autoRefresh();
        Waits.until(() -> station.adapter.getItemCount() == 2);
        assertEquals("第二条", station.adapter.getItemDatas().get(0).getTitle());
        // unfollowing on the second row, the one shown, changes that row's button
        TextView shownFollow = Taps.row(station.rv, 1).itemView.findViewById(R.id.tv_follow);
        Taps.tap(shownFollow);
        Waits.until(() -> "+ 关注".equals(shownFollow.getText().toString()));
        // loading more again goes on below the last one shown, not back to it
        station.smartRefreshLayout.autoLoadMore();
        // After the second load more settles and the delayed work runs, the count of distinct ids
        // must equal the row count, so no broadcast is listed twice.
        Waits.until(() -> station.smartRefreshLayout.getState() == RefreshState.None);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(station.adapter.getItemCount(), station.adapter.getItemDatas().stream().map(BeanTransferStation::getId).distinct().count());

        // another broadcast opened from the feed reuses the station screen (single top), paused meanwhile
        clickRow(feed.mRlvContent, 0);
        // The controller is paused, handed the new intent and resumed, the way a single-top
        // activity receives it.
        controller.pause().newIntent(nextStarted()).resume();
        Waits.until(() -> "第三条".equals(station.tvTitle.getText().toString()));
        // The new broadcast replaces the pages loaded before, leaving one row.
        assertEquals(1, station.adapter.getItemCount());
    }

    @Test
    public void emptyTitleIsRefusedAndADraftReopensForEditing() {
        Sessions.loginAs("作者");
        MainActivity main = openMain();
        PublishBroadcastActivity publish = openPublish(main, "");
        // With an empty title the publish button is disabled, and tapping it anyway does not close
        // the screen.
        assertFalse(publish.tvPublish.isEnabled());
        Taps.tap(publish.findViewById(R.id.tv_publish));
        assertFalse(publish.isFinishing());

        ((EditText) publish.findViewById(R.id.et)).setText("周末读书会草稿");
        // the draft is placed elsewhere than the app's place
        Taps.tap(publish.findViewById(R.id.rl_address));
        MapPoiChangeActivity picker = Screens.open(MapPoiChangeActivity.class);
        Waits.until(() -> picker.adapter.getItemCount() > 2);
        Taps.tap(picker.findViewById(R.id.ll_top_line));
        // The name of row 2 is read from the adapter's data, so both the publish screen and the
        // reopened draft can be checked against it.
        clickRow(picker.rv, 2);
        String place = picker.adapter.getItemDatas().get(2).getPoiInfo().getName();
        Taps.tap(picker.findViewById(R.id.tv_ok));
        assertEquals(place, publish.tvAddress.getText().toString());
        // Backing out of a titled broadcast brings up a confirm button. Tapping it closes the
        // screen and leaves the text and place as the draft the list below finds.
        publish.onBackPressed();
        Taps.tap(publish.findViewById(R.id.tv_confirm));
        Waits.until(publish::isFinishing);

        // The user tab is the fragment at index 3, where the draft list row sits.
        Taps.tap(main.mRbUser);
        Taps.tap(TabFragmentFactory.getFragment(3).getView().findViewById(R.id.rl_draftlist));
        DraftListActivity drafts = Screens.open(DraftListActivity.class);
        DraftBroacastListFragment list = (DraftBroacastListFragment) drafts.fragments.get(0);
        // Exactly one draft is expected for this user.
        Waits.until(() -> list.adapter.getItemCount() == 1);
        clickRow(list.rlv_content, 0);
        PublishBroadcastActivity reopened = Screens.open(PublishBroadcastActivity.class);
        Waits.until(() -> "周末读书会草稿".equals(reopened.et.getText().toString()));
        // The reopened draft keeps the title, which enables publishing, and keeps the place chosen
        // in the picker rather than the app's place.
        assertTrue(reopened.tvPublish.isEnabled());
        assertEquals(place, reopened.tvAddress.getText().toString());
    }

    @Test
    public void broadcastCarriesOneOfTheAuthorsPostsIntoItsDetail() {
        Store.User author = Sessions.loginAs("作者");
        Store store = StandIns.server().getStore();
        // A post for the author is put straight into the Store, under its lock, so the post picker
        // has one to offer.
        synchronized (store) {
            store.posts.newPost(author.id).content = "周末市集的摊位照片";
        }
        MainActivity main = openMain();
        PublishBroadcastActivity publish = openPublish(main, "周末市集开张");
        Taps.tap(publish.findViewById(R.id.rl_dynamic));
        shadowOf(Looper.getMainLooper()).idle();
        BroadcastDynamicActivity mine = Robolectric.buildActivity(BroadcastDynamicActivity.class, nextStarted()).setup().get();
        Waits.until(() -> mine.adapter.getItemCount() == 1);
        // Each row of the picker holds its own RecyclerView of posts; the first post in the first
        // row is chosen.
        RecyclerView posts = Taps.row(mine.rv, 0).itemView.findViewById(R.id.rv);
        Taps.tap(Taps.row(posts, 0).itemView.findViewById(R.id.iv_choose));
        Taps.tap(mine.tvSave);
        // Saving closes the picker at once, and idling afterwards delivers its choice back to the
        // publish screen.
        assertTrue(mine.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("周末市集的摊位照片", publish.tvDynamicContent.getText().toString());

        Taps.tap(publish.tvPublish);
        Waits.until(publish::isFinishing);
        // the feed refreshes itself 100 ms after a publish
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        BroadcastFragment feed = (BroadcastFragment) TabFragmentFactory.getFragment(0);
        Waits.until(() -> !feed.broadcasts.isEmpty() && "周末市集开张".equals(feed.broadcasts.get(0).getTitle()));
        // another user opens it and sees the (public) post
        Sessions.loginAs("读者");
        clickRow(feed.mRlvContent, 0);
        TransferStationActivity station = Screens.open(TransferStationActivity.class);
        Waits.until(() -> station.adapter.getItemCount() == 1);
        TextView content = Taps.row(station.rv, 0).itemView.findViewById(R.id.tv_content);
        assertEquals("周末市集的摊位照片", Taps.seen(content).getText().toString());
    }

    @Test
    public void broadcastCarriesOneOfTheAuthorsGroups() throws Exception {
        Sessions.loginAs("群主");
        // The group is made over HTTP with the signed-in user's token, so it belongs to that user
        // when the picker lists their groups.
        Broadcasts.newGroup(App.instance.getLoginToken(), "周末骑行群");
        MainActivity main = openMain();
        PublishBroadcastActivity publish = openPublish(main, "一起骑车");
        Taps.tap(publish.findViewById(R.id.rl_group));
        shadowOf(Looper.getMainLooper()).idle();
        BroadcastGroupActivity groups = Robolectric.buildActivity(BroadcastGroupActivity.class, nextStarted()).setup().get();
        // The picker is expected to list only that one group.
        Waits.until(() -> groups.adapter.getItemCount() == 1);
        Taps.tap(Taps.row(groups.rv, 0).itemView.findViewById(R.id.iv_select));
        Taps.tap(groups.tvSave);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("周末骑行群", publish.tvGroupName.getText().toString());
        // Choosing a group fills in its name and shows the group block on the publish screen.
        assertEquals(View.VISIBLE, publish.rlGroupContent.getVisibility());
    }

    @Test
    public void authorsPostFoundBySearchIsCarried() {
        Store.User author = Sessions.loginAs("作者");
        Store store = StandIns.server().getStore();
        // Two posts contain the search word, one by the author and one by a fresh user; the search
        // must return only the author's.
        synchronized (store) {
            store.posts.newPost(author.id).content = "旧书交换的清单";
            store.posts.newPost(store.newUser().id).content = "别人的旧书";
        }
        MainActivity main = openMain();
        PublishBroadcastActivity publish = openPublish(main, "旧书交换");
        Taps.tap(publish.findViewById(R.id.rl_dynamic));
        shadowOf(Looper.getMainLooper()).idle();
        BroadcastDynamicActivity mine = Robolectric.buildActivity(BroadcastDynamicActivity.class, nextStarted()).setup().get();
        Taps.tap(mine.findViewById(R.id.ll_search));
        BroadcastDynamicSearchActivity search = Robolectric.buildActivity(BroadcastDynamicSearchActivity.class, nextStarted()).setup().get();
        search.et.setText("旧书");
        // Typing alone does not search; the editor's search action sends the query.
        search.et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for any result, then asserts there is exactly one, with the other user's post left
        // out.
        Waits.until(() -> search.rv.getAdapter().getItemCount() > 0);
        assertEquals(1, search.rv.getAdapter().getItemCount());
        Taps.tap(Taps.row(search.rv, 0).itemView.findViewById(R.id.iv_choose));
        Taps.tap(search.tvDone);
        shadowOf(Looper.getMainLooper()).idle();
        // Done on the search screen also closes the post picker beneath it, and the chosen post
        // reaches the publish screen.
        assertTrue(mine.isFinishing());
        assertEquals("旧书交换的清单", publish.tvDynamicContent.getText().toString());
    }
}
