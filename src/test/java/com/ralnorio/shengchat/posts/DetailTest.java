package com.ralnorio.shengchat.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.StandIns;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.activity.dynamic.DynamicDetailActivity;
import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.component.fragment.dynamic.DynamicListFragment;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailComment;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.PostStore;
import stubs.server.Store;

/** A post's detail: likes, comments and replies, from the feed or a deep link. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest extends PostsTestBase {

    static DynamicDetailActivity openFromFeed(String content) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DynamicListFragment discover = FeedTest.list(FeedTest.openFeed(main), 2);
        Waits.until(() -> discover.adapter != null && discover.adapter.getItemCount() > 0);
        int row = -1;
        for (int i = 0; i < discover.adapter.getItemCount(); i++) {
            Object item = discover.adapter.getItemDatas().get(i);
            if (item instanceof BeanDynamicList && content.equals(((BeanDynamicList) item).getContent())) {
                row = i;
            }
        }
        discover.rv.measure(0, 0);
        discover.rv.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = discover.rv.findViewHolderForAdapterPosition(row);
        holder.itemView.findViewById(R.id.rl_root).performClick();
        DynamicDetailActivity detail = Posts.next(DynamicDetailActivity.class);
        Waits.until(() -> detail.commentAdapter.getItemCount() >= 3);
        return detail;
    }

    static RecyclerView.ViewHolder row(DynamicDetailActivity detail, int position) {
        detail.rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        detail.rv.layout(0, 0, 1080, 20000);
        return detail.rv.findViewHolderForAdapterPosition(position);
    }

    static void send(DynamicDetailActivity detail, String text) {
        sendIn(detail, text);
    }

    /** Types into the open comment editor and sends. */
    static void sendIn(android.app.Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        EditText input = activity.findViewById(R.id.et_content);
        input.setText(text);
        activity.findViewById(R.id.tv_send).performClick();
    }

    @Test
    public void readerLikesCommentsAndRepliesOnAnotherUsersPost() throws Exception {
        Store.User author = Sessions.loginAs("作者");
        String id = Posts.publish(author, "详情里的动态", 39.9, 116.4);
        Sessions.loginAs("读者");
        DynamicDetailActivity detail = openFromFeed("详情里的动态");
        assertEquals(id, detail.dynamicBean.getId());

        // like the post
        row(detail, 0).itemView.findViewById(R.id.rl_praise_num).performClick();
        Waits.until(() -> "1".equals(detail.dynamicBean.getLike_count()));
        TextView praise = row(detail, 0).itemView.findViewById(R.id.tv_praise_num);
        assertEquals("1", praise.getText().toString());
        assertTrue(praise.isSelected());

        // an empty comment is not sent; a comment is
        detail.findViewById(R.id.rl_send).performClick();
        ((EditText) detail.findViewById(R.id.et_content)).setText("");
        assertFalse("empty text: send is off", detail.findViewById(R.id.tv_send).isEnabled());
        send(detail, "第一条评论");
        Waits.until(() -> detail.commentAdapter.getItemDatas().get(2) instanceof BeanDynamicDetailComment);
        PostStore posts = StandIns.server().getStore().posts;
        assertEquals(1, posts.commentCount(id));
        BeanDynamicDetailComment comment = (BeanDynamicDetailComment) detail.commentAdapter.getItemDatas().get(2);
        assertEquals("第一条评论", comment.getContent());
        assertEquals("the placeholder row has gone", 3, detail.commentAdapter.getItemCount());
        assertEquals("全部评论  (1)", ((TextView) row(detail, 1).itemView.findViewById(R.id.tv_num)).getText().toString());

        // like the comment, then reply to it
        row(detail, 2).itemView.findViewById(R.id.tv_praise_num).performClick();
        Waits.until(() -> comment.getLike_count() == 1);
        row(detail, 2).itemView.findViewById(R.id.iv_reply).performClick();
        send(detail, "一条回复");
        Waits.until(() -> ((BeanDynamicDetailComment) detail.commentAdapter.getItemDatas().get(2))
                .getDynamic_comment_reply_count() == 1);
        assertEquals(2, posts.commentCount(id));
        assertNotNull(Posts.text(row(detail, 2).itemView, "一条回复"));

        // like the reply
        RecyclerView replies = row(detail, 2).itemView.findViewById(R.id.rv);
        Taps.tap(replies.getChildAt(0).findViewById(R.id.tv_praise_num));
        Waits.until(() -> ((BeanDynamicDetailComment) detail.commentAdapter.getItemDatas().get(2))
                .getDynamic_comment_reply().get(0).getLike_count() == 1);

        // the author is told of the like and the comment, in the mine tab's and the message tab's lists
        Store store = StandIns.server().getStore();
        assertEquals("[like, comment]", store.account.notifications.stream().filter(n -> n.toUserId.equals(author.id))
                .map(n -> n.kind).collect(java.util.stream.Collectors.toList()).toString());
        assertEquals(2, store.chat.notices.stream().filter(n -> n.toUserId.equals(author.id)).count());
    }

    @Test
    public void deepLinkOpensThePostAndCommentingAsksForLoginWhenLoggedOut() throws Exception {
        String id = Posts.publish(Sessions.loginAs("作者"), "链接打开的动态", 39.9, 116.4);
        App.instance.setLoginToken("");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("xgz://dynamic?dynamic_id=" + id));
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, link).setup().get();
        Waits.until(() -> detail.dynamicBean != null);
        assertEquals("链接打开的动态", detail.dynamicBean.getContent());
        detail.findViewById(R.id.rl_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(detail.findViewById(R.id.et_content));
        Posts.next(LoginActivityV3.class);
    }
}
