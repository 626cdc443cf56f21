package com.ralnorio.shengchat.user;

import static com.ralnorio.shengchat.login.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.StandIns;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.component.activity.mine.Commentv2Activity;
import com.ralnorio.shengchat.component.activity.mine.DynamicMsgActivity;
import com.ralnorio.shengchat.component.activity.mine.FansFollowV2Activity;
import com.ralnorio.shengchat.component.activity.mine.Likev2Activity;
import com.ralnorio.shengchat.component.activity.mine.NoticeDetailsActivity;
import com.ralnorio.shengchat.login.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.AccountStore;
import stubs.server.Store;

/** Notices, and fans and follows. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {
    Store store = StandIns.server().getStore();
    Store.User me;

    @Before
    public void loggedIn() throws Exception {
        Screens.freshEventBus();
        me = Sessions.loginAs("我自己");
        Screens.start();
    }

    static Store.User user(Store store, String name) {
        synchronized (store) {
            Store.User u = store.newUser();
            u.displayName = name;
            return u;
        }
    }

    /** Lays the list out so its rows exist, and answers row i. */
    static View row(RecyclerView list, int i) {
        return Taps.row(list, i).itemView;
    }

    static void tap(Activity screen, int id) {
        Taps.tap(screen.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void noticesPageAndOpenTheRightOneAfterLoadMoreAndLikesList() {
        Store.User liker = user(store, "点赞的人");
        synchronized (store) {
            for (int i = 1; i <= 11; i++) {
                store.account.publishNotice("版本公告" + i, "第" + i + "条公告的内容");
            }
            store.account.notify(me.id, "like", "likeDynamic", liker.id, "post-1", null);
            store.account.notify(me.id, "comment", "dynamicComment", liker.id, "post-1", "说得真好");
        }
        DynamicMsgActivity messages = Robolectric.buildActivity(DynamicMsgActivity.class).setup().get();
        Waits.until(() -> messages.adapter.getItemCount() == 10);
        Waits.until(() -> messages.redview_like.getVisibility() == View.VISIBLE);
        messages.smartRefreshLayout.autoLoadMore();
        Waits.until(() -> messages.adapter.getItemCount() > 10);

        Taps.tap(Taps.row(messages.notice_rv, 10).itemView);
        Intent detail = nextStarted();
        String id = messages.adapter.mItems.get(10).getId();
        assertEquals(id, detail.getStringExtra("noticeId"));
        NoticeDetailsActivity page = Robolectric.buildActivity(NoticeDetailsActivity.class, detail).setup().get();
        Waits.until(() -> messages.adapter.mItems.get(10).getTitle().equals(page.tv_title.getText().toString()));

        tap(messages, R.id.rl_dynamic_like);
        Likev2Activity likes = Screens.open(Likev2Activity.class);
        Waits.until(() -> likes.adapter.getItemCount() == 1);
        View like = row(likes.rv, 0);
        assertEquals("点赞的人", ((TextView) like.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("赞了你的动态", ((TextView) like.findViewById(R.id.tv_like_type)).getText().toString());

        tap(messages, R.id.rl_dynamic_comments);
        Commentv2Activity comments = Screens.open(Commentv2Activity.class);
        Waits.until(() -> comments.adapter.getItemCount() == 1);
        assertEquals("说得真好", ((TextView) row(comments.rv, 0).findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void fansSearchFollowBackAndRefreshKeepsTheKeyword() {
        Store.User a = user(store, "路人甲");
        Store.User c = user(store, "搜索的小明");
        synchronized (store) {
            AccountStore.of(store.account.follows, a.id).add(me.id);
            AccountStore.of(store.account.follows, c.id).add(me.id);
            c.avatar = "user/default/2.png";
        }
        FansFollowV2Activity fans = Robolectric.buildActivity(FansFollowV2Activity.class,
                new Intent().putExtra("type", "fans")).setup().get();
        Waits.until(() -> fans.adapter.getItemCount() == 2);

        fans.tv_search.setText("小明");
        fans.tv_search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Waits.until(() -> fans.adapter.getItemCount() == 1);
        TextView follow = Taps.row(fans.rv, 0).itemView.findViewById(R.id.add_concern_tv);
        assertEquals("回关", follow.getText().toString());
        Taps.tap(follow);
        Waits.until(() -> store.account.follows(me.id, c.id));
        Waits.until(() -> "互相关注".equals(follow.getText().toString()));

        fans.smartRefreshLayout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        Waits.until(() -> fans.smartRefreshLayout.getState().toString().equals("None"));
        assertEquals(1, fans.adapter.getItemCount());
        ImageView avatar = Taps.row(fans.rv, 0).itemView.findViewById(R.id.user_icon_iv);
        Waits.until(() -> avatar.getDrawable() != null);
        Taps.tap(avatar);
        Intent page = nextStarted();
        assertTrue(page.getComponent().getClassName().endsWith("PersonalPageActivity"));
        assertEquals(c.id, page.getStringExtra("mUid"));
    }
}
