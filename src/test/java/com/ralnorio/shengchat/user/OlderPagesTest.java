/*
 * Drives the app's older user screens in Robolectric and checks that each one shows and changes
 * the data seeded in the server's Store. Each test resets the event bus and signs in a new user
 * through Sessions. It then adds users and relations to the store inside synchronized(store)
 * blocks. Screens are either built directly with Robolectric or reached by tapping and picked up
 * with Screens.open. Waits.until polls until asynchronous loads have landed before any assertion
 * runs. signedInWithElevenIn builds the eleven-entry fixture that both paging tests use.
 */
package com.ralnorio.shengchat.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ralnorio.shengchat.R;

import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.StandIns;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.component.activity.user.AboutActivity;
import com.ralnorio.shengchat.component.activity.user.FansAndFollowActivity;
import com.ralnorio.shengchat.component.activity.user.FollowListActivity;
import com.ralnorio.shengchat.component.activity.user.MyFriendsActivity;
import com.ralnorio.shengchat.component.fragment.user.FriendsInviteFragment;
import com.ralnorio.shengchat.component.fragment.user.MyFriendsFragment;
import com.ralnorio.shengchat.component.fragment.user.FansAndFollowFragment;
import com.ralnorio.shengchat.component.activity.user.MyProfileActivity;
import com.ralnorio.shengchat.component.activity.user.MyQrCodeActivity;
import com.ralnorio.shengchat.component.activity.user.SettingsActivity;
import com.ralnorio.shengchat.component.activity.user.BlackListActivity;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.wxapi.WXEntryActivity;
import com.ralnorio.shengchat.component.activity.user.UserInfoPageActivity;
import com.ralnorio.shengchat.login.Screens;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.AccountStore;
import stubs.server.Store;

/** The older user pages, opened by their intents: own profile, settings (WeChat binding, the block list), about. */
@RunWith(RobolectricTestRunner.class)
public class OlderPagesTest {

    /**
     * One long walk through the profile, settings, block list, QR card, about, fans and follows,
     * follow list and another user's info page. Every step reuses me and other, so later steps
     * depend on earlier state, such as the openid being put back after rebinding.
     */
    @Test
    public void olderPagesShowTheirData() throws Exception {
        Screens.freshEventBus();
        Store store = StandIns.server().getStore();
        Store.User me = Sessions.loginAs("老页面用户");
        // The fields set on me after sign-in are what the screens below read: gender "female" must
        // show as "女", and a non-null openid makes the WeChat row start as "已绑定".
        me.bio = "旧版资料页";
        me.gender = "female";
        // The openid ends in the user's id so it differs per user. Its value is kept before
        // unbinding and handed back through the wechat.openid property to rebind.
        me.openid = "o-older-pages-" + me.id;
        Store.User other = SocialTest.user(store, "旧版的别人");
        // The main screen is kept so it can serve as the context that starts the settings screen
        // below.
        MainActivity main = Screens.start().get();

        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        // The profile fills in after an asynchronous load, so the test waits on the name first.
        // The id, gender and bio are only read once the name has arrived.
        Waits.until(() -> "老页面用户".equals(profile.tvName.getText().toString()));
        assertEquals(me.id, profile.tvId.getText().toString());
        assertEquals("女", profile.tvGender.getText().toString());
        assertEquals("旧版资料页", profile.tvBio.getText().toString());

        // no screen of the app opens the older settings now: as its caller starts them, over the main screen
        SettingsActivity.start(main);
        SettingsActivity settings = Screens.open(SettingsActivity.class);
        // The phone number shown is the signed-in user's mobile, which this test never sets.
        // Waiting on it makes sure the settings data has loaded.
        Waits.until(() -> me.mobile.equals(settings.mTvBindPhone.getText().toString()));
        assertEquals("已绑定", settings.mTvBindWXStatus.getText().toString());
        String openid = me.openid;
        // While the account is bound, tapping the WeChat row asks for confirmation. tv_confirm
        // then unbinds it, which must clear openid on the store user.
        Taps.tap(settings.findViewById(R.id.rl_bind_wx));
        Taps.tap(settings.findViewById(R.id.tv_confirm));
        Waits.until(() -> "未绑定".equals(settings.mTvBindWXStatus.getText().toString()));
        assertNull(me.openid);
        // The saved openid goes to the WeChat callback through a system property. The finally
        // block clears it so no later test sees it.
        System.setProperty("wechat.openid", openid);
        try {
            Taps.tap(settings.findViewById(R.id.rl_bind_wx));
            // Screens.nextStarted returns the intent that the row tap launched. Building
            // WXEntryActivity from that intent completes the binding, and the store user gets the
            // old openid back.
            Robolectric.buildActivity(WXEntryActivity.class, Screens.nextStarted()).setup();
            Waits.until(() -> "已绑定".equals(settings.mTvBindWXStatus.getText().toString()));
            assertEquals(openid, me.openid);
        } finally {
            System.clearProperty("wechat.openid");
        }
        // a blocked user leaves the block list
        synchronized (store) {
            // The set kept under me.id in the blocks relation gets other's id, so the block list
            // should hold exactly one row.
            AccountStore.of(store.account.blocks, me.id).add(other.id);
        }
        Taps.tap(settings.findViewById(R.id.rl_black_list));
        BlackListActivity blocked = Screens.open(BlackListActivity.class);
        Waits.until(() -> blocked.adapter.getItemCount() == 1);
        // Taps.seen lays out the list so that row 0 exists before its remove button is tapped.
        Taps.tap(Taps.seen(blocked.rv).getChildAt(0).findViewById(R.id.tv_remove_black));
        Waits.until(() -> blocked.adapter.getItemCount() == 0);
        // The removal must reach the store, not only the adapter: me's block set ends up empty.
        assertTrue(AccountStore.of(store.account.blocks, me.id).isEmpty());

        // Gives the user an avatar path. The card's image URL is built from it as the server base
        // URL plus "files/" plus this path.
        me.avatar = "user/default/4.png";
        MyQrCodeActivity card = Robolectric.buildActivity(MyQrCodeActivity.class, MyQrCodeActivity.newIntent(
                RuntimeEnvironment.getApplication(), me.displayName, me.bio, StandIns.server().getBaseUrl() + "files/" + me.avatar, me.id, me.gender)).setup().get();
        // canShare and qrBitmap are both filled in asynchronously, so the test waits for both
        // before it reads the name.
        Waits.until(() -> card.canShare && card.qrBitmap != null);
        assertEquals("老页面用户", card.tvName.getText().toString());

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Only the "V" prefix is checked, so the test does not depend on the build's version
        // number.
        assertTrue(about.tvVersion.getText().toString().startsWith("V"));

        // Amy follows me, and me follows both other and Amy. That makes one follower and two
        // followed users.
        Store.User fan = SocialTest.user(store, "Amy");
        synchronized (store) {
            AccountStore.of(store.account.follows, fan.id).add(me.id);
            AccountStore.of(store.account.follows, me.id).add(other.id);
            AccountStore.of(store.account.follows, me.id).add(fan.id);
        }
        FansAndFollowActivity lists = Robolectric.buildActivity(FansAndFollowActivity.class,
                new Intent().putExtra("key_from", "key_from_fans")).setup().get();
        // The first tab (titled fans) lists the users one watches, the second one's followers.
        FansAndFollowFragment follows = (FansAndFollowFragment) lists.fragments.get(0);
        FansAndFollowFragment fans = (FansAndFollowFragment) lists.fragments.get(1);
        // Counts read as "N人": 1 for followers and 2 for followed users, from the seeds above.
        // tvNum is null until each fragment's view exists, which is why the null checks come
        // first.
        Waits.until(() -> fans.tvNum != null && "1人".equals(fans.tvNum.getText().toString())
                && follows.tvNum != null && "2人".equals(follows.tvNum.getText().toString()));
        // The first grouping key is "A", the initial of Amy, the only follower.
        assertEquals("A", fans.wraps.get(0).getKey());

        FollowListActivity following = Robolectric.buildActivity(FollowListActivity.class).setup().get();
        // onCreate and onResume each load page 1 and both append (left as the code has it).
        Waits.until(() -> following.fansList.size() >= 2);
        // other was followed before fan, yet fan comes first. The test therefore expects the most
        // recently followed user at the top of the list.
        assertEquals(fan.id, following.fansList.get(0).getFollower_id());
        assertEquals(other.id, following.fansList.get(1).getFollower_id());

        UserInfoPageActivity info = Robolectric.buildActivity(UserInfoPageActivity.class,
                new Intent().putExtra("key_user_id", other.id)).setup().get();
        // The follow button shows because the page belongs to other and not to the signed-in user.
        assertEquals(View.VISIBLE, info.mTvFollow.getVisibility());
        Taps.tap(info.mTvSendBtn);
        // Only the end of the class name is checked, so this step only needs the send button to
        // start the chat screen.
        assertTrue(shadowOf(info).getNextStartedActivity().getComponent().getClassName().endsWith("ChatTencentActivity"));
    }

    @Test
    public void myFriendsAndDeletingAnInvite() throws Exception {
        Screens.freshEventBus();
        Screens.start();
        Store store = StandIns.server().getStore();
        Store.User me = Sessions.loginAs("交朋友的人");
        Store.User fan = SocialTest.user(store, "Ben");
        Store.User friend = SocialTest.user(store, "Cat");
        synchronized (store) {
            AccountStore.of(store.account.follows, fan.id).add(me.id);
            // The invites tab is expected to hold one row built from this notification. The last
            // assert checks that deleting the invite removes it from the store.
            store.account.notify(me.id, "follower", "follower", fan.id, null, null);
            AccountStore.of(store.account.follows, me.id).add(friend.id);
        }
        MyFriendsActivity page = Robolectric.buildActivity(MyFriendsActivity.class).setup().get();
        MyFriendsFragment friends = (MyFriendsFragment) page.fragments.get(0);
        FriendsInviteFragment invites = (FriendsInviteFragment) page.fragments.get(1);
        Waits.until(() -> friends.tvNum != null && "1人".equals(friends.tvNum.getText().toString()));
        Waits.until(() -> invites.adapter != null && invites.adapter.getItemCount() == 1);

        // Switches to the invites tab by tapping the parent of the second tab's title view.
        Taps.tap((View) page.tabLayout.getTitleView(1).getParent());
        View invite = SocialTest.row(invites.rv, 0);
        assertEquals("Ben关注了你", ((TextView) invite.findViewById(R.id.tv_name)).getText().toString());
        View root = invite.findViewById(R.id.item_root);
        // Sends the row's touch listener an ACTION_DOWN at x 40, y 30 before the long press, in
        // the order a real finger would reach it.
        shadowOf(root).getOnTouchListener().onTouch(root, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 40, 30, 0));
        Taps.longPress(root);
        // Runs the main looper so the popup opened by the long press exists, letting tv_action be
        // found on the page.
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(page.findViewById(R.id.tv_action));
        Waits.until(() -> invites.adapter.getItemCount() == 0);
        // After the delete, no notification in the store is addressed to me.
        assertTrue(store.account.notifications.stream().noneMatch(n -> n.toUserId.equals(me.id)));
    }

    @Test
    public void followListLoadsTheNextPage() throws Exception {
        // Eleven follows. The test expects ten on the first page, with the first-added user only
        // arriving with the next page.
        Store.User first = signedInWithElevenIn(StandIns.server().getStore().account.follows, "关注");
        FollowListActivity following = Robolectric.buildActivity(FollowListActivity.class).setup().get();
        // The test waits for at least ten rows and for the refresh layout to be idle. autoLoadMore
        // returns true only when it actually starts a load.
        Waits.until(() -> following.fansList.size() >= 10 && following.mSmartRefresh.getState() == RefreshState.None);
        assertTrue(following.mSmartRefresh.autoLoadMore());
        // Seeing the earliest-added user in the list proves the second page was appended.
        Waits.until(() -> following.fansList.stream().anyMatch(f -> first.id.equals(f.getFollower_id())));
    }

    @Test
    public void unblockingOneStillShowsTheRestOfTheBlockList() throws Exception {
        // Eleven blocked users, so the first page is expected to show ten of them.
        Store.User first = signedInWithElevenIn(StandIns.server().getStore().account.blocks, "拉黑");
        BlackListActivity blocked = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        Waits.until(() -> blocked.adapter.getItemCount() == 10);
        // Keeps the id of row 0 before removing it, because mItems changes once the row is gone.
        String removed = blocked.adapter.mItems.get(0).getBlocked_id();
        Taps.tap(Taps.seen(blocked.rv).getChildAt(0).findViewById(R.id.tv_remove_black));
        // Waits both for the removed id to disappear and for the layout to go idle, so that the
        // load-more call below can start.
        Waits.until(() -> blocked.adapter.mItems.stream().noneMatch(b -> removed.equals(b.getBlocked_id()))
                && blocked.smartRefreshLayout.getState() == RefreshState.None);
        // scrolling to the end loads the next page
        assertTrue(blocked.smartRefreshLayout.autoLoadMore());
        Waits.until(() -> blocked.smartRefreshLayout.getState() == RefreshState.None);
        // The earliest-added user only appears after the extra page loads, which shows that paging
        // still works after an unblock.
        assertTrue(blocked.adapter.mItems.stream().anyMatch(b -> first.id.equals(b.getBlocked_id())));
    }

    /** Signs in a new user who has eleven others under relation (follows, blocks); returns the first one added. */
    private static Store.User signedInWithElevenIn(Map<String, Set<String>> relation, String word) throws Exception {
        Screens.freshEventBus();
        Screens.start();
        Store store = StandIns.server().getStore();
        Store.User me = Sessions.loginAs(word + "很多人");
        Store.User first = SocialTest.user(store, "最早" + word + "的");
        synchronized (store) {
            // first is added before the other ten, so it is the oldest entry in the relation.
            AccountStore.of(relation, me.id).add(first.id);
            // Adds users named word+"0" to word+"9", making eleven entries in all together with
            // first.
            for (int i = 0; i < 10; i++) {
                AccountStore.of(relation, me.id).add(SocialTest.user(store, word + i).id);
            }
        }
        return first;
    }
}
