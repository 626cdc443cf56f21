/*
 * Checks the topic page reached from a feed row's topic label, plus the topic picker's search and
 * paging. The first test publishes into the topic "城市美食" as one user, reads the feed as another,
 * opens the topic page, sees its hot posts tab list that post, publishes a second post from the
 * page's action button, then recreates the page and waits until a restored hot tab lists both. The
 * other two run SelectTopicActivity on its own and read its topics list, its search field and the
 * intent it returns.
 */
package com.ralnorio.shengchat.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.StandIns;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.dynamic.PublishActivity;
import com.ralnorio.shengchat.component.activity.topic.SelectTopicActivity;
import com.ralnorio.shengchat.component.activity.topic.TopicDetailsActivity;
import com.ralnorio.shengchat.component.fragment.dynamic.DynamicListFragment;
import com.ralnorio.shengchat.component.fragment.main.DynamicFragment;
import com.ralnorio.shengchat.component.fragment.topic.DynamicChildFragment;
import com.ralnorio.shengchat.component.fragment.topic.TopicGroupRoomFragment;
import com.ralnorio.shengchat.login.Screens;
import com.sdk.work.utils.cache.PrefHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubs.server.PostStore;

/** A topic's page (from a feed row's topic): the topic, its posts, and publishing into it. */
@RunWith(RobolectricTestRunner.class)
public class TopicTest extends PostsTestBase {

    @Test
    public void topicOfAFeedRowOpensItsPageWhichPublishesIntoTheTopic() throws Exception {
        PostStore posts = StandIns.server().getStore().posts;
        // The topic is looked up in the server's store by title; get() fails the test if it is
        // absent.
        PostStore.Topic topic = posts.topics.values().stream().filter(t -> "城市美食".equals(t.title)).findFirst().get();
        // Raw JSON, so the post can carry topic_id.
        Posts.publish(Sessions.loginAs("美食家"), "{\"content\":\"巷口的面馆\",\"topic_id\":\"" + topic.id + "\"}");
        Sessions.loginAs("读者");
        // the first-run guide over the tabs was seen in an earlier session
        PrefHelper.putBoolean("guide_app", false);
        DynamicFragment feed = FeedTest.openFeed(Screens.start().get());
        Taps.tap((View) feed.tabLayout.getTitleView(2).getParent());
        DynamicListFragment discover = FeedTest.list(feed, 2);
        Waits.until(() -> discover.adapter != null && discover.adapter.getItemCount() > 0);
        // DetailTest.rowOf finds the row by its text; its tv_topic opens the topic page.
        Taps.tap(DetailTest.rowOf(discover, "巷口的面馆").findViewById(R.id.tv_topic));
        // The controller is kept so the page can be recreated at the end.
        ActivityController<TopicDetailsActivity> controller = Screens.controller(TopicDetailsActivity.class);
        TopicDetailsActivity page = controller.get();
        // The page takes the app's current latitude string.
        assertEquals(App.instance.getLatitudeString(), page.latitude);
        Waits.until(() -> "城市美食".equals(page.mTvTitleTopic.getText().toString()));
        assertEquals("身边的美味小店", page.mTvCcontentTopic.getText().toString());

        page.mVpResult.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Page 1 is the posts tab, and its page 0 the hot list, which holds one post so far.
        TopicGroupRoomFragment postsTab = (TopicGroupRoomFragment) page.fragments.get(1);
        DynamicChildFragment hot = (DynamicChildFragment) postsTab.pages.get(0);
        Waits.until(() -> hot.adapter != null && hot.adapter.getItemCount() == 1);

        // The action button opens PublishActivity tied to this topic; the stored post's topicId
        // proves it.
        Taps.tap(page.mIvAction);
        PublishActivity publish = Posts.next(PublishActivity.class);
        publish.et.setText("我也来推荐");
        publish.tvPublish.performClick();
        Waits.until(publish::isFinishing);
        assertEquals(topic.id, posts.posts.values().stream().filter(p -> "我也来推荐".equals(p.content)).findFirst().get().topicId);

        // the system recreates the page (a rotation): its restored tabs load the topic's posts again
        controller.recreate();
        // After recreate, controller.get() is the new instance, whose tabs are rebuilt by the
        // fragment manager, so they are found there rather than through page.fragments; two items
        // means the first post and the new one.
        Waits.until(() -> controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TopicGroupRoomFragment && ((TopicGroupRoomFragment) f).roomType == 1)
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .anyMatch(f -> f instanceof DynamicChildFragment && "hot".equals(((DynamicChildFragment) f).tabType)
                        && ((DynamicChildFragment) f).adapter != null && ((DynamicChildFragment) f).adapter.getItemCount() == 2));
    }

    @Test
    public void chooseATopicBySearchingItsTitle() {
        Sessions.loginAs("发布者");
        SelectTopicActivity select = Robolectric.buildActivity(SelectTopicActivity.class).setup().get();
        // Waits for the full topic list before searching.
        Waits.until(() -> select.topics.size() >= 3);
        select.mEtSearch.setText("宠物");
        Waits.until(() -> {
            // Advancing the clock lets the delayed search run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return select.topics.size() == 1;
        });
        Taps.tap(Taps.row(select.mRlvContent, 0).itemView);
        // The chosen title comes back with a leading #.
        assertEquals("#晒晒宠物", shadowOf(select).getResultIntent().getStringExtra("selected_title"));
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
    }

    @Test
    public void topicSearchKeepsEarlierPagesWhenTheLastPageComes() {
        Sessions.loginAs("发布者");
        PostStore posts = StandIns.server().getStore().posts;
        // Eleven topics named 旅行0 to 旅行10 are added under the store's lock; with pages of ten, the
        // first page is full and the second holds one.
        synchronized (StandIns.server().getStore()) {
            for (int i = 0; i < 11; i++) {
                posts.newTopic("旅行" + i, "");
            }
        }
        SelectTopicActivity select = Robolectric.buildActivity(SelectTopicActivity.class).setup().get();
        select.mEtSearch.setText("旅行");
        Waits.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return select.topics.size() == 10;
        });
        // the second and last page comes with no next page token; the first page stays
        assertTrue(select.mSmartRefresh.autoLoadMore());
        // Eleven means the first ten were kept and the last one appended.
        Waits.until(() -> select.topics.size() == 11);
    }
}
