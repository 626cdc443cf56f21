/*
 * Drives two search screens against posts published through Posts.publish, then checks result
 * counts and where a tapped row leads. Each test publishes as one user and searches as "搜索的人", so
 * the searcher is logged in before the search screen starts. SearchActivityv3 passes the typed
 * word to SearchDetailsActivity, whose fragments list has the all page at 0 and the post tab at 2;
 * SearchActivityv2 passes it to SearchOtherTypeActivity. searchNewPosts makes a word unique to
 * each call, so posts from other calls never match it.
 */
package com.ralnorio.shengchat.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.activity.dynamic.DynamicDetailActivity;
import com.ralnorio.shengchat.component.activity.search_v2.SearchActivityv2;
import com.ralnorio.shengchat.component.activity.search_v2.SearchOtherTypeActivity;
import com.ralnorio.shengchat.component.activity.search_v3.SearchActivityv3;
import com.ralnorio.shengchat.component.fragment.search_v2.SearchResultAllFrgment;
import com.ralnorio.shengchat.component.activity.search_v3.SearchDetailsActivity;
import com.ralnorio.shengchat.component.fragment.main.DynamicFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubs.server.Store;

/** Search from the feed's search icon: typed words find posts and users; searched words become hot words. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends PostsTestBase {

    @Test
    public void typedKeywordFindsPostsAndUsersThenShowsAsAHotWord() throws Exception {
        // The author's name "火锅达人" contains the word too, which is why one user is found below;
        // the searcher's name does not.
        Posts.publish(Sessions.loginAs("火锅达人"), "今天吃了火锅", 39.9, 116.4);
        Sessions.loginAs("搜索的人");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DynamicFragment feed = FeedTest.openFeed(main);
        Taps.tap(feed.getView().findViewById(R.id.iv_search));
        SearchActivityv3 search = Posts.next(SearchActivityv3.class);
        // Runs what the screen posted during setup before typing.
        shadowOf(Looper.getMainLooper()).idle();

        // no hot word has shown yet: typed text still searches
        search.etSearch.setText("火锅");
        // Acts as the keyboard's search key on the field.
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchDetailsActivity details = Posts.next(SearchDetailsActivity.class);
        assertEquals("火锅", details.getQuery());
        View all = details.fragments.get(0).getView();
        Waits.until(() -> all.findViewById(R.id.ll_dynaic).getVisibility() == View.VISIBLE);
        RecyclerView posts = all.findViewById(R.id.rv_dynaic);
        assertEquals(1, posts.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) all.findViewById(R.id.rv_user)).getAdapter().getItemCount());
        // The holder is null until layout binds row 0, so the tap waits for it.
        Waits.until(() -> posts.findViewHolderForAdapterPosition(0) != null);
        Taps.tap(posts.findViewHolderForAdapterPosition(0).itemView);
        // Fails unless tapping the post opened its detail screen.
        Posts.next(DynamicDetailActivity.class);

        // the next visit shows the searched word as its hint
        SearchActivityv3 again = Robolectric.buildActivity(SearchActivityv3.class).setup().get();
        Waits.until(() -> {
            // Each check advances the clock two seconds, so delayed loads of the hint can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return "火锅".equals(String.valueOf(again.etSearch.getHint()));
        });
    }

    /** Another user publishes this many posts holding one new word, which is then searched. */
    static SearchDetailsActivity searchNewPosts(int count) throws Exception {
        // A base-36 nanoTime suffix keeps the word new for each call.
        String word = "烧烤" + Long.toString(System.nanoTime(), 36);
        Store.User author = Sessions.loginAs("烧烤摊主");
        for (int i = 0; i < count; i++) {
            Posts.publish(author, "第" + i + "串" + word, 39.9, 116.4);
        }
        Sessions.loginAs("搜索的人");
        SearchActivityv3 search = Robolectric.buildActivity(SearchActivityv3.class).setup().get();
        search.etSearch.setText(word);
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return Posts.next(SearchDetailsActivity.class);
    }

    @Test
    public void allPageShowsThreeOfFourPostsWhileThePostTabShowsAllFour() throws Exception {
        // With four matching posts the all page is expected to list three while the post tab lists
        // four.
        SearchDetailsActivity details = searchNewPosts(4);
        View all = details.fragments.get(0).getView();
        Waits.until(() -> all.findViewById(R.id.ll_dynaic).getVisibility() == View.VISIBLE);
        details.vpResultBottom.setCurrentItem(2);
        RecyclerView tab = details.fragments.get(2).getView().findViewById(R.id.rlv_content);
        Waits.until(() -> tab.getAdapter().getItemCount() == 4);
        assertEquals(3, ((RecyclerView) all.findViewById(R.id.rv_dynaic)).getAdapter().getItemCount());
    }

    @Test
    public void postTabHidesItsEndMarkerWhileMoreRowsAreBelow() throws Exception {
        // Eight posts, so the list is taller than the screen.
        SearchDetailsActivity details = searchNewPosts(8);
        details.vpResultBottom.setCurrentItem(2);
        View tab = details.fragments.get(2).getView();
        RecyclerView rows = tab.findViewById(R.id.rlv_content);
        Waits.until(() -> rows.getAdapter().getItemCount() == 8);
        // eight rows reach below the screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The end marker stays hidden while rows remain below.
        assertEquals(View.GONE, tab.findViewById(R.id.nomore_tv).getVisibility());
    }

    @Test
    public void homeSearchFindsPostsUsersAndTopicsInItsResultTabs() throws Exception {
        Posts.publish(Sessions.loginAs("宠物店主"), "给宠物洗澡", 39.9, 116.4);
        Sessions.loginAs("搜索的人");
        SearchActivityv2 search = Robolectric.buildActivity(SearchActivityv2.class).setup().get();
        // Waits for the three topics to load before typing.
        Waits.until(() -> search.topics.size() == 3);
        search.mEtSearch.setText("宠物");
        search.mEtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchOtherTypeActivity results = Posts.next(SearchOtherTypeActivity.class);
        SearchResultAllFrgment all = (SearchResultAllFrgment) results.fragments.get(0);
        Waits.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // Only "宠物店主"'s post contains 宠物 among those published here, so one post is expected.
            return all.dynamics.size() == 1;
        });
        assertEquals(1, all.users.size());
        // One user, the author, and one topic match 宠物.
        assertEquals(1, all.topics.size());
        // the post's row follows the topics' and groups' sections, under its own title row
        Waits.until(() -> all.mRlvDynamic.findViewHolderForAdapterPosition(1) != null);
        // Fails unless the tapped post row opened its detail screen.
        Taps.tap(all.mRlvDynamic.findViewHolderForAdapterPosition(1).itemView);
        Posts.next(DynamicDetailActivity.class);
    }
}
