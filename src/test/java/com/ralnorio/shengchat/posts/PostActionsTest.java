/*
 * Tests actions on a post, taken from the discover list's long-press menu and from the detail
 * screen's buttons and more menu, and checks each effect in the server store. rowOf finds a post
 * by its text in a feed list and returns -1 when the post is absent, which the waits use to see a
 * post leave the list. longPress opens a row's menu and idles, so the menu items can be found
 * through the main activity.
 */
package com.ralnorio.shengchat.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.StandIns;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.activity.dynamic.DynamicDetailActivity;
import com.ralnorio.shengchat.component.activity.dynamic.PublishActivity;
import com.ralnorio.shengchat.component.fragment.dynamic.DynamicListFragment;
import com.ralnorio.shengchat.component.fragment.main.DynamicFragment;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.wxapi.WXEntryActivity;

import org.junit.Test;

import app.network.NetworkClient;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.PostStore;
import stubs.server.Store;

/** Acting on a post: not interested and delete from the feed; report, block, follow, share from its detail. */
@RunWith(RobolectricTestRunner.class)
public class PostActionsTest extends PostsTestBase {

    /**
     * Unlike DetailTest.rowOf, this returns the first matching position rather than a view.
     */
    static int rowOf(DynamicListFragment list, String content) {
        for (int i = 0; i < list.adapter.getItemCount(); i++) {
            Object item = list.adapter.getItemDatas().get(i);
            if (item instanceof BeanDynamicList && content.equals(((BeanDynamicList) item).getContent())) {
                return i;
            }
        }
        return -1;
    }

    static void longPress(DynamicListFragment list, String content) {
        Taps.longPress(Taps.row(list.rv, rowOf(list, content)).itemView);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void notInterestedLeavesTheFeedAndTheAuthorDeletesOwnPost() throws Exception {
        Store.User author = Sessions.loginAs("作者");
        Posts.publish(author, "不感兴趣的动态", 39.9, 116.4);
        String own = Posts.publish(Sessions.loginAs("读者"), "我自己的动态", 39.9, 116.4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DynamicFragment feed = FeedTest.openFeed(main);
        feed.vp.setCurrentItem(2);
        DynamicListFragment discover = FeedTest.list(feed, 2);
        // Both posts must be listed before either menu is opened, or rowOf would pass -1 to
        // Taps.row.
        Waits.until(() -> discover.adapter != null && rowOf(discover, "我自己的动态") >= 0 && rowOf(discover, "不感兴趣的动态") >= 0);

        longPress(discover, "不感兴趣的动态");
        Taps.tap(main.findViewById(R.id.rl_no_interested));
        // The post leaves the list as soon as the not-interested answer is handled.
        Waits.until(() -> rowOf(discover, "不感兴趣的动态") < 0);

        // the feed's reloads after that answer first, as a user waits for the list to settle
        Waits.until(() -> NetworkClient.instance.okHttpClient.dispatcher().runningCallsCount() == 0);
        longPress(discover, "我自己的动态");
        Taps.tap(main.findViewById(R.id.rl_delete));
        // Idling shows the confirm dialog before tv_confirm is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(main.findViewById(R.id.tv_confirm));
        Waits.until(() -> rowOf(discover, "我自己的动态") < 0);
        assertFalse(StandIns.server().getStore().posts.posts.containsKey(own));

        // the stand-in keeps both: a refresh shows neither
        discover.reloadList();
        // reloadList starts again from the first page; waiting for page 1 and a non-empty adapter
        // together shows that the reload has finished.
        Waits.until(() -> discover.adapter.getItemCount() > 0 && discover.page == 1);
        assertEquals(-1, rowOf(discover, "不感兴趣的动态"));
    }

    @Test
    public void readerFollowsSharesAndReportsFromTheDetail() throws Exception {
        Store.User author = Sessions.loginAs("作者");
        String id = Posts.publish(author, "详情操作", 39.9, 116.4);
        Store.User reader = Sessions.loginAs("读者");
        DynamicDetailActivity detail = DetailTest.openFromFeed("详情操作");
        PostStore posts = StandIns.server().getStore().posts;

        Taps.tap(DetailTest.row(detail, 0).itemView.findViewById(R.id.tv_follow_status));
        // Following is checked in the store as a reader-to-author relation.
        Waits.until(() -> posts.follows(reader.id, author.id));

        Taps.tap(DetailTest.row(detail, 0).itemView.findViewById(R.id.iv_share_num));
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(detail.findViewById(R.id.tv_share_wechat));
        // A share via tv_share_wechat is counted once on the post before the share screen starts.
        Waits.until(() -> posts.posts.get(id).shares == 1);
        // peekNextStartedActivity looks at the next start without consuming it, so the wait can
        // keep polling until WXEntryActivity's start is recorded.
        Waits.until(() -> {
            android.content.Intent next = shadowOf(detail.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(WXEntryActivity.class.getName());
        });

        Taps.tap(detail.ivMore);
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(detail.findViewById(R.id.rl_report));
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(Posts.text(detail.getWindow().getDecorView(), "垃圾广告"));
        // Reporting the post finishes the detail screen. The record pins the detail-screen prefix,
        // the post id, the value 10003 that the tapped reason produces, and the reader's id.
        Waits.until(detail::isFinishing);
        assertTrue(posts.reports.contains("dynamic_detail:" + id + ":10003:" + reader.id + "::"));
    }

    @Test
    public void authorEditsThenDeletesOwnPostFromItsMenu() throws Exception {
        String id = Posts.publish(Sessions.loginAs("作者"), "要修改的动态", 39.9, 116.4);
        DynamicDetailActivity detail = DetailTest.openFromFeed("要修改的动态");
        PostStore posts = StandIns.server().getStore().posts;

        Taps.tap(detail.ivMore);
        shadowOf(Looper.getMainLooper()).idle();
        // For the author this menu item opens PublishActivity to edit the post; the change is
        // saved after confirmation.
        Taps.tap(detail.findViewById(R.id.tv_share_chat_report));
        PublishActivity edit = Posts.next(PublishActivity.class);
        edit.et.setText("改过的动态");
        edit.tvPublish.performClick();
        Taps.tap(edit.findViewById(R.id.tv_confirm));
        Waits.until(edit::isFinishing);
        assertEquals("改过的动态", posts.posts.get(id).content);

        // Idling lets the detail screen resume after the editor finishes, before its menu is
        // opened again.
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(detail.ivMore);
        shadowOf(Looper.getMainLooper()).idle();
        // In the author's menu this item deletes the post after confirmation, which also finishes
        // the detail screen.
        Taps.tap(detail.findViewById(R.id.tv_share_chat_block));
        Taps.tap(detail.findViewById(R.id.tv_confirm));
        Waits.until(detail::isFinishing);
        assertFalse(posts.posts.containsKey(id));
    }
}
