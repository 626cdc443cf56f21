/*
 * Tests notices, like and comment lists, fan lists and a fan's info page, signed in as a new "我自己"
 * user on the main screen built in @Before. It also holds helpers that the other user tests call.
 * user creates a named store user under the store's lock. row lays a list out and returns a row
 * view. tap taps a view and runs the main looper. fansPage opens a fan's page from their avatar
 * and waits for it to load. Data is added straight to the store, or through Posts for posts and
 * likes, before the screen under test is built.
 */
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
import com.ralnorio.shengchat.component.activity.msg.FansListActivity;
import com.ralnorio.shengchat.component.activity.user.UserInfoPageActivity;
import com.ralnorio.shengchat.component.widget.image.HeadIconImageView;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.login.Screens;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.posts.Posts;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.main.tab.TabFragmentFactory;

import stubs.server.AccountStore;
import stubs.server.Store;

/** Notices, and fans and follows. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {
    Store store = StandIns.server().getStore();
    Store.User me;
    MainActivity main;

    @Before
    public void loggedIn() throws Exception {
        Screens.freshEventBus();
        me = Sessions.loginAs("我自己");
        main = Screens.start().get();
    }

    /**
     * Holds the store's lock for both creating and naming, as the other writes to the store in
     * these tests do.
     */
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
            // Eleven notices: ten are expected on the first page. autoLoadMore brings the
            // eleventh, so the tap at index 10 hits a second-page item.
            for (int i = 1; i <= 11; i++) {
                store.account.publishNotice("版本公告" + i, "第" + i + "条公告的内容");
            }
            // One like and one comment from liker on "post-1" feed the like and comment entries
            // and their lists.
            store.account.notify(me.id, "like", "likeDynamic", liker.id, "post-1", null);
            store.account.notify(me.id, "comment", "dynamicComment", liker.id, "post-1", "说得真好");
        }
        DynamicMsgActivity messages = Robolectric.buildActivity(DynamicMsgActivity.class).setup().get();
        Waits.until(() -> messages.adapter.getItemCount() == 10);
        Waits.until(() -> messages.redview_like.getVisibility() == View.VISIBLE);
        messages.smartRefreshLayout.autoLoadMore();
        Waits.until(() -> messages.adapter.getItemCount() > 10);

        Taps.tap(Taps.row(messages.notice_rv, 10).itemView);
        // The detail intent carries the id of the item at index 10, which checks that the tap used
        // the item loaded with the second page.
        Intent detail = nextStarted();
        String id = messages.adapter.mItems.get(10).getId();
        assertEquals(id, detail.getStringExtra("noticeId"));
        NoticeDetailsActivity page = Robolectric.buildActivity(NoticeDetailsActivity.class, detail).setup().get();
        // The detail page's title must match that same item's title.
        Waits.until(() -> messages.adapter.mItems.get(10).getTitle().equals(page.tv_title.getText().toString()));

        tap(messages, R.id.rl_dynamic_like);
        // tap runs the looper, so Screens.open can return the Likev2Activity the entry just
        // started.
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

        // Setting the text and then sending IME_ACTION_SEARCH runs the search the way the
        // keyboard's search key does.
        fans.tv_search.setText("小明");
        fans.tv_search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Waits.until(() -> fans.adapter.getItemCount() == 1);
        TextView follow = Taps.row(fans.rv, 0).itemView.findViewById(R.id.add_concern_tv);
        assertEquals("回关", follow.getText().toString());
        Taps.tap(follow);
        Waits.until(() -> store.account.follows(me.id, c.id));
        Waits.until(() -> "互相关注".equals(follow.getText().toString()));

        // The refresh must keep the keyword: once the layout is back to None, the list still holds
        // only the one match.
        fans.smartRefreshLayout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        Waits.until(() -> fans.smartRefreshLayout.getState().toString().equals("None"));
        assertEquals(1, fans.adapter.getItemCount());
        ImageView avatar = Taps.row(fans.rv, 0).itemView.findViewById(R.id.user_icon_iv);
        // The avatar is waited for because c has one. Tapping it opens PersonalPageActivity with
        // c's id as mUid.
        Waits.until(() -> avatar.getDrawable() != null);
        Taps.tap(avatar);
        Intent page = nextStarted();
        assertTrue(page.getComponent().getClassName().endsWith("PersonalPageActivity"));
        assertEquals(c.id, page.getStringExtra("mUid"));
    }

    @Test
    public void aFansPageShowsThemAndTheirPostsFollowsBackAndOpensTheirChat() throws Exception {
        Store.User a = user(store, "粉丝甲");
        Store.User b = user(store, "粉丝乙");
        synchronized (store) {
            AccountStore.of(store.account.follows, a.id).add(me.id);
            AccountStore.of(store.account.follows, b.id).add(me.id);
            a.bio = "喜欢爬山";
            a.avatar = "user/default/2.png";
            b.avatar = "user/default/3.png";
        }
        // b likes a's post, which gives a one like. Each of them publishes one post.
        Posts.like(b, Posts.publish(a, "甲的动态", 30, 120));
        Posts.publish(b, "乙的动态", 30, 120);
        Taps.tap(main.mRbMessage);
        // After the message button is tapped, the mtv_fans entry of tab fragment 2 opens the fans
        // list.
        Taps.tap(TabFragmentFactory.getFragment(2).getView().findViewById(R.id.mtv_fans));
        FansListActivity fans = Screens.open(FansListActivity.class);
        Waits.until(() -> fans.fans.size() == 2);

        // Row 0 is b and row 1 is a. Both are followers, and b followed after a.
        UserInfoPageActivity pageB = fansPage(fans, 0, "粉丝乙");
        assertEquals("乙的动态", ((BeanDynamicList) pageB.adapter.mItems.get(0)).getContent());
        UserInfoPageActivity page = fansPage(fans, 1, "粉丝甲");
        assertEquals("甲的动态", ((BeanDynamicList) page.adapter.mItems.get(0)).getContent());
        assertEquals("ID:" + a.id, page.mTvId.getText().toString());
        assertEquals("喜欢爬山", page.mTvProfiles.getText().toString());
        // a has one like (from b), no fans, and follows one user (me).
        assertEquals("1", page.mTvLikeNum.getText().toString());
        assertEquals("0", page.mTvFansNum.getText().toString());
        assertEquals("1", page.mTvFollowNum.getText().toString());
        // Waits until the header image differs from the default avatar drawable, meaning a's own
        // avatar has loaded.
        Waits.until(() -> page.mIvHeadPhoto.getDrawable() != null && page.mIvHeadPhoto.getDrawable().getConstantState()
                != page.getDrawable(R.drawable.icon_userinfo_avatar_default).getConstantState());

        assertEquals("回关", page.mTvFollow.getText().toString());
        Taps.tap(page.mTvFollow);
        Waits.until(() -> "互相关注".equals(page.mTvFollow.getText().toString()));
        assertTrue(store.account.follows(me.id, a.id));
        Taps.tap(page.mTvSendBtn);
        Intent chat = nextStarted();
        // The chat is started with a ChatInfo carrying a's id and display name.
        assertEquals(a.id, ((ChatInfo) chat.getSerializableExtra("intent_chat_info")).getId());
        assertEquals("粉丝甲", ((ChatInfo) chat.getSerializableExtra("intent_chat_info")).getChatName());

        // no screen links to one's own page here; it hides follow and message
        UserInfoPageActivity.start(page, me.id);
        UserInfoPageActivity mine = Screens.open(UserInfoPageActivity.class);
        // Waits on the name because the page loads it asynchronously. Only then are the hidden
        // buttons checked.
        Waits.until(() -> "我自己".equals(mine.mTvNickName.getText().toString()));
        assertEquals(View.GONE, mine.mTvFollow.getVisibility());
        assertEquals(View.GONE, mine.mTvSendBtn.getVisibility());
    }

    /** The fan's page from the avatar on row i, once its header and posts are in. */
    static UserInfoPageActivity fansPage(FansListActivity fans, int i, String name) {
        // Waits for the row's avatar image before tapping, so the row has been bound with its
        // data.
        HeadIconImageView avatar = Taps.row(fans.mRlvFans, i).itemView.findViewById(R.id.iv_icon);
        Waits.until(() -> avatar.headImage.getDrawable() != null);
        Taps.tap(avatar);
        UserInfoPageActivity page = Screens.open(UserInfoPageActivity.class);
        // Waits for both the name and the single post, so callers can read adapter.mItems.get(0)
        // straight away.
        Waits.until(() -> name.equals(page.mTvNickName.getText().toString()) && page.adapter.getItemCount() == 1);
        return page;
    }
}
