/*
 * Drives the user's own post list, own group list and another user's posts page by building each
 * activity directly from an intent. Before each test, the user is logged in and Screens.start()
 * runs. Posts are put straight into the server store under its lock, and each page loads them
 * through the API. In the post list, adapter row 1 holds the year group, whose nested rv lists the
 * posts with the later-created one first. Hiding and deleting go through the iv_more menu, the
 * iv_choose checkboxes, tvAction and a confirm button, after which the page reloads.
 */
package com.ralnorio.shengchat.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.StandIns;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.component.activity.user.MyDynamicActivityV2;
import com.ralnorio.shengchat.component.activity.user.MyGroupActivity;
import com.ralnorio.shengchat.component.activity.user.UserCenterDynamicActivity;
import com.ralnorio.shengchat.component.fragment.user.MyChatGroupFragment;
import com.ralnorio.shengchat.login.Screens;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.PostStore;
import stubs.server.Store;

/** The older own pages, by their intents: own posts by year (hide, delete), own groups, a user's posts page. */
@RunWith(RobolectricTestRunner.class)
public class MyPagesTest {
    /**
     * The server's shared store; the tests write posts into it and read it afterwards to check the
     * server-side effect of each action.
     */
    Store store = StandIns.server().getStore();
    Store.User me;

    @Before
    public void loggedIn() throws Exception {
        Screens.freshEventBus();
        me = Sessions.loginAs("写动态的人");
        Screens.start();
    }

    /**
     * Taps the view, then idles the main looper so work posted by the click has run before the
     * next step.
     */
    static void tap(Activity screen, View view) {
        Taps.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Post i of the first year group. */
    static View postRow(MyDynamicActivityV2 page, int i) {
        // Row 1 of the outer list is the year group; its nested rv holds one row per post.
        RecyclerView days = SocialTest.row(page.rv, 1).findViewById(R.id.rv);
        return SocialTest.row(days, i);
    }

    @Test
    public void ownPostsByYearHideOneThenDeleteIt() {
        PostStore.Post older;
        PostStore.Post newer;
        synchronized (store) {
            // Posts are created in order and only the newer one gets a like, so the summary reads
            // 2 posts and 1 like.
            older = store.posts.newPost(me.id);
            older.content = "第一条";
            newer = store.posts.newPost(me.id);
            newer.content = "第二条";
            newer.likes.add("someone");
        }
        MyDynamicActivityV2 page = Robolectric.buildActivity(MyDynamicActivityV2.class).setup().get();
        Waits.until(() -> page.dynamicAdapter.getItemCount() == 2);
        assertEquals("共2条动态 共1点赞", page.tvDynamicNum.getText().toString());
        assertEquals("第二条", ((TextView) postRow(page, 0).findViewById(R.id.tv_text_content)).getText().toString());

        tap(page, page.findViewById(R.id.iv_more));
        tap(page, Taps.seen(page.getWindow().getDecorView().findViewById(R.id.tv_private)));
        assertEquals(View.VISIBLE, page.rlBottomAction.getVisibility());
        // Row 1 is the older post, because the later-created one is listed first.
        tap(page, Taps.seen(postRow(page, 1).findViewById(R.id.iv_choose)));
        assertEquals("设为私密(1)", page.tvAction.getText().toString());
        tap(page, page.tvAction);
        // The confirm button has the id tv_cancle but reads 确定; checking the label ensures the
        // confirm is what gets tapped.
        TextView ok = page.getWindow().getDecorView().findViewById(R.id.tv_cancle);
        assertEquals("确定", ok.getText().toString());
        tap(page, Taps.seen(ok));
        // The page reloads after the change: wait for the reloaded list.
        Waits.until(() -> page.rlBottomAction.getVisibility() == View.GONE
                && page.dynamicAdapter.mItems.get(1).getY_list().get(1).getShow_status() == 4);
        // In the store, the chosen post now has showStatus 4 and the other keeps 1; the wait above
        // checked that the reloaded page shows the same 4.
        assertEquals(4, older.showStatus);
        assertEquals(1, newer.showStatus);

        tap(page, page.findViewById(R.id.iv_more));
        tap(page, Taps.seen(page.getWindow().getDecorView().findViewById(R.id.tv_del)));
        tap(page, Taps.seen(postRow(page, 1).findViewById(R.id.iv_choose)));
        tap(page, page.tvAction);
        tap(page, Taps.seen(page.getWindow().getDecorView().findViewById(R.id.tv_cancle)));
        // After the delete, the year group holds only the newer post, and the store no longer has
        // the older one.
        Waits.until(() -> page.dynamicAdapter.mItems.get(1).getY_list().size() == 1);
        assertEquals(newer.id, page.dynamicAdapter.mItems.get(1).getY_list().get(0).getId());
        assertTrue(!store.posts.posts.containsKey(older.id));
        assertTrue(store.posts.posts.containsKey(newer.id));
    }

    @Test
    public void myGroupsPageHasTheCreatedAndJoinedTabs() {
        MyGroupActivity page = Robolectric.buildActivity(MyGroupActivity.class).setup().get();
        assertEquals("我创建的", page.tabLayout.getTitleView(0).getText().toString());
        // The created tab's fragment gets typeData "create" and the joined tab's gets "add".
        assertEquals("create", ((MyChatGroupFragment) page.fragments.get(0)).typeData);
        assertEquals("add", ((MyChatGroupFragment) page.fragments.get(1)).typeData);
        page.vp.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Once page 1 is current, its title takes color_text_374355.
        assertEquals(page.getResources().getColor(R.color.color_text_374355), page.tabLayout.getTitleView(1).getCurrentTextColor());
        tap(page, page.findViewById(R.id.iv_back));
        assertTrue(page.isFinishing());
    }

    @Test
    public void userPostsPageOpensByItsIntent() {
        Store.User other = SocialTest.user(store, "别人");
        UserCenterDynamicActivity page = Robolectric.buildActivity(UserCenterDynamicActivity.class,
                new Intent().putExtra("key_user_id", other.id)).setup().get();
        // The page reads key_user_id into userId.
        assertEquals(other.id, page.userId);
        tap(page, page.findViewById(R.id.iv_back));
        assertTrue(page.isFinishing());
    }

    @Test
    public void makingAPostPrivateAfterLoadingMoreDoesNotRepeatTheList() {
        PostStore.Post first;
        synchronized (store) {
            first = store.posts.newPost(me.id);
            first.content = "最早一条";
            // Eleven posts in total: the earliest one plus ten more.
            for (int i = 0; i < 10; i++) {
                store.posts.newPost(me.id).content = "动态" + i;
            }
        }
        MyDynamicActivityV2 page = Robolectric.buildActivity(MyDynamicActivityV2.class).setup().get();
        // The first load gives 2 adapter items, with the year group at index 1, and the polled
        // state None means the load has ended.
        Waits.until(() -> page.dynamicAdapter.getItemCount() == 2 && page.smartRefreshLayout.getState() == RefreshState.None);
        // autoLoadMore must return true, meaning a load-more was actually started.
        assertTrue(page.smartRefreshLayout.autoLoadMore());
        // The load-more appends one item holding the remaining post: 2 + 1 = 3.
        Waits.until(() -> page.dynamicAdapter.getItemCount() == 3);

        tap(page, page.findViewById(R.id.iv_more));
        tap(page, Taps.seen(page.getWindow().getDecorView().findViewById(R.id.tv_private)));
        // postRow(page, 0) is the newest post.
        tap(page, Taps.seen(postRow(page, 0).findViewById(R.id.iv_choose)));
        tap(page, page.tvAction);
        tap(page, Taps.seen(page.getWindow().getDecorView().findViewById(R.id.tv_cancle)));
        // The page reloads its first page after the change.
        Waits.until(() -> page.dynamicAdapter.mItems.stream().anyMatch(y -> y.getY_list() != null
                && y.getY_list().stream().anyMatch(d -> d.getShow_status() == 4)));
        // The reload replaced the list rather than adding to it: back to 2 items with 10 posts in
        // the year group, not the 3 items seen after the load-more.
        assertEquals(2, page.dynamicAdapter.getItemCount());
        assertEquals(10, page.dynamicAdapter.mItems.get(1).getY_list().size());
    }
}
