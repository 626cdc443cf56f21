/*
 * Drives IM login, the message tab and the chat screens end to end under Robolectric, against the
 * local API server and its Store. Users are made with Sessions.loginAs and switched with signIn.
 * Helpers open ChatTencentActivity from a ChatInfo, where these tests use type 1 for a one-to-one
 * chat and 2 for a group. Other helpers send text, create IM groups, find conversation rows and
 * pick popup or "more" panel actions. Replies arrive on other threads, so state is read through
 * Waits.until, and controls are touched through Taps so that a hidden control fails the test.
 */
package com.ralnorio.shengchat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.login.Screens;
import com.ralnorio.shengchat.StandIns;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.activity.chat.ChatTencentActivity;
import com.ralnorio.shengchat.component.fragment.main.BroadcastFragment;
import com.ralnorio.shengchat.component.fragment.main.MessageFragmentV3;
import com.ralnorio.shengchat.home.Broadcasts;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import com.ralnorio.shengchat.network.modle.event.EventLoginSuccess;
import com.sdk.work.utils.cache.PrefHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import android.widget.PopupMenu;
import org.robolectric.shadows.ShadowPopupMenu;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.ralnorio.shengchat.component.activity.group_v2.GroupSelectFriendActivity;
import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import android.app.Activity;
import com.ralnorio.shengchat.component.activity.chat.ChatFriendProfileActivity;
import com.ralnorio.shengchat.component.activity.chat.ChangeMemberMarkerActivity;
import stubs.server.ChatStore;
import java.util.Arrays;
import java.io.File;
import java.io.FileOutputStream;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.ralnorio.shengchat.component.activity.chat.SelectAtUserInfoActivity;
import com.ralnorio.shengchat.component.widget.im.ContactListViewIm;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.main.tab.TabFragmentFactory;
import stubs.server.Store;

/** IM login, the message tab and one-to-one chat between two users of the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /** Signs the user in to the app and to IM, as App does after a login. */
    public static void signIn(Store.User user) {
        // The token is issued while holding the store's lock, the same lock Sessions takes when it
        // changes the store.
        Store store = StandIns.server().getStore();
        synchronized (store) {
            App.instance.setLoginToken(store.issueToken(user.id));
        }
        App.instance.setLoginUid(user.id);
        // The wait returns only once the IM manager reports this user, so any chat opened next
        // sends as them.
        App.instance.loginIm();
        Waits.until(() -> user.id.equals(V2TIMManager.getInstance().getLoginUser()));
    }

    /**
     * With type 1 the id is a user id, and with type 2 it is an IM group id, as the tests below
     * pass them.
     */
    static ChatTencentActivity openChat(int type, String id, String name) {
        ChatInfo info = new ChatInfo();
        info.setType(type);
        info.setId(id);
        info.setChatName(name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatTencentActivity.class);
        // ChatInfo travels as a Serializable extra under "intent_chat_info"; the tests read it
        // back the same way.
        intent.putExtra("intent_chat_info", info);
        return Robolectric.buildActivity(ChatTencentActivity.class, intent).setup().get();
    }

    public static void send(ChatTencentActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.chat_message_input)).setText(text);
        // The send button is clicked without the Taps checks, and idle() then runs whatever the
        // send posted to the main looper.
        chat.findViewById(R.id.send_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loginAfterStartShowsUnreadBadgeAndLoginElsewhereEndsSession() {
        // b signs in to IM and sends a text to a, so a has one unread message before a ever logs
        // in.
        Store.User a = Sessions.loginAs("阿甲");
        Store.User b = Sessions.loginAs("阿乙");
        signIn(b);
        send(openChat(1, a.id, "阿甲"), "在吗");
        // Logging out of IM and clearing the token leave the app logged out. initProcess is then
        // called with the agreement already accepted, before MainActivity is built.
        V2TIMManager.getInstance().logout(null);
        App.instance.setLoginToken("");
        PrefHelper.putBoolean("pref_showed_agreement", true);
        App.instance.initProcess();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Logged out, the unread badge stays GONE.
        assertEquals(View.GONE, main.mTvMsgSubNum.getVisibility());

        Store store = StandIns.server().getStore();
        synchronized (store) {
            App.instance.setLoginToken(store.issueToken(a.id));
        }
        App.instance.setLoginUid(a.id);
        // After a's token and uid are stored, posting EventLoginSuccess is enough for the badge to
        // turn visible with the one message b sent.
        EventBus.getDefault().post(new EventLoginSuccess());
        Waits.until(() -> main.mTvMsgSubNum.getVisibility() == View.VISIBLE);
        assertEquals("1", main.mTvMsgSubNum.getText().toString());

        // Reporting a login of a on another device must end the app session, and isLoggedIn turns
        // false.
        V2TIMManager.getInstance().loginOnOtherDevice(a.id);
        Waits.until(() -> !App.instance.isLoggedIn());
    }

    @Test
    public void textSentInChatReachesTheOtherUsersMessageTab() {
        Store.User b = Sessions.loginAs("阿乙");
        Store.User a = Sessions.loginAs("阿甲");
        signIn(a);
        ChatTencentActivity chat = openChat(1, b.id, "阿乙");
        assertEquals("阿乙", ((TextView) chat.findViewById(R.id.tv_title_nomal)).getText().toString());
        send(chat, "你好");
        // Position 0 of the message adapter is a row that is not a message, so the first sent text
        // sits at 1. The clear-history check later relies on the same row when it expects a count
        // of 1.
        assertEquals("你好", chat.mChatLayout.getMessageLayout().getAdapter().getItem(1).getExtra().toString());

        // Switching to b and building MainActivity anew shows b's unread count from a's message.
        signIn(b);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.until(() -> main.mTvMsgSubNum.getVisibility() == View.VISIBLE);
        assertEquals("1", main.mTvMsgSubNum.getText().toString());
        main.mRbMessage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 2 of TabFragmentFactory is the message tab.
        MessageFragmentV3 tab = (MessageFragmentV3) TabFragmentFactory.getFragment(2);
        RecyclerView list = tab.mConversationLayout.getConversationList();
        Waits.until(() -> list.getAdapter().getItemCount() == 1);
        ConversationInfo conversation = tab.conversationAdapter.getItem(0);
        assertEquals(a.id, conversation.getId());
        assertEquals(1, conversation.getUnRead());
        // Taps.row scrolls the conversation into view. Tapping it records a start of
        // ChatTencentActivity on the main activity's shadow, carrying a's id in the ChatInfo
        // extra.
        Taps.tap(Taps.row(list, 0).itemView);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatTencentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(a.id, ((ChatInfo) next.getSerializableExtra("intent_chat_info")).getId());
        // The empty-state layout must not be visible while a conversation is listed.
        assertTrue(tab.mLlEmptyContent.getVisibility() != View.VISIBLE);
    }

    @Test
    public void chatOpenedAgainOnTopShowsTheConversationItWasOpenedFor() {
        Store.User b = Sessions.loginAs("阿乙");
        Store.User c = Sessions.loginAs("阿丙");
        Store.User a = Sessions.loginAs("阿甲");
        signIn(a);
        // A second controller is built from the first chat's intent so that the test can drive
        // that activity's lifecycle.
        ActivityController<ChatTencentActivity> controller = Robolectric.buildActivity(ChatTencentActivity.class,
                openChat(1, b.id, "阿乙").getIntent()).setup();
        send(controller.get(), "在吗");
        ChatInfo other = new ChatInfo();
        other.setType(1);
        other.setId(c.id);
        other.setChatName("阿丙");
        // start() with the running chat as context only records an intent, and the test feeds that
        // intent back as a new intent to the same activity.
        ChatTencentActivity.start(controller.get(), other);
        // as Android does, the screen is paused before a new intent and resumed after it
        controller.pause().newIntent(shadowOf(controller.get()).getNextStartedActivity()).resume();
        shadowOf(Looper.getMainLooper()).idle();
        ChatTencentActivity chat = controller.get();
        // After the new intent, chatInfo and the title belong to c, and no message row from
        // position 1 on may still show the text sent to b.
        assertEquals(c.id, chat.chatInfo.getId());
        assertEquals("阿丙", chat.mTvTitleNomal.getText().toString());
        MessageListAdapter shown = chat.mChatLayout.getMessageLayout().getAdapter();
        for (int i = 1; i < shown.getItemCount(); i++) {
            assertNotEquals("在吗", String.valueOf(shown.getItem(i).getExtra()));
        }
    }

    @Test
    public void unreadBadgeSitsOnTheMessageTabAndNamesTitleTheConversationAndItsChat() throws Exception {
        Screens.freshEventBus();
        Store.User b = Sessions.loginAs("阿乙");
        Store.User a = Sessions.loginAs("阿甲");
        signIn(a);
        send(openChat(1, b.id, "阿乙"), "你好");
        signIn(b);
        MainActivity main = Screens.start().get();
        Waits.until(() -> main.mTvMsgSubNum.getVisibility() == View.VISIBLE);
        // Taps.seen fails unless the badge is shown with a size and text before its value is read.
        assertEquals("1", Taps.seen(main.mTvMsgSubNum).getText().toString());
        int[] badge = new int[2];
        int[] messageTab = new int[2];
        main.mTvMsgSubNum.getLocationOnScreen(badge);
        main.mRbMessage.getLocationOnScreen(messageTab);
        // Both edges of the badge must fall inside the message tab's horizontal span on screen.
        // For example, a tab at x 180 with width 90 allows a badge of width 20 to start anywhere
        // from 180 to 250.
        assertTrue(badge[0] >= messageTab[0] && badge[0] + main.mTvMsgSubNum.getWidth() <= messageTab[0] + main.mRbMessage.getWidth());
        View row = firstConversation(main);
        assertEquals("阿甲", ((TextView) row.findViewWithTag("conversation_title")).getText().toString());
        Taps.tap(row);
        ChatTencentActivity chat = Screens.open(ChatTencentActivity.class);
        assertEquals("阿甲", chat.mTvTitleNomal.getText().toString());
    }

    /** The message tab's only conversation, as the user sees it. */
    static View firstConversation(MainActivity main) {
        // Taps.tap rather than performClick, so the message tab must be on the screen.
        Taps.tap(main.mRbMessage);
        RecyclerView list = ((MessageFragmentV3) TabFragmentFactory.getFragment(2)).mConversationLayout.getConversationList();
        Waits.until(() -> list.getAdapter().getItemCount() == 1);
        // The list's first laid-out child is returned only after Taps.seen has checked that it is
        // shown.
        return Taps.seen(list.getChildAt(0));
    }

    /** Taps the "more" panel's action with that title. */
    static void moreAction(ChatTencentActivity chat, String title) {
        // The input layout's child at 1 is taken as the more panel, and its first child as the
        // grid of actions. Taps.seen fails if the panel is hidden, so more_btn must be tapped
        // first.
        GridView grid = (GridView) Taps.seen((ViewGroup) chat.mChatLayout.getInputLayout().getChildAt(1)).getChildAt(0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            ViewGroup cell = (ViewGroup) grid.getChildAt(i);
            // A cell's second child is its title. The first cell with an equal title is clicked,
            // with its index passed as both position and id.
            if (((TextView) cell.getChildAt(1)).getText().toString().equals(title)) {
                grid.performItemClick(Taps.seen(cell), i, i);
                return;
            }
        }
        throw new AssertionError("no action " + title);
    }

    /**
     * JUnit makes a fresh folder for each test, and it serves as the album the picture picker
     * reads.
     */
    @Rule
    public TemporaryFolder album = new TemporaryFolder();

    @Test
    public void pictureFromTheAlbumSentFromTheMorePanelShowsOnBothSidesAndTheCameraSendsNothing() throws Exception {
        Screens.freshEventBus();
        Store.User b = Sessions.loginAs("阿乙");
        Store.User a = Sessions.loginAs("阿甲");
        signIn(b);
        send(openChat(1, a.id, "阿甲"), "发张照片看看");
        // A 40x30 JPEG is written into the temporary album, and the "easyphotos.album.dir"
        // property points the picker at that folder.
        File picture = album.newFile("p.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        System.setProperty("easyphotos.album.dir", album.getRoot().getPath());
        signIn(a);
        Taps.tap(firstConversation(Screens.start().get()));
        ChatTencentActivity chat = Screens.open(ChatTencentActivity.class);
        // a opens the conversation with b from the message tab and sees two rows: position 0 and
        // b's text.
        Waits.until(() -> chat.mChatLayout.mAdapter.getItemCount() == 2);
        Taps.tap(chat.findViewById(R.id.more_btn));
        // "拍照" is tapped before "图片". Item 2 must then be the album picture, matched by its path,
        // which fails if the camera action had sent a message of its own.
        moreAction(chat, "拍照");
        moreAction(chat, "图片");
        Waits.until(() -> chat.mChatLayout.mAdapter.getItemCount() == 3);
        MessageInfo sent = chat.mChatLayout.mAdapter.getItem(2);
        assertEquals(MessageInfo.MSG_TYPE_IMAGE, sent.getMsgType());
        assertEquals(picture.getPath(), sent.getDataPath());
        assertTrue(sent.isSelf());
        // The loaded picture must be drawn with a size, first on a's side and then in a chat that
        // b opens.
        Taps.seen(picture(chat, 2));
        signIn(b);
        Taps.seen(picture(openChat(1, a.id, "阿甲"), 2));
    }

    /** The picture of the image message in that row, once it is loaded. */
    static ImageView picture(ChatTencentActivity chat, int position) {
        View row = Taps.row(chat.mChatLayout.getMessageLayout(), position).itemView;
        // The content frame is found by the tag "msg_content_fl", and its first child is the
        // image; the wait covers its later load.
        ImageView image = (ImageView) ((ViewGroup) row.findViewWithTag("msg_content_fl")).getChildAt(0);
        Waits.until(() -> image.getDrawable() != null);
        return image;
    }

    @Test
    public void groupConversationShowsAnIconOnTheMessageTab() {
        Store.User b = Sessions.loginAs("阿乙");
        Store.User a = Sessions.loginAs("阿甲");
        signIn(a);
        // The group is made under a's IM login with b invited, and type 2 opens it as a group
        // chat.
        send(openChat(2, imGroup("周末爬山", b.id), "周末爬山"), "出发");
        signIn(b);
        View row = firstConversation(Screens.start().get());
        assertEquals("周末爬山", ((TextView) row.findViewWithTag("conversation_title")).getText().toString());
        // The icon counts as seen only if it is shown, has a size and draws a picture.
        Taps.seen(row.findViewWithTag("conversation_icon"));
    }

    /** A group of the signed-in user with the given members, made in the IM as the group screens do. */
    static String imGroup(String name, String... members) {
        // The one-element array lets the callback hand the id back, and the wait polls it.
        String[] id = new String[1];
        V2TIMManager.getInstance().createGroup("Work", null, name, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String groupId) {
                id[0] = groupId;
                // The invite gets a null callback, so the id can be returned before the invite
                // completes; imMembersInclude waits for membership.
                V2TIMManager.getGroupManager().inviteUserToGroup(groupId, Arrays.asList(members), null);
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        Waits.until(() -> id[0] != null);
        return id[0];
    }

    /** Waits until the IM group has the user as a member. */
    static void imMembersInclude(String group, String userId) {
        boolean[] found = new boolean[1];
        V2TIMManager.getGroupManager().getGroupMemberList(group, 0, 0, new V2TIMValueCallback<com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult result) {
                found[0] = result.getMemberInfoList().stream().anyMatch(m -> m.getUserID().equals(userId));
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // Only a successful reply that lists the user sets the flag; otherwise it stays false
        // until the wait gives up after 30 s.
        Waits.until(() -> found[0]);
    }

    @Test
    public void atKeyInGroupChatPicksMembersIntoTheText() {
        Store.User b = Sessions.loginAs("阿乙");
        Store.User a = Sessions.loginAs("阿甲");
        signIn(b);
        signIn(a);
        // a creates the group with b as its only invited member.
        String group = imGroup("周末爬山", b.id);
        ChatTencentActivity chat = openChat(2, group, "周末爬山");
        EditText input = chat.findViewById(R.id.chat_message_input);
        input.setText("hi ");
        input.setSelection(3);
        // Typing "@" at the caret after "hi " starts the member picker for a result, which the
        // test catches here.
        input.getText().insert(3, "@");
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(SelectAtUserInfoActivity.class.getName(), pick.getComponent().getClassName());

        SelectAtUserInfoActivity picker = Robolectric.buildActivity(SelectAtUserInfoActivity.class, pick).setup().get();
        ContactListViewIm members = (ContactListViewIm) picker.contactListView;
        // The picker lists two rows: the "所有人" entry at 0 and b at 1.
        Waits.until(() -> members.getAdapter().getItemCount() == 2);
        assertEquals("所有人", members.getGroupData().get(0).getId());
        Taps.tap(Taps.row(members.recyclerView, 1).itemView.findViewById(R.id.selectable_contact_item));
        Taps.tap(picker.mTvConfirm);
        // The picker ends with result code 3. Robolectric does not deliver results, so the chat
        // gets the result by hand, and the typed "@" is followed by b's name and a space.
        assertEquals(3, shadowOf(picker).getResultCode());
        shadowOf(chat).receiveResult(pick, 3, shadowOf(picker).getResultIntent());
        assertEquals("hi @阿乙 ", input.getText().toString());
    }

    @Test
    public void friendProfileFromChatTitleFollowsRemarksClearsAndBlocks() {
        Store.User b = Sessions.loginAs("阿乙");
        Store.User a = Sessions.loginAs("阿甲");
        ChatStore chatStore = StandIns.server().getStore().chat;
        synchronized (StandIns.server().getStore()) {
            // b is made to follow a directly in the store. The profile first hides mTvCreateGroup,
            // and it shows once a follows back through mTvLikeInfo.
            chatStore.follows.computeIfAbsent(b.id, k -> new java.util.LinkedHashSet<>()).add(a.id);
        }
        signIn(a);
        ChatTencentActivity chat = openChat(1, b.id, "阿乙");
        send(chat, "你好");
        RecyclerView messages = chat.mChatLayout.getMessageLayout();
        // The last row is a's own message, and tapping its right-side avatar opens
        // PersonalPageActivity.
        Taps.tap(Taps.row(messages, messages.getAdapter().getItemCount() - 1).itemView.findViewWithTag("right_user_icon_view"));
        Waits.until(() -> shadowOf(chat).peekNextStartedActivity() != null);
        assertEquals(PersonalPageActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        Taps.tap(chat.mIvTitleRightNomal);
        // The title's right icon starts the profile for a result, and the intent is kept to return
        // that result later.
        Intent open = shadowOf(chat).getNextStartedActivityForResult().intent;
        ChatFriendProfileActivity profile = Robolectric.buildActivity(ChatFriendProfileActivity.class, open).setup().get();
        // friendId is filled once the profile's data has loaded.
        Waits.until(() -> b.id.equals(profile.friendId));
        assertEquals(View.GONE, profile.mTvCreateGroup.getVisibility());
        Taps.tap(profile.mTvLikeInfo);
        Waits.until(() -> profile.mTvCreateGroup.getVisibility() == View.VISIBLE);

        Taps.tap(profile.mTvChatSettingNickname);
        Intent edit = shadowOf(profile).getNextStartedActivityForResult().intent;
        ChangeMemberMarkerActivity marker = Robolectric.buildActivity(ChangeMemberMarkerActivity.class, edit).setup().get();
        marker.etName.setText("老乙");
        Taps.tap(marker.mtvDone);
        // The remark is saved on the server by the time the editor finishes, and chatStore.remark
        // reads it back.
        Waits.until(marker::isFinishing);
        assertEquals("老乙", chatStore.remark(a.id, b.id));
        // Results are passed back by hand, from the editor to the profile and from the profile to
        // the chat, so the chat title shows the remark.
        shadowOf(profile).receiveResult(edit, Activity.RESULT_OK, shadowOf(marker).getResultIntent());
        shadowOf(chat).receiveResult(open, Activity.RESULT_OK, shadowOf(profile).getResultIntent());
        assertEquals("老乙", chat.mTvTitleNomal.getText().toString());

        // Clearing asks for confirmation in a dialog that idle() lets show. After confirming, only
        // the non-message row at position 0 remains.
        Taps.tap(profile.mTvClearChatHistory);
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(profile.findViewById(R.id.tv_confirm));
        Waits.until(() -> chat.mChatLayout.getMessageLayout().getAdapter().getItemCount() == 1);

        Taps.tap(profile.mTvChatBlock);
        shadowOf(Looper.getMainLooper()).idle();
        // In the block dialog, tv_cancel is the control tapped. The profile then finishes, the
        // store reports a block either way, and the follow state is 0.
        Taps.tap(profile.findViewById(R.id.tv_cancel));
        Waits.until(profile::isFinishing);
        assertTrue(chatStore.blockedEitherWay(a.id, b.id));
        assertEquals(0, chatStore.followState(a.id, b.id));
    }

    @Test
    public void broadcastSharedFromTheFeedToAFriendArrivesAsItsCard() throws Exception {
        Store.User b = Sessions.loginAs("阿乙");
        Store.User a = Sessions.loginAs("阿甲");
        Store store = StandIns.server().getStore();
        synchronized (store) {
            // a follows b, so b is the one friend the share screen lists.
            store.chat.follows.computeIfAbsent(a.id, k -> new java.util.LinkedHashSet<>()).add(b.id);
        }
        PrefHelper.putBoolean("guide_app", false);
        // The broadcast is published at App's current location, and the wait below expects it
        // first in a's feed.
        String id = Broadcasts.publishElsewhere(store.issueToken(a.id), "周末换书会", "中关村广场",
                App.instance.getLocation().getLatitude(), App.instance.getLocation().getLongitude());
        MainActivity main = Screens.start().get();
        BroadcastFragment feed = (BroadcastFragment) TabFragmentFactory.getFragment(0);
        Waits.until(() -> !feed.broadcasts.isEmpty() && "周末换书会".equals(feed.broadcasts.get(0).getTitle()));
        // The share icon of the first feed row opens a share choice, and tv_share_chat_friend
        // leads to the friend picker.
        Taps.tap(Taps.row(feed.mRlvContent, 0).itemView.findViewById(R.id.iv_icon_share));
        Taps.tap(main.findViewById(R.id.tv_share_chat_friend));
        GroupSelectFriendActivity select = Screens.open(GroupSelectFriendActivity.class);
        Waits.until(() -> select.mRlvUser.adapter.getItemCount() == 1);
        Taps.tap(Taps.row(select.mRlvUser.recyclerView, 0).itemView.findViewById(R.id.selectable_contact_item));
        Taps.tap(select.mTvFinish);
        // Finishing the selection asks for confirmation in a dialog before the share is sent.
        Taps.tap(select.findViewById(R.id.tv_confirm));
        Waits.until(select::isFinishing);

        signIn(b);
        ChatTencentActivity chat = openChat(1, a.id, "阿甲");
        RecyclerView messages = chat.mChatLayout.getMessageLayout();
        Waits.until(() -> messages.getAdapter().getItemCount() > 0);
        // The last row is the shared card. Tapping its content starts a screen with the
        // broadcast's id under "key_id".
        View card = Taps.row(messages, messages.getAdapter().getItemCount() - 1).itemView;
        assertEquals("周末换书会", ((TextView) card.findViewById(R.id.tv_title_broadcast)).getText().toString());
        Taps.tap(((ViewGroup) card.findViewById(R.id.msg_content_fl)).getChildAt(0));
        assertEquals(id, Screens.nextStarted().getStringExtra("key_id"));
    }

    @Test
    public void groupCardSharedToAFriendShowsInTheirListAndChat() {
        Store.User b = Sessions.loginAs("阿乙");
        Store.User a = Sessions.loginAs("阿甲");
        synchronized (StandIns.server().getStore()) {
            StandIns.server().getStore().chat.follows.computeIfAbsent(a.id, k -> new java.util.LinkedHashSet<>()).add(b.id);
        }
        PrefHelper.putBoolean("pref_showed_agreement", true);
        App.instance.initProcess();
        signIn(a);
        // No members are invited, so a is alone in the group and its card reads "周末爬山(1)".
        String group = imGroup("周末爬山");
        ChatTencentActivity groupChat = openChat(2, group, "周末爬山");
        // The group chat serves as context, and the start of the share screen is recorded on it.
        GroupSelectFriendActivity.startShareById("type_share_friends", "group", group, groupChat);
        Intent share = shadowOf(groupChat).getNextStartedActivity();
        GroupSelectFriendActivity select = Robolectric.buildActivity(GroupSelectFriendActivity.class, share).setup().get();
        Waits.until(() -> select.mRlvUser.adapter.getItemCount() == 1);
        Taps.tap(Taps.row(select.mRlvUser.recyclerView, 0).itemView.findViewById(R.id.selectable_contact_item));
        Taps.tap(select.mTvFinish);
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(select.findViewById(R.id.tv_confirm));
        Waits.until(select::isFinishing);

        signIn(b);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mRbMessage.performClick();
        MessageFragmentV3 tab = (MessageFragmentV3) TabFragmentFactory.getFragment(2);
        RecyclerView list = tab.mConversationLayout.getConversationList();
        Waits.until(() -> list.getAdapter().getItemCount() == 1);
        // b's conversation row shows the share notice as its last message.
        assertEquals("阿甲分享给你一个群", ((TextView) Taps.row(list, 0).itemView.findViewWithTag("conversation_last_msg")).getText().toString());
        ChatTencentActivity chat = openChat(1, a.id, "阿甲");
        RecyclerView messages = chat.mChatLayout.getMessageLayout();
        View card = Taps.row(messages, 1).itemView;
        TextView name = card.findViewById(R.id.tv_chat_room_name);
        assertEquals("周末爬山(1)", name.getText().toString());
        Taps.tap(((android.view.ViewGroup) card.findViewById(R.id.msg_content_fl)).getChildAt(0));
        Waits.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Tapping the card starts a screen from the application context, with the group id under
        // "intent_group_id".
        assertEquals(group, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("intent_group_id"));
    }

    /**
     * Long-presses the message content and takes the newest PopupMenu. It fires the menu listener
     * for every item with a matching title and for none if no title matches, then idles the
     * looper.
     */
    static void longPressAndChoose(RecyclerView messages, int position, String action) {
        Taps.longPress(Taps.row(messages, position).itemView.findViewWithTag("msg_content_fl"));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            if (menu.getMenu().getItem(i).getTitle().toString().equals(action)) {
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(i));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void longPressCopiesRevokesAndDeletesAndAFoundMessageOpensLocated() {
        Store.User b = Sessions.loginAs("阿乙");
        Store.User a = Sessions.loginAs("阿甲");
        signIn(a);
        ChatTencentActivity chat = openChat(1, b.id, "阿乙");
        send(chat, "第一条");
        send(chat, "第二条");
        send(chat, "第三条");
        RecyclerView messages = chat.mChatLayout.getMessageLayout();
        // Row 1 holds the first sent text, and its id is kept so that the message can be located
        // later.
        String firstId = chat.mChatLayout.mAdapter.getItem(1).getId();
        longPressAndChoose(messages, 1, "复制");
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) chat.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("第一条", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Revoking row 3 keeps the row and marks it revoked. Deleting row 2 then drops the count
        // from 4 to 3.
        longPressAndChoose(messages, 3, "撤回");
        Waits.until(() -> chat.mChatLayout.mAdapter.getItem(3).getStatus() == MessageInfo.MSG_STATUS_REVOKE);
        longPressAndChoose(messages, 2, "删除");
        Waits.until(() -> chat.mChatLayout.mAdapter.getItemCount() == 3);

        ChatInfo info = new ChatInfo();
        info.setType(1);
        info.setId(b.id);
        info.setChatName("阿乙");
        // The chat is opened again with a keyword and the first message's id, and the located row
        // 1 must carry a foreground highlight.
        ChatTencentActivity.startWithKeywordAndMsgId(chat, info, "第一条", firstId);
        ChatTencentActivity located = Robolectric.buildActivity(ChatTencentActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        Waits.until(() -> located.mChatLayout.mAdapter.getItemCount() == 3);
        RecyclerView list = located.mChatLayout.getMessageLayout();
        assertTrue(Taps.row(list, 1).itemView.getForeground() != null);
    }

    @Test
    public void imageSharedToAFriendShowsInTheirListAndChat() throws Exception {
        Store.User b = Sessions.loginAs("阿乙");
        Store.User a = Sessions.loginAs("阿甲");
        synchronized (StandIns.server().getStore()) {
            StandIns.server().getStore().chat.follows.computeIfAbsent(a.id, k -> new java.util.LinkedHashSet<>()).add(b.id);
        }
        signIn(a);
        // An 8x8 PNG in the app's cache directory is shared as an image of type "user".
        java.io.File image = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(image)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        ChatTencentActivity from = openChat(1, b.id, "阿乙");
        GroupSelectFriendActivity.startShareCodeImage(from, "type_share_friends", "user", image.getPath());
        GroupSelectFriendActivity select = Robolectric.buildActivity(GroupSelectFriendActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        Waits.until(() -> select.mRlvUser.adapter.getItemCount() == 1);
        Taps.tap(Taps.row(select.mRlvUser.recyclerView, 0).itemView.findViewById(R.id.selectable_contact_item));
        Taps.tap(select.mTvFinish);
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(select.findViewById(R.id.tv_confirm));
        Waits.until(select::isFinishing);

        signIn(b);
        ChatTencentActivity chat = openChat(1, a.id, "阿甲");
        // b sees two rows, position 0 and the received image, whose path equals the file shared.
        Waits.until(() -> chat.mChatLayout.mAdapter.getItemCount() == 2);
        MessageInfo received = chat.mChatLayout.mAdapter.getItem(1);
        assertEquals(MessageInfo.MSG_TYPE_IMAGE, received.getMsgType());
        assertEquals(image.getPath(), received.getDataPath());
    }
}
