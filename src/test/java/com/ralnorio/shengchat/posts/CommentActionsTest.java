/*
 * Drives comment and reply actions through the UI on a post's detail screen, its more-replies
 * screen and its reply screen, then checks the results in the store reached through
 * StandIns.server(). Each test logs in through Sessions, then publishes a post or writes comments
 * straight into the store, and then opens the screens as a user would. Network answers arrive
 * asynchronously, so the tests wait on adapter contents rather than asserting at once. The helper
 * comment writes a comment through the detail screen's editor and blocks until that comment is the
 * first comment row.
 */
package com.ralnorio.shengchat.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.StandIns;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.component.activity.dynamic.DynamicDetailActivity;
import com.ralnorio.shengchat.component.activity.dynamic.DynamicDetailReplyActivity;
import com.ralnorio.shengchat.component.activity.dynamic.DynamicMoreReplyActivity;
import com.ralnorio.shengchat.login.Screens;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailComment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.PostStore;
import stubs.server.Store;

/** Long-press actions on comments and replies, the "more replies" screen and the reply screen. */
@RunWith(RobolectricTestRunner.class)
public class CommentActionsTest extends PostsTestBase {

    /**
     * Rows 0 and 1 of the detail adapter are the post and the comment header, so the newest
     * comment sits at index 2. The wait checks the text as well as the type, so an older comment
     * already at that index cannot satisfy it.
     */
    static void comment(DynamicDetailActivity detail, String text) {
        // Tapping the send bar opens the comment editor, which DetailTest.send then fills and
        // sends.
        Taps.tap(detail.findViewById(R.id.rl_send));
        DetailTest.send(detail, text);
        Waits.until(() -> detail.commentAdapter.getItemDatas().get(2) instanceof BeanDynamicDetailComment
                && text.equals(((BeanDynamicDetailComment) detail.commentAdapter.getItemDatas().get(2)).getContent()));
    }

    @Test
    public void commenterDeletesOwnCommentAndReportsAnother() throws Exception {
        Store.User author = Sessions.loginAs("作者");
        String id = Posts.publish(author, "评论操作", 39.9, 116.4);
        DynamicDetailActivity own = DetailTest.openFromFeed("评论操作");
        comment(own, "作者的评论");
        // The author commented first. After the reader deletes their own comment, the author's
        // comment moves up to row 2 and becomes the target of the report below.
        Store.User reader = Sessions.loginAs("读者");
        freshTabs();
        DynamicDetailActivity detail = DetailTest.openFromFeed("评论操作");
        comment(detail, "要删的评论");

        // own comment: copy, then delete after confirming
        Taps.longPress(DetailTest.row(detail, 2).itemView.findViewById(R.id.tv_content));
        Taps.tap(detail.findViewById(R.id.tv_copy));
        // The clipboard is read from the application context, where the copy action put the
        // comment text.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("要删的评论", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Taps.longPress(DetailTest.row(detail, 2).itemView.findViewById(R.id.tv_content));
        Taps.tap(detail.findViewById(R.id.tv_del));
        Taps.tap(detail.findViewById(R.id.tv_confirm));
        // The wait checks that row 2 no longer holds the deleted text instead of counting rows,
        // because the author's comment moves into that row.
        Waits.until(() -> !"要删的评论".equals(((BeanDynamicDetailComment) detail.commentAdapter.getItemDatas().get(2)).getContent()));
        PostStore posts = StandIns.server().getStore().posts;
        // One comment is left on the server: the author's.
        assertEquals(1, posts.commentCount(id));

        // another's comment: report with the first reason
        Taps.longPress(DetailTest.row(detail, 2).itemView.findViewById(R.id.tv_content));
        assertTrue("no delete on another's comment", detail.findViewById(R.id.tv_del) == null);
        Taps.tap(detail.findViewById(R.id.tv_report));
        // Idling lets the list of report reasons appear before its text is looked up in the
        // window.
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(Posts.text(detail.getWindow().getDecorView(), "色情低俗"));
        // Report records are colon-joined strings. Only the prefix and the suffix are pinned: the
        // suffix holds the value 10000 that the tapped reason produces and the reader's id. The
        // comment id in between is not checked.
        Waits.until(() -> posts.reports.stream().anyMatch(x -> x.startsWith("reportDynamicComment:") && x.endsWith(":10000:" + reader.id + "::")));
        // Reporting a comment leaves the detail screen open, whereas reporting the post in
        // PostActionsTest finishes it.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void moreRepliesScreenListsAllRepliesAndRepliesFromItsMenu() throws Exception {
        Store.User author = Sessions.loginAs("作者");
        Posts.publish(author, "很多回复", 39.9, 116.4);
        DynamicDetailActivity detail = DetailTest.openFromFeed("很多回复");
        comment(detail, "楼主评论");
        // The three replies are sent one at a time, and each is waited for through the comment's
        // reply count. This way the next tap on the reply button hits a row rebound with fresh
        // data.
        for (int i = 1; i <= 3; i++) {
            Taps.tap(DetailTest.row(detail, 2).itemView.findViewById(R.id.iv_reply));
            DetailTest.send(detail, "回复" + i);
            // The counter is copied into n because a lambda can only capture effectively final
            // locals.
            int n = i;
            Waits.until(() -> ((BeanDynamicDetailComment) detail.commentAdapter.getItemDatas().get(2)).getDynamic_comment_reply_count() == n);
        }
        View more = DetailTest.row(detail, 2).itemView.findViewById(R.id.tv_more_reply);
        assertEquals(View.VISIBLE, more.getVisibility());
        Taps.tap(more);
        DynamicMoreReplyActivity replies = Posts.next(DynamicMoreReplyActivity.class);
        // Three replies give four items on this screen, and the one sent below makes five.
        Waits.until(() -> replies.replyAdapter.getItemCount() == 4);

        // long-press the last reply (own): reply to it from the menu
        Taps.longPress(Taps.row(replies.rv, 3).itemView.findViewById(R.id.tv_content));
        // Idling lets the long-press menu show before its reply item is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(replies.findViewById(R.id.tv_reply));
        DetailTest.sendIn(replies, "回复的回复");
        Waits.until(() -> replies.replyAdapter.getItemCount() == 5);
        assertNotNull(replies.tvNum.getText());
    }

    @Test
    public void moreRepliesScreenLoadsTheSecondPageOfReplies() throws Exception {
        Store.User author = Sessions.loginAs("作者");
        String id = Posts.publish(author, "十二条回复", 39.9, 116.4);
        Store store = StandIns.server().getStore();
        // The comment and replies are written straight into the store while holding its monitor,
        // so they do not interleave with requests the server handles at the same time.
        synchronized (store) {
            // Null parents make this a top-level comment, and each reply below passes its id as
            // the parent.
            PostStore.Comment comment = store.posts.newComment(id, author.id, null, null, "楼主评论");
            for (int i = 1; i <= 12; i++) {
                store.posts.newComment(id, author.id, comment.id, null, "回复" + i);
            }
        }
        DynamicDetailActivity detail = DetailTest.openFromFeed("十二条回复");
        Waits.until(() -> detail.commentAdapter.getItemDatas().size() > 2);
        Taps.tap(DetailTest.row(detail, 2).itemView.findViewById(R.id.tv_more_reply));
        DynamicMoreReplyActivity replies = Posts.next(DynamicMoreReplyActivity.class);
        // The first page shows 11 items: 10 replies plus one other row. After autoLoadMore the
        // remaining 2 of the 12 replies bring the count to 13.
        Waits.until(() -> replies.replyAdapter.getItemCount() == 11);
        replies.smartRefreshLayout.autoLoadMore();
        Waits.until(() -> replies.replyAdapter.getItemCount() == 13);
    }

    @Test
    public void replyScreenListsACommentsRepliesAndSendsTheTypedReply() throws Exception {
        Store.User author = Sessions.loginAs("作者");
        String id = Posts.publish(author, "回复页的动态", 39.9, 116.4);
        Store store = StandIns.server().getStore();
        PostStore.Comment comment;
        synchronized (store) {
            comment = store.posts.newComment(id, author.id, null, null, "楼主评论");
            store.posts.newComment(id, author.id, comment.id, null, "第一条回复");
        }
        // The reader logs in and the main screen starts, with location permissions granted, before
        // the reply screen is built from its own intent.
        Sessions.loginAs("读者");
        Screens.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // no screen of the app starts this one: its declared intent with the extras it reads
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailReplyActivity.class)
                .putExtra("key_comment_id", comment.id).putExtra("key_dynamic_id", id);
        DynamicDetailReplyActivity screen = Robolectric.buildActivity(DynamicDetailReplyActivity.class, intent).setup().get();
        // The one seeded reply gives one row. The reader's reply is appended at index 1, and the
        // store then holds two replies under the comment.
        Waits.until(() -> screen.adapter.getItemCount() == 1);
        Taps.tap(screen.rv.getChildAt(0).findViewById(R.id.iv_reply));
        DetailTest.sendIn(screen, "读者的回复");
        Waits.until(() -> screen.adapter.getItemCount() == 2);
        assertEquals("读者的回复", ((BeanDynamicDetailComment) screen.adapter.getItemDatas().get(1)).getContent());
        assertEquals(2, store.posts.repliesOf(comment.id).size());
    }
}
