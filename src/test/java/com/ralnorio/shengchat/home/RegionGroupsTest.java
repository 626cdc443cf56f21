package com.ralnorio.shengchat.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.StandIns;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.login.Screens;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.chat.ChatTest;
import com.ralnorio.shengchat.component.activity.chat.ChatTencentActivity;
import com.tencent.imsdk.v2.IMRestApi;
import com.ralnorio.shengchat.component.activity.group_v2.GroupDefaultTypeJoinActivity;
import com.ralnorio.shengchat.component.activity.home.GroupSelfListActivity;
import com.ralnorio.shengchat.component.activity.home.GroupSystemListActivity;
import com.ralnorio.shengchat.component.activity.site.SiteDetailsActivity;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.stream.Collectors;

import stubs.server.Store;

/** A street's group chats: the groups made at a place in the street, widened to its area by the level popup; its community chats, the server's own. */
@RunWith(RobolectricTestRunner.class)
public class RegionGroupsTest {

    /** A group the user creates at a place (as the create screen sends it), named afterwards. */
    private static void groupAt(Store.User owner, String name, double lat, double lng) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(StandIns.server().getBaseUrl() + "v1/tencent-group"))
                .header("Authorization", "Bearer " + StandIns.server().getStore().issueToken(owner.id))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(
                        "{\"address\":\"" + name + "\",\"latitude\":" + lat + ",\"longitude\":" + lng + "}")).build();
        String id = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()
                .replaceAll("(?s).*\"group_id\":\"([^\"]+)\".*", "$1");
        Store store = StandIns.server().getStore();
        synchronized (store) {
            store.chat.groups.get(id).name = name;
        }
    }

    /** The groups this test makes (other tests' groups may share the server). */
    private static final java.util.List<String> MINE = java.util.List.of("中关村读书会", "万寿路跑团", "三里屯邻居");

    private static String names(GroupSelfListActivity list) {
        return list.chatRooms.stream().map(BeanHomeGroupChat::getName).filter(MINE::contains).sorted()
                .collect(Collectors.joining(","));
    }

    @Test
    public void groupMadeInAStreetShowsInItsGroupChatsAndTheAreaWidensThem() throws Exception {
        Store.User me = Sessions.loginAs("建群的人");
        groupAt(me, "中关村读书会", 39.9897, 116.3228);   // 中关村街道
        groupAt(me, "万寿路跑团", 39.9135, 116.3020);     // 万寿路街道, 海淀区
        groupAt(me, "三里屯邻居", 39.9380, 116.4550);     // 三里屯街道, 朝阳区

        // no tab opens site pages: the street's, as its callers start it, over the main screen
        SiteDetailsActivity.launch(Screens.start().get(), "110108001", "street");
        SiteDetailsActivity street = Screens.open(SiteDetailsActivity.class);
        Waits.until(() -> street.siteDetail != null && street.hasUserChat && street.hasCommunityChat);
        Taps.tap(street.findViewById(R.id.tv_user_more_chat_room));
        GroupSelfListActivity list = Screens.open(GroupSelfListActivity.class);
        Waits.until(() -> !names(list).isEmpty());
        assertEquals("中关村读书会", names(list));
        assertEquals("中关村街道", list.mTvRegionalLevel.getText().toString());

        // the level popup widens the list to the whole area, still without the other area's group
        Taps.tap(list.mTvRegionalLevel);
        RecyclerView first = list.regionalLevelPop.rlvFirst;
        Taps.tap(Taps.row(first, 0).itemView);
        Taps.tap(list.regionalLevelPop.tvConfirm);
        Waits.until(() -> names(list).contains("万寿路跑团"));
        assertEquals("海淀区", list.mTvRegionalLevel.getText().toString());
        assertEquals("万寿路跑团,中关村读书会", names(list));
        assertEquals(list.chatRooms.size(), list.adapter.getItemCount());

        assertTrue(list.chatRooms.stream().noneMatch(g -> g.getName().endsWith("业主群")));

        // the street's community chats are the server's own group of the street, none that users made
        Taps.tap(street.findViewById(R.id.tv_community_more_chat_room));
        GroupSystemListActivity community = Screens.open(GroupSystemListActivity.class);
        Waits.until(() -> !community.chatRooms.isEmpty());
        assertEquals("中关村东区业主群", community.chatRooms.stream().map(BeanHomeGroupChat::getName)
                .collect(Collectors.joining(",")));

        // its card opens the compound's own site page
        Taps.tap(Taps.row(community.mRlvContent, 0).itemView.findViewById(R.id.tv_go_community));
        SiteDetailsActivity village = Screens.open(SiteDetailsActivity.class);
        Waits.until(() -> village.siteDetail != null);
        assertEquals("中关村东区", village.siteDetail.getName());

        // its tall header band lies behind the page: back and title at the top, nothing over the name or 去聊天
        int[] back = new int[2], name = new int[2];
        Taps.seen(village.ivBack).getLocationOnScreen(back);
        Taps.seen(village.tvName).getLocationOnScreen(name);
        assertTrue(back[1] + village.ivBack.getHeight() <= name[1]);
        Rect chat = new Rect(), over = new Rect();
        Taps.seen(village.rlGoChat).getGlobalVisibleRect(chat);
        ViewGroup page = (ViewGroup) village.scrollView.getParent();
        for (int i = page.indexOfChild(village.scrollView) + 1; i < page.getChildCount(); i++) {
            assertFalse(page.getChildAt(i).getGlobalVisibleRect(over) && Rect.intersects(over, chat));
        }

        // its 去聊天 asks a non-member to join the compound's group, who then chats in it
        ChatTest.signIn(me);
        Taps.tap(village.rlGoChat);
        GroupDefaultTypeJoinActivity join = Screens.open(GroupDefaultTypeJoinActivity.class);
        Waits.until(() -> join.groupInfo != null);
        assertEquals("中关村东区业主群", join.groupInfo.getName());
        Taps.tap(join.mTvJoin);
        ChatTest.send(Screens.openWhenStarted(ChatTencentActivity.class), "邻居们好");
        assertEquals("邻居们好", IMRestApi.groupMessages("c1").get(0).get("text"));
    }
}
