/*
 * Exercises two search flows against the local API server. On the feed, SearchActivityv3's
 * category buttons open SearchDetailsActivity on a matching tab; on the home side,
 * SearchActivityv2's editor action opens SearchOtherTypeActivity. Data is created as other users
 * through post() and group(), and each keyword carries a base-36 nanoTime suffix so rows made by
 * other tests in the shared store don't match. Results load asynchronously, so counts are polled
 * with Waits.until and read through rows(), which tolerates a list that has no adapter yet.
 */
package com.ralnorio.shengchat.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.StandIns;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.login.Screens;
import com.ralnorio.shengchat.component.activity.search_v2.SearchActivityv2;
import com.ralnorio.shengchat.component.activity.search_v2.SearchOtherTypeActivity;
import com.ralnorio.shengchat.component.activity.search_v3.SearchActivityv3;
import com.ralnorio.shengchat.component.activity.search_v3.SearchDetailsActivity;
import com.ralnorio.shengchat.component.activity.transfer.TransferStationActivity;
import com.ralnorio.shengchat.component.fragment.search_v2.SearchResultAllFrgment;
import com.ralnorio.shengchat.component.fragment.search_v2.SearchResultChatRoomFrgment;
import com.ralnorio.shengchat.posts.PostsTestBase;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

import stubs.server.Store;

/** Search finds broadcasts (by title) and groups (by name or introduction), on the feed's and the home map's search. */
@RunWith(RobolectricTestRunner.class)
public class SearchGroupsBroadcastsTest extends PostsTestBase {

    /** Another user's call to the API stand-in; returns the answer's body. */
    static String post(Store.User user, String path, String json) throws Exception {
        // The bearer token is issued for the given user's id, so the call acts as that user no
        // matter who is logged in on the device.
        HttpRequest request = HttpRequest.newBuilder(URI.create(StandIns.server().getBaseUrl() + path))
                .header("Authorization", "Bearer " + StandIns.server().getStore().issueToken(user.id))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json)).build();
        // A new java.net.http client sends each call synchronously, and the body is returned
        // whatever the status code.
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
    }

    /** A group the user created, with its name and introduction. */
    static void group(Store.User owner, String name, String intro) throws Exception {
        // The create call sends an empty object. The DOTALL regex keeps only the group_id value,
        // e.g. {"data":{"group_id":"g7"}} gives "g7". With no match the whole body comes back
        // unchanged, and the store lookups below then find no group.
        String id = post(owner, "v1/tencent-group", "{}").replaceAll("(?s).*\"group_id\":\"([^\"]+)\".*", "$1");
        Store store = StandIns.server().getStore();
        // The name and introduction are written straight into the store under its lock, because
        // the create call carries neither.
        synchronized (store) {
            store.chat.groups.get(id).name = name;
            store.chat.groups.get(id).introduction = intro;
        }
    }

    /**
     * Takes the next started intent, asserts its target class, and builds that activity from the
     * intent so the extras reach it.
     */
    static <T extends android.app.Activity> T next(Class<T> type) {
        Intent intent = Screens.nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Only sets the text, with no editor action; the category tap in each test is what moves on to
     * the details screen.
     */
    static SearchActivityv3 typeInFeedSearch(String keyword) {
        SearchActivityv3 search = Robolectric.buildActivity(SearchActivityv3.class).setup().get();
        search.etSearch.setText(keyword);
        return search;
    }

    /**
     * Returns 0 while the list has no adapter, so the polled conditions can call it before the
     * first load without throwing.
     */
    static int rows(View root, int list) {
        RecyclerView rv = root.findViewById(list);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    @Test
    public void feedSearchFindsBroadcastsOnTheAllPageAndTheBroadcastTab() throws Exception {
        String word = "跳蚤" + Long.toString(System.nanoTime(), 36);
        post(Sessions.loginAs("摆摊的人"), "v1/broadcast/store", "{\"title\":\"周末" + word + "市场\",\"latitude\":39.9,"
                + "\"longitude\":116.4,\"effective_time\":24}");
        // The second broadcast lacks the keyword, so a count of exactly 1 shows the results are
        // filtered by title.
        post(Sessions.loginAs("另一个人"), "v1/broadcast/store", "{\"title\":\"寻猫启事\",\"effective_time\":24}");
        Sessions.loginAs("逛街的人");
        SearchActivityv3 search = typeInFeedSearch(word);
        Taps.tap(search.findViewById(R.id.tv_bocast));
        SearchDetailsActivity details = next(SearchDetailsActivity.class);
        // The broadcast category opens the details screen on tab index 1.
        assertEquals(1, details.vpResultBottom.getCurrentItem());
        View tab = details.fragments.get(1).getView();
        Waits.until(() -> rows(tab, R.id.rlv_content) == 1);
        // Tapping the only row starts TransferStationActivity; the start is read from the
        // application's shadow.
        Taps.tap(((RecyclerView) tab.findViewById(R.id.rlv_content)).getChildAt(0));
        assertEquals(TransferStationActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        View all = details.fragments.get(0).getView();
        // On the all page, the broadcast section appears with one row, while the group section
        // stays GONE because no group matches the keyword.
        Waits.until(() -> all.findViewById(R.id.ll_broacst).getVisibility() == View.VISIBLE);
        assertEquals(1, rows(all, R.id.rv_broacast));
        assertEquals(View.GONE, all.findViewById(R.id.ll_groupchat).getVisibility());
    }

    @Test
    public void aFoundBroadcastOpensOneTransferScreenAtThatBroadcast() throws Exception {
        String word = "旧书" + Long.toString(System.nanoTime(), 36);
        Store.User seller = Sessions.loginAs("卖书的人");
        // The same seller makes two broadcasts containing the keyword, so the tab must end up with
        // 2 rows.
        post(seller, "v1/broadcast/store", "{\"title\":\"" + word + "一\",\"effective_time\":24}");
        post(seller, "v1/broadcast/store", "{\"title\":\"" + word + "二\",\"effective_time\":24}");
        Sessions.loginAs("买书的人");
        SearchActivityv3 search = typeInFeedSearch(word);
        Taps.tap(search.findViewById(R.id.tv_bocast));
        SearchDetailsActivity details = next(SearchDetailsActivity.class);
        View tab = details.fragments.get(1).getView();
        Waits.until(() -> rows(tab, R.id.rlv_content) == 2);
        // The row at position 1 is tapped, so the opened intent must carry 1 in
        // key_from_user_page_list_position.
        Taps.tap(Taps.row(tab.findViewById(R.id.rlv_content), 1).itemView);
        Intent opened = Screens.nextStarted();
        assertEquals(TransferStationActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("key_from_user_page_list_position", -1));
        // A second nextStarted returning null shows that one tap started exactly one screen.
        assertNull("only one screen opens", Screens.nextStarted());
        // the broadcast above is deleted meanwhile: the pull ends, and the screen stays at its own
        TransferStationActivity station = Robolectric.buildActivity(TransferStationActivity.class, opened).setup().get();
        Waits.until(() -> station.adapter.getItemCount() == 1);
        // Deletes, as the seller, the broadcast whose id is first in the key_from_user_page_list
        // extra.
        post(seller, "v1/broadcast/delete", "{\"id\":\"" + opened.getStringArrayListExtra("key_from_user_page_list").get(0) + "\"}");
        station.smartRefreshLayout.autoRefresh();
        // State None means the pull has ended, whether or not it returned anything.
        Waits.until(() -> station.smartRefreshLayout.getState() == RefreshState.None);
        station.smartRefreshLayout.autoLoadMore();
        Waits.until(() -> station.smartRefreshLayout.getState() == RefreshState.None);
        // After the refresh and the load-more, the toast and the unchanged count of 1 show the
        // station kept its row and added none.
        assertEquals("没有更多广播啦～", ShadowToast.getTextOfLatestToast());
        assertEquals(1, station.adapter.getItemCount());
    }

    @Test
    public void feedSearchFindsGroupsByNameOrIntroductionOnTheGroupTab() throws Exception {
        String word = "读书" + Long.toString(System.nanoTime(), 36);
        Store.User owner = Sessions.loginAs("群主");
        // Three groups: the keyword in the name, the keyword in the introduction, and neither. The
        // expected 2 rows are the first two.
        group(owner, word + "会", "每周一本书");
        group(owner, "周末徒步", "爱" + word + "也爱走路");
        group(owner, "摄影小组", "拍照");
        Sessions.loginAs("找群的人");
        SearchActivityv3 search = typeInFeedSearch(word);
        Taps.tap(search.findViewById(R.id.tv_chat));
        SearchDetailsActivity details = next(SearchDetailsActivity.class);
        // The group category opens the details screen on tab index 3.
        assertEquals(3, details.vpResultBottom.getCurrentItem());
        View tab = details.fragments.get(3).getView();
        Waits.until(() -> rows(tab, R.id.rlv_content) == 2);
        // Tapping the parent of title view 0 switches to the all page; idling runs the page
        // change.
        Taps.tap(((View) details.tabLayoutResultBottom.getTitleView(0).getParent()));
        shadowOf(Looper.getMainLooper()).idle();
        View all = details.fragments.get(0).getView();
        Waits.until(() -> all.findViewById(R.id.ll_groupchat).getVisibility() == View.VISIBLE);
        assertEquals(2, rows(all, R.id.rv_groupchat));
    }

    @Test
    public void homeSearchFindsChatRoomsOnItsAllAndChatRoomTabs() throws Exception {
        String word = "羽毛球" + Long.toString(System.nanoTime(), 36);
        group(Sessions.loginAs("球友"), word + "群", "周三晚上打球");
        Sessions.loginAs("想打球的人");
        SearchActivityv2 search = Robolectric.buildActivity(SearchActivityv2.class).setup().get();
        search.mEtSearch.setText(word);
        // The search is fired through the editor action, with the IME search action code.
        search.mEtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchOtherTypeActivity results = next(SearchOtherTypeActivity.class);
        SearchResultAllFrgment all = (SearchResultAllFrgment) results.fragments.get(0);
        // Each poll first advances the main looper by 200 ms so delayed posts run, then checks
        // that exactly one chat room was found.
        Waits.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return all.chatRooms.size() == 1;
        });
        // Switches to the chat room tab at index 2, which must also list that one room.
        Taps.tap((View) results.mTabLayoutResult.getTitleView(2).getParent());
        SearchResultChatRoomFrgment tab = (SearchResultChatRoomFrgment) results.fragments.get(2);
        Waits.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return tab.chatRooms.size() == 1;
        });
    }
}
