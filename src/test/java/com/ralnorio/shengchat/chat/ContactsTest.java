/*
 * Drives the message tab's entries under Robolectric against a server store that each test seeds
 * first. Sessions.loginAs creates users, GroupTest.serverGroup and GroupTest.follow write groups
 * and follows, and ChatTest.signIn picks whose session the next screens load. Each test then walks
 * from MainActivity's message tab to one entry: contacts, search, group notifications, fans,
 * comments, group notices, likes or public groups. It builds each screen from the Intent the
 * previous tap started and polls with Waits.until while data loads. Checks cover both what the
 * screen shows and what reaches the store or the next started Intent.
 */
package com.ralnorio.shengchat.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.login.Screens;
import android.widget.TextView;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.activity.chat.ChatTencentActivity;
import com.ralnorio.shengchat.component.activity.im_v3.MailListActivity;
import com.ralnorio.shengchat.component.fragment.main.MessageFragmentV3;
import com.ralnorio.shengchat.component.fragment.message.MessageFriendsFragment;
import com.ralnorio.shengchat.component.fragment.message.MessageGroupFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import com.ralnorio.shengchat.component.activity.im_v3.SearchMoreMsgListActivity;
import com.ralnorio.shengchat.component.activity.dynamic.DynamicDetailActivity;
import com.ralnorio.shengchat.posts.Posts;
import com.ralnorio.shengchat.component.activity.msg.CommentListActivity;
import com.ralnorio.shengchat.component.activity.msg.FansListActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupDefaultTypeJoinActivity;
import static org.junit.Assert.assertTrue;
import org.robolectric.RuntimeEnvironment;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.StandIns;
import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoCheckActivity;
import com.ralnorio.shengchat.component.activity.msg.GroupSystemDetailsActivity;
import com.ralnorio.shengchat.component.activity.msg.NotifyListActivity;
import com.ralnorio.shengchat.component.activity.msg.GroupSystemListActivity;
import com.ralnorio.shengchat.component.activity.msg.MessagePageActivity;
import com.ralnorio.shengchat.component.fragment.message.MessageDynamicFragment;
import com.ralnorio.shengchat.component.fragment.message.MessageNoticeFragment;
import android.view.View;
import android.widget.ImageView;
import com.ralnorio.shengchat.component.widget.image.HeadIconImageView;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import androidx.recyclerview.widget.RecyclerView;
import com.ralnorio.shengchat.component.activity.im_v3.SearchMainActivity;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.main.tab.TabFragmentFactory;
import stubs.server.Store;

/** Contacts, searching chats, notification lists and the local chat-record database. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    @Test
    public void contactsListMyGroupsByKindAndFollowedFriendsAndOpenTheirChats() {
        // Groups are created as the signed-in user. Signing in as c first makes c the owner of the
        // reading group, with a only a member. Signing in as a next makes a the owner of the
        // hiking group. So the create filter should show only created, and the join filter only
        // joined.
        Store.User c = Sessions.loginAs("阿丙");
        Store.User b = Sessions.loginAs("阿乙");
        Store.User a = Sessions.loginAs("阿甲");
        ChatTest.signIn(c);
        String joined = GroupTest.serverGroup("读书会", a);
        ChatTest.signIn(a);
        String created = GroupTest.serverGroup("周末爬山", b);
        GroupTest.follow(a, b);

        // Idling the main looper after the tab click lets the message fragment attach before
        // TabFragmentFactory.getFragment(2) is read and cast.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mRbMessage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(((MessageFragmentV3) TabFragmentFactory.getFragment(2)).mIvMailList);
        // getNextStartedActivity pops the Intent the tap started, so the contacts screen is built
        // with the extras the app itself passes.
        Intent open = shadowOf(main).getNextStartedActivity();
        MailListActivity contacts = Robolectric.buildActivity(MailListActivity.class, open).setup().get();
        MessageGroupFragment groups = (MessageGroupFragment) contacts.fragments.get(0);
        // With no filter tapped, both groups that a belongs to are listed.
        Waits.until(() -> groups.filteredGroups.size() == 2);
        Taps.tap(groups.mTvCreate);
        Waits.until(() -> groups.filteredGroups.size() == 1);
        assertEquals(created, groups.filteredGroups.get(0).getId());
        Taps.tap(groups.mTvJoin);
        // The list already has one row from the create filter, so waiting on size alone could pass
        // before the join filter reloads. The id check waits for the actual swap.
        Waits.until(() -> groups.filteredGroups.size() == 1 && groups.filteredGroups.get(0).getId().equals(joined));
        Taps.tap(Taps.row(groups.mRlvContent, 0).itemView);
        Intent chat = shadowOf(contacts).getNextStartedActivity();
        assertEquals(ChatTencentActivity.class.getName(), chat.getComponent().getClassName());
        // The ChatInfo type is 2 for this group chat, while the friend's chat opened below carries
        // type 1.
        assertEquals(2, ((ChatInfo) chat.getSerializableExtra("intent_chat_info")).getType());

        // Page 1 of the contacts pager holds the friends fragment. follow(a, b) makes b the only
        // row.
        contacts.mVpResult.setCurrentItem(1);
        MessageFriendsFragment friends = (MessageFriendsFragment) contacts.fragments.get(1);
        Waits.until(() -> friends.mRlvUser.adapter.getItemCount() == 1);
        Taps.tap(Taps.row(friends.mRlvUser.recyclerView, 0).itemView.findViewById(com.ralnorio.shengchat.R.id.selectable_contact_item));
        chat = shadowOf(contacts).getNextStartedActivity();
        assertEquals(b.id, ((ChatInfo) chat.getSerializableExtra("intent_chat_info")).getId());
        assertEquals(1, ((ChatInfo) chat.getSerializableExtra("intent_chat_info")).getType());
    }

    /**
     * a and b are made IM friends, and a sends b a message containing the keyword. The hiking
     * group's name also contains it, so the keyword matches one group and one conversation but no
     * contact name.
     */
    @Test
    public void searchFindsGroupsAndRecordsAndOpensThemAsTheirKindOfChat() {
        Store.User b = Sessions.loginAs("阿乙");
        Store.User a = Sessions.loginAs("阿甲");
        com.tencent.imsdk.v2.IMRestApi.setFriends(a.id, b.id, true);
        ChatTest.signIn(b);
        ChatTest.signIn(a);
        String group = GroupTest.serverGroup("周末爬山", b);
        ChatTest.send(ChatTest.openChat(1, b.id, "阿乙"), "周末一起去吗");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mRbMessage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(((MessageFragmentV3) TabFragmentFactory.getFragment(2)).mLlSearch);
        SearchMainActivity search = Robolectric.buildActivity(SearchMainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        search.searchEdit.setText("周末");
        Waits.until(() -> search.groupAdapter.getItemCount() == 1 && search.conversationAdapter.getItemCount() == 1);
        assertEquals(View.VISIBLE, search.groupLayout.getVisibility());
        // No friend's name contains the keyword, so the contact section stays hidden while the
        // group section shows.
        assertEquals(View.GONE, search.contactLayout.getVisibility());
        assertEquals("阿乙", search.conversationAdapter.results.get(0).title);

        Taps.tap(Taps.row(search.groupRecycler, 0).itemView);
        ChatInfo opened = (ChatInfo) shadowOf(search).getNextStartedActivity().getSerializableExtra("intent_chat_info");
        assertEquals(group, opened.getId());
        assertEquals(2, opened.getType());
        // With one matching message, tapping the conversation row opens the chat directly and
        // passes the search keyword along with the ChatInfo.
        Taps.tap(Taps.row(search.conversationRecycler, 0).itemView);
        Intent record = shadowOf(search).getNextStartedActivity();
        assertEquals(b.id, ((ChatInfo) record.getSerializableExtra("intent_chat_info")).getId());
        assertEquals(1, ((ChatInfo) record.getSerializableExtra("intent_chat_info")).getType());
        assertEquals("周末", record.getStringExtra("intent_chat_keyword"));

        ChatTest.send(ChatTest.openChat(1, b.id, "阿乙"), "这个周末下雨");
        // Changing the text away and back reruns the search on the same keyword, now that the
        // conversation holds a second matching message.
        search.searchEdit.setText("周末 ");
        search.searchEdit.setText("周末");
        // The conversation row now counts 2 matches. Tapping it opens the record list instead of
        // the chat.
        Waits.until(() -> search.conversationAdapter.getItemCount() == 1 && search.conversationAdapter.results.get(0).messageCount == 2);
        Taps.tap(Taps.row(search.conversationRecycler, 0).itemView);
        SearchMoreMsgListActivity records = Robolectric.buildActivity(SearchMoreMsgListActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        Waits.until(() -> records.messages.size() == 2);
        Taps.tap(Taps.row(records.recyclerView, 0).itemView);
        // Tapping a record starts the chat with that record's message id, so the chat is told
        // which message to locate.
        Intent located = shadowOf(records).getNextStartedActivity();
        assertEquals(records.messages.get(0).getMsgID(), located.getStringExtra("intent_chat_msg_id"));

        // A friend's exact name brings up the contact section, fed by the friendship set up at the
        // start.
        search.searchEdit.setText("阿乙");
        Waits.until(() -> search.contactLayout.getVisibility() == View.VISIBLE);
        assertEquals("阿乙", search.friendAdapter.results.get(0).title);

        // Clearing the text hides the result sections rather than listing everything.
        search.searchEdit.setText("");
        Waits.until(() -> search.groupLayout.getVisibility() == View.GONE && search.conversationLayout.getVisibility() == View.GONE);
    }

    /**
     * a owns a group with no other members. isConfirmed = 1 is set before c applies, so c's tap
     * leaves a pending request and the button reads "待验证". a then signs in, finds c's request in
     * the group notifications, and agrees from the detail screen. Agreeing must add c to both the
     * store's member set and the IM group.
     */
    @Test
    public void ownerAgreesToAJoinRequestFromTheGroupNotifications() {
        Store.User c = Sessions.loginAs("阿丙");
        Store.User a = Sessions.loginAs("阿甲");
        ChatTest.signIn(a);
        String group = GroupTest.serverGroup("周末爬山");
        ChatTest.signIn(c);
        // Direct writes to the store in these tests are made while holding its monitor.
        synchronized (StandIns.server().getStore()) {
            GroupTest.chatStore().groups.get(group).isConfirmed = 1;
        }
        GroupDefaultTypeJoinActivity join = GroupTest.applyAs(group);
        Waits.until(() -> "待验证".equals(join.mTvJoin.getText().toString()));
        ChatTest.signIn(a);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mRbMessage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(TabFragmentFactory.getFragment(2).getView().findViewById(R.id.mtv_group_notify));
        NotifyListActivity notices = Robolectric.buildActivity(NotifyListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Waits.until(() -> notices.notifyList.size() == 1);
        assertEquals("阿丙", notices.notifyList.get(0).getUser_display_name());
        Taps.tap(Taps.row(notices.mRlvFans, 0).itemView);
        GroupSystemDetailsActivity detail = Robolectric.buildActivity(GroupSystemDetailsActivity.class, shadowOf(notices).getNextStartedActivity()).setup().get();
        // The agree button appears only after the detail has loaded the group. Waiting on both the
        // button and groupName keeps the tap from landing on an unloaded screen.
        Waits.until(() -> detail.mTvRight.getVisibility() == View.VISIBLE && "周末爬山".equals(detail.groupName));
        Taps.tap(detail.mTvRight);
        Waits.until(detail::isFinishing);
        assertTrue(GroupTest.chatStore().groups.get(group).members.contains(c.id));
        ChatTest.imMembersInclude(group, c.id);
    }

    /**
     * Only b follows a, so a's fan list has one entry whose is_follow is 0. Tapping the row's
     * follow control must change the store's followState for the pair to 2.
     */
    @Test
    public void fansEntryListsWhoFollowsMe() {
        Store.User b = Sessions.loginAs("阿乙");
        Store.User a = Sessions.loginAs("阿甲");
        GroupTest.follow(b, a);
        ChatTest.signIn(a);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mRbMessage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(TabFragmentFactory.getFragment(2).getView().findViewById(R.id.mtv_fans));
        FansListActivity fans = Robolectric.buildActivity(FansListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Waits.until(() -> fans.fans.size() == 1);
        assertEquals(b.id, fans.fans.get(0).getUser_id());
        assertEquals(0, fans.fans.get(0).getIs_follow());
        Taps.tap(Taps.row(fans.mRlvFans, 0).itemView.findViewById(R.id.tv_like_info));
        Waits.until(() -> GroupTest.chatStore().followState(a.id, b.id) == 2);
    }

    @Test
    public void commentsEntryListsCommentsOnMyPostsWithTheCommentAndThePost() throws Exception {
        Store.User b = Sessions.loginAs("阿乙");
        // An avatar path is given to b so each comment row loads an image other than the default
        // avatar, which the avatar check below relies on.
        b.avatar = "user/default/1.png";
        Store.User a = Sessions.loginAs("阿甲");
        String hike = Posts.publish(a, "今天去爬山", 39.9, 116.4);
        Posts.comment(b, hike, "风景真好");
        Posts.comment(b, Posts.publish(a, "新买的相机", 39.9, 116.4), "什么型号？");
        ChatTest.signIn(a);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mRbMessage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(TabFragmentFactory.getFragment(2).getView().findViewById(R.id.mtv_comment));
        CommentListActivity comments = Robolectric.buildActivity(CommentListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Waits.until(() -> comments.comments.size() == 2);
        // Rows are gathered into a set because the order of the two comments is not asserted, only
        // each comment paired with its own post's text.
        java.util.Set<String> shown = new java.util.HashSet<>();
        for (int i = 0; i < 2; i++) {
            View row = Taps.row(comments.mRlvFans, i).itemView;
            shown.add(Taps.seen((TextView) row.findViewById(R.id.tv_commemt_content)).getText() + " / "
                    + Taps.seen((TextView) row.findViewById(R.id.tv_msg_text)).getText());
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("风景真好 / 今天去爬山", "什么型号？ / 新买的相机")), shown);

        // a commenter without an avatar comes in on top, in a holder that showed one
        java.util.List<Object> avatars = new java.util.ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ImageView avatar = ((HeadIconImageView) Taps.row(comments.mRlvFans, i).itemView.findViewById(R.id.iv_icon)).headImage;
            // Waits until each holder shows a loaded avatar rather than the default drawable, and
            // keeps those drawables for the comparison below.
            Waits.until(() -> avatar.getDrawable() != null && shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.drawable.icon_userinfo_avatar_default);
            avatars.add(avatar.getDrawable());
        }
        Store.User c;
        synchronized (StandIns.server().getStore()) {
            // The new commenter is created with a null avatar so its row has no image to load.
            c = StandIns.server().getStore().newUser();
            c.avatar = null;
        }
        Posts.comment(c, hike, "我也去过");
        comments.mSmartRefresh.autoRefresh();
        // Waiting for RefreshState.None as well as the third comment ensures the refresh has fully
        // ended before row 0 is read.
        Waits.until(() -> comments.comments.size() == 3 && comments.mSmartRefresh.getState() == RefreshState.None);
        ImageView topAvatar = ((HeadIconImageView) Taps.row(comments.mRlvFans, 0).itemView.findViewById(R.id.iv_icon)).headImage;
        // The top row is a reused holder that showed another user's avatar. Its drawable must be
        // replaced, not left as one of the earlier images.
        Waits.until(() -> topAvatar.getDrawable() != null && !avatars.contains(topAvatar.getDrawable()));
    }

    /** The group notice page, opened from the message tab's entry. */
    static MessageNoticeFragment openNotices(MainActivity main) {
        Taps.tap(TabFragmentFactory.getFragment(2).getView().findViewById(R.id.mtv_group_notice));
        // Screens.open builds the page the tap started. Its page field is the notice fragment.
        MessageNoticeFragment notices = (MessageNoticeFragment) Screens.open(MessagePageActivity.class).page;
        // Callers create exactly one group before opening, so a size of 1 means the list has
        // loaded.
        Waits.until(() -> notices.groupChats.size() == 1);
        return notices;
    }

    @Test
    public void groupNoticePageShowsTheNoticeOpensItsChatAndKeepsAPinWhenOpenedAgain() throws Exception {
        // Creates a fresh event bus before any screen starts.
        Screens.freshEventBus();
        Store.User a = Sessions.loginAs("阿甲");
        ChatTest.signIn(a);
        String group = GroupTest.serverGroup("周末爬山");
        com.tencent.imsdk.v2.V2TIMGroupInfo info = new com.tencent.imsdk.v2.V2TIMGroupInfo();
        info.setGroupID(group);
        info.setNotification("周六早上八点集合");
        // The callback is null, so success is not observed here. The wait below polls the store
        // for the new notice instead.
        com.tencent.imsdk.v2.V2TIMManager.getGroupManager().setGroupInfo(info, null);
        Waits.until(() -> "周六早上八点集合".equals(GroupTest.chatStore().groups.get(group).notice));
        MainActivity main = Screens.start().get();
        Taps.tap(main.mRbMessage);
        MessageNoticeFragment notices = openNotices(main);
        View row = Taps.row(notices.mRlvContent, 0).itemView;
        // The row shows the notice text behind a "[新]公告：" prefix, and a non-empty last-time field.
        assertEquals("[新]公告：周六早上八点集合", ((TextView) row.findViewById(R.id.tv_chat_notice)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_last_time)).getText().length() > 0);
        Taps.tap(row);
        assertEquals(group, Screens.open(ChatTencentActivity.class).chatInfo.getId());
        // A long press brings up the pin option in the page's activity. Its label says the chat is
        // not pinned yet.
        Taps.longPress(row);
        TextView pin = notices.getActivity().findViewById(R.id.tv_setting_top);
        assertEquals("置顶该聊天", pin.getText().toString());
        Taps.tap(pin);
        // Pinning sets is_top to 1 on the loaded group chat.
        Waits.until(() -> notices.groupChats.get(0).getIs_top() == 1);
        Taps.tap(((MessagePageActivity) notices.getActivity()).mIvBack);
        assertTrue(notices.getActivity().isFinishing());

        // Reopening builds a new page that loads the list again. The "取消置顶" label there shows the
        // pin survived the reload rather than living only in the closed fragment.
        MessageNoticeFragment again = openNotices(main);
        Taps.longPress(Taps.row(again.mRlvContent, 0).itemView);
        assertEquals("取消置顶", ((TextView) again.getActivity().findViewById(R.id.tv_setting_top)).getText().toString());
    }

    /**
     * b likes one of a's posts, and a owns one group. The notice, like and public-group entries
     * each start their own screen from the same main activity, whose tab view is reused for all
     * three taps.
     */
    @Test
    public void groupNoticesLikesAndPublicGroupsOpenFromTheMessageTab() throws Exception {
        Store.User b = Sessions.loginAs("阿乙");
        Store.User a = Sessions.loginAs("阿甲");
        Posts.like(b, Posts.publish(a, "今天去爬山", 39.9, 116.4));
        ChatTest.signIn(a);
        GroupTest.serverGroup("周末爬山");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mRbMessage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View tab = TabFragmentFactory.getFragment(2).getView();
        Taps.tap(tab.findViewById(R.id.mtv_group_notice));
        MessagePageActivity notices = Robolectric.buildActivity(MessagePageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Waits.until(() -> ((MessageNoticeFragment) notices.page).groupChats.size() == 1);
        assertEquals("周末爬山", ((MessageNoticeFragment) notices.page).groupChats.get(0).getName());
        Taps.tap(tab.findViewById(R.id.mtv_likes));
        MessagePageActivity likes = Robolectric.buildActivity(MessagePageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Waits.until(() -> ((MessageDynamicFragment) likes.page).likeList.size() == 1);
        assertEquals("阿乙", ((MessageDynamicFragment) likes.page).likeList.get(0).getUser().getDisplay_name());
        RecyclerView likeRows = ((MessageDynamicFragment) likes.page).mRlvFans;
        assertEquals("赞了你的动态", ((TextView) Taps.row(likeRows, 0).itemView.findViewById(R.id.tv_like_des)).getText().toString());
        // Tapping the liker's avatar starts a screen keyed by the liker's user id. Tapping the
        // rest of the row opens the post's detail.
        Taps.tap(Taps.row(likeRows, 0).itemView.findViewById(R.id.iv_icon));
        assertEquals(b.id, shadowOf(likes).getNextStartedActivity().getStringExtra("key_user_id"));
        Taps.tap(Taps.row(likeRows, 0).itemView);
        assertEquals(DynamicDetailActivity.class.getName(), shadowOf(likes).getNextStartedActivity().getComponent().getClassName());
        Taps.tap(tab.findViewById(R.id.mtv_public_group));
        // The public group list includes the group a created.
        GroupSystemListActivity groups = Robolectric.buildActivity(GroupSystemListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Waits.until(() -> groups.groupList.size() == 1);
        assertEquals("周末爬山", groups.groupList.get(0).getName());
    }
}
