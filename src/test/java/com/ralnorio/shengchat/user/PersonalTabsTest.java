/*
 * Exercises the three tabs of a personal page (broadcasts, posts and groups) as a visitor and as
 * the page's owner. Broadcasts and groups are created the way a phone would: post sends JSON with
 * a store-issued bearer token for that user to the server. Post content and group names are set
 * directly on the store. pageOf builds the page from an mUid extra. The tests then wait for each
 * fragment's adapter before tapping rows, share icons and sheets. The last test covers a row that
 * only appears once the second page loads.
 */
package com.ralnorio.shengchat.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.StandIns;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.chat.ChatTest;
import com.ralnorio.shengchat.component.activity.chat.ChatTencentActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupDefaultTypeJoinActivity;
import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.activity.mine.ReportActivity;
import com.ralnorio.shengchat.component.fragment.userv2.FragmentPersonalBroadcast;
import com.ralnorio.shengchat.component.fragment.userv2.FragmentPersonalDynamic;
import com.ralnorio.shengchat.component.fragment.userv2.FragmentPersonalGroupChat;
import com.ralnorio.shengchat.login.Screens;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import stubs.server.Store;

/** A personal page's tabs: the user's broadcasts, posts and groups; deleting one's own broadcast. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTabsTest {
    Store store = StandIns.server().getStore();

    @Before
    public void fresh() throws Exception {
        Screens.freshEventBus();
    }

    /** The user's own call to the API stand-in (as from their phone); returns the answer's body. */
    static String post(Store.User user, String path, String json) throws Exception {
        // The store issues the bearer token for user.id, so the server takes the request as that
        // user's without any sign-in on the app side.
        HttpRequest request = HttpRequest.newBuilder(URI.create(StandIns.server().getBaseUrl() + path))
                .header("Authorization", "Bearer " + StandIns.server().getStore().issueToken(user.id))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json)).build();
        // Returns the body whatever the HTTP status, so callers must parse it themselves.
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
    }

    static PersonalPageActivity pageOf(Store.User user) {
        return Robolectric.buildActivity(PersonalPageActivity.class,
                new Intent().putExtra("mUid", user.id)).setup().get();
    }

    static String title(FragmentPersonalBroadcast tab) {
        // Reads the title on row 0, which the tests use to see which broadcast is on top.
        return ((TextView) SocialTest.row(tab.rlvContent, 0).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void anotherUsersTabsShowTheirBroadcastPostAndGroup() throws Exception {
        Store.User other = SocialTest.user(store, "有内容的人");
        post(other, "v1/broadcast/store", "{\"title\":\"今晚一起看球\",\"effective_time\":24}");
        // The regex keeps only the group_id value from the JSON reply. If the reply has no
        // group_id, replaceAll matches nothing and the whole body comes back unchanged.
        String group = post(other, "v1/tencent-group", "{}").replaceAll("(?s).*\"group_id\":\"([^\"]+)\".*", "$1");
        synchronized (store) {
            // Sets the group's name in the store so the row has a known title to check.
            store.chat.groups.get(group).name = "球迷群";
            store.posts.newPost(other.id).content = "第一条动态";
        }
        // The visitor signs in only after other's content exists, so the page is seen by a
        // non-owner.
        Sessions.loginAs("来看的人");
        Screens.start();
        PersonalPageActivity page = pageOf(other);
        FragmentPersonalBroadcast broadcasts = (FragmentPersonalBroadcast) page.fragments.get(0);
        FragmentPersonalDynamic posts = (FragmentPersonalDynamic) page.fragments.get(1);
        FragmentPersonalGroupChat groups = (FragmentPersonalGroupChat) page.fragments.get(2);
        // Each adapter can still be null until its fragment has made its view, so nulls are
        // checked before counts.
        Waits.until(() -> broadcasts.adapter != null && posts.adapter != null && groups.adapter != null
                && broadcasts.adapter.getItemCount() == 1 && posts.adapter.getItemCount() == 1
                && groups.adapter.getItemCount() == 1);
        assertEquals("今晚一起看球", title(broadcasts));
        assertEquals(View.GONE, broadcasts.ll_personal_header.getVisibility());
        View groupRow = SocialTest.row(groups.rlvContent, 0);
        assertEquals("球迷群", ((TextView) groupRow.findViewById(R.id.group_title_tv)).getText().toString());
        // Only the creator has joined, so the member count reads "(1)".
        assertEquals("(1)", ((TextView) groupRow.findViewById(R.id.group_num)).getText().toString());

        // the visitor is not in the group: its row on the 群聊 tab opens the join screen; its member gets the chat
        Taps.tap((View) page.tabLayoutResultBottom.getTitleView(2).getParent());
        Taps.tap(SocialTest.row(groups.rlvContent, 0));
        // The join screen is started with the id of the tapped group.
        assertEquals(group, Screens.openWhenStarted(GroupDefaultTypeJoinActivity.class).groupId);
        // Signing in as other makes the same row belong to a member, and tapping it then opens
        // ChatTencentActivity instead.
        ChatTest.signIn(other);
        PersonalPageActivity ownPage = pageOf(other);
        FragmentPersonalGroupChat own = (FragmentPersonalGroupChat) ownPage.fragments.get(2);
        Waits.until(() -> own.adapter != null && own.adapter.getItemCount() == 1);
        Taps.tap((View) ownPage.tabLayoutResultBottom.getTitleView(2).getParent());
        Taps.tap(SocialTest.row(own.rlvContent, 0));
        assertEquals(ChatTencentActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void deleteOwnBroadcastFromOwnPage() throws Exception {
        Store.User me = Sessions.loginAs("自己的主页");
        post(me, "v1/broadcast/store", "{\"title\":\"旧的广播\",\"effective_time\":24}");
        post(me, "v1/broadcast/store", "{\"title\":\"新的广播\",\"effective_time\":24}");
        Screens.start();
        PersonalPageActivity page = pageOf(me);
        FragmentPersonalBroadcast tab = (FragmentPersonalBroadcast) page.fragments.get(0);
        // The test waits for both rows and for the header count "全部广播(2)" before going on.
        Waits.until(() -> tab.adapter != null && tab.adapter.getItemCount() == 2 && "全部广播(2)".equals(tab.broadcast_type_tv.getText().toString()));
        // The broadcast posted last shows on top.
        assertEquals("新的广播", title(tab));

        // The share icon on a row opens its actions, ll_delete asks for confirmation, and the
        // looper runs after each tap so the next view exists.
        Taps.tap(Taps.row(tab.rlvContent, 0).itemView.findViewById(R.id.iv_icon_share));
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(Taps.row(tab.rlvContent, 0).itemView.findViewById(R.id.ll_delete));
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm button is looked up from the window's decor view.
        Taps.tap(page.getWindow().getDecorView().findViewById(R.id.tv_remove_brocast));
        // Deleting lowers the header count to 1 along with the row, leaving the older broadcast.
        Waits.until(() -> tab.adapter.getItemCount() == 1 && "全部广播(1)".equals(tab.broadcast_type_tv.getText().toString()));
        assertEquals("旧的广播", title(tab));
    }

    /**
     * A second page for another user is built while one's own page stays open. The own row's share
     * icon must still open the panel that shows ll_broacst_isone.
     */
    @Test
    public void ownBroadcastStillOpensItsActionsAfterAnotherUsersPageOpened() throws Exception {
        Store.User other = SocialTest.user(store, "别人的主页");
        post(other, "v1/broadcast/store", "{\"title\":\"别人的广播\",\"effective_time\":24}");
        Store.User me = Sessions.loginAs("先看自己的");
        post(me, "v1/broadcast/store", "{\"title\":\"我的广播\",\"effective_time\":24}");
        Screens.start();
        PersonalPageActivity page = pageOf(me);
        FragmentPersonalBroadcast tab = (FragmentPersonalBroadcast) page.fragments.get(0);
        Waits.until(() -> tab.adapter != null && tab.adapter.getItemCount() == 1);
        FragmentPersonalBroadcast otherTab = (FragmentPersonalBroadcast) pageOf(other).fragments.get(0);
        Waits.until(() -> otherTab.adapter != null && otherTab.adapter.getItemCount() == 1);

        Taps.tap(Taps.row(tab.rlvContent, 0).itemView.findViewById(R.id.iv_icon_share));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, Taps.row(tab.rlvContent, 0).itemView.findViewById(R.id.ll_broacst_isone).getVisibility());
    }

    @Test
    public void aBroadcastLoadedWithTheSecondPageIsReportedFromItsShareSheet() throws Exception {
        Store.User other = SocialTest.user(store, "广播多的人");
        // Eleven broadcasts: the test expects ten after the first load and the eleventh at index
        // 10 after autoLoadMore.
        for (int i = 1; i <= 11; i++) {
            post(other, "v1/broadcast/store", "{\"title\":\"广播" + i + "\",\"effective_time\":24}");
        }
        Sessions.loginAs("翻到底的人");
        Screens.start();
        PersonalPageActivity page = pageOf(other);
        FragmentPersonalBroadcast tab = (FragmentPersonalBroadcast) page.fragments.get(0);
        // Waits for the layout to be idle as well, since autoLoadMore only returns true when it
        // starts a load.
        Waits.until(() -> tab.adapter != null && tab.adapter.getItemCount() == 10
                && tab.smartRefreshLayout.getState() == RefreshState.None);
        assertTrue(tab.smartRefreshLayout.autoLoadMore());
        Waits.until(() -> tab.adapter.getItemCount() == 11);

        // Row 10 is the first row that came with the second page.
        Taps.tap(Taps.row(tab.rlvContent, 10).itemView.findViewById(R.id.iv_icon_share));
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(page.findViewById(R.id.tv_share_chat_report));
        ReportActivity report = Screens.openWhenStarted(ReportActivity.class);
        // The report screen's entity_id must be the id of the item at index 10. This shows the
        // share sheet acted on the tapped second-page row.
        assertEquals(tab.adapter.mItems.get(10).getId(), report.getIntent().getStringExtra("entity_id"));
    }
}
