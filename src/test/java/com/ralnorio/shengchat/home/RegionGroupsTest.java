package com.ralnorio.shengchat.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.StandIns;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.component.activity.home.GroupSelfListActivity;
import com.ralnorio.shengchat.component.activity.home.GroupSystemListActivity;
import com.ralnorio.shengchat.component.activity.site.SiteDetailsActivity;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.stream.Collectors;

import stubs.server.Store;

/** A street's group chats: the groups made at a place in the street, widened to its area by the level popup, and its community chats. */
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

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SiteDetailsActivity.class)
                .putExtra("intent_id", "110108001").putExtra("intent_type", "street");
        SiteDetailsActivity street = Robolectric.buildActivity(SiteDetailsActivity.class, intent).setup().get();
        Waits.until(() -> street.siteDetail != null && street.hasUserChat);
        street.findViewById(R.id.tv_user_more_chat_room).performClick();
        GroupSelfListActivity list = Robolectric.buildActivity(GroupSelfListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Waits.until(() -> !names(list).isEmpty());
        assertEquals("中关村读书会", names(list));
        assertEquals("中关村街道", list.mTvRegionalLevel.getText().toString());

        // the level popup widens the list to the whole area, still without the other area's group
        list.mTvRegionalLevel.performClick();
        RecyclerView first = list.regionalLevelPop.rlvFirst;
        first.measure(0, 0);
        first.layout(0, 0, 1080, 1920);
        Taps.tap(first.findViewHolderForAdapterPosition(0).itemView);
        Taps.tap(list.regionalLevelPop.tvConfirm);
        Waits.until(() -> names(list).contains("万寿路跑团"));
        assertEquals("海淀区", list.mTvRegionalLevel.getText().toString());
        assertEquals("万寿路跑团,中关村读书会", names(list));
        assertEquals(list.chatRooms.size(), list.adapter.getItemCount());

        // the street's community chats list the same street's group
        street.findViewById(R.id.tv_community_more_chat_room).performClick();
        GroupSystemListActivity community = Robolectric.buildActivity(GroupSystemListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Waits.until(() -> community.chatRooms.stream().anyMatch(g -> MINE.contains(g.getName())));
        assertEquals("中关村读书会", community.chatRooms.stream().map(BeanHomeGroupChat::getName)
                .filter(MINE::contains).collect(Collectors.joining(",")));
    }
}
