/*
 * Exercises the group-chat screens under Robolectric against the shared server store, and holds
 * helpers the other chat tests call. serverGroup creates a group as the signed-in user through
 * ChatTest.imGroup, then waits until the store lists the creator plus the given members. Most
 * tests then open the group's chat and reach GroupInfoActivity from its title button. From there
 * they step down to the edit, manage, admin, code, QR or member screens, building each from the
 * Intent the previous screen started. Assertions compare screen state with ChatStore.Group fields
 * and, where membership changes, with the IM group's members.
 */
package com.ralnorio.shengchat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.StandIns;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.component.activity.chat.ChatFriendProfileActivity;
import com.ralnorio.shengchat.component.activity.chat.ChatTencentActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupCreateActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import java.time.Duration;
import com.google.gson.Gson;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupMembers;
import com.ralnorio.shengchat.component.activity.group_v2.GroupAllMemberActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupQrCodeActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.ralnorio.shengchat.component.activity.group_v2.GroupFriendCodeActivity;
import com.ralnorio.shengchat.component.activity.scan.ScanActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupDefaultTypeJoinActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoCheckActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoSettingAdminActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoSettingLimitActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupSettingTypeActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupSelectFriendActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoSettingActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoSettingNoticeActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupPublicTypeJoinActivity;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.LinkedHashSet;

import com.ralnorio.shengchat.component.activity.site.SiteDetailsActivity;
import com.ralnorio.shengchat.login.Screens;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;
import com.tencent.imsdk.v2.IMRestApi;
import java.util.stream.Collectors;

import stubs.server.ChatStore;
import stubs.server.Store;

/** Group chats: create, info, settings, members, quit, join. */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {

    static ChatStore chatStore() {
        // Reads go straight to the chat part of the server store. Only the writes in these tests
        // take the store's monitor.
        return StandIns.server().getStore().chat;
    }

    static void follow(Store.User who, Store.User whom) {
        synchronized (StandIns.server().getStore()) {
            // Records a one-way follow from who to whom. computeIfAbsent creates the set on the
            // first follow, and the LinkedHashSet ignores a repeated follow and keeps insertion
            // order.
            chatStore().follows.computeIfAbsent(who.id, k -> new LinkedHashSet<>()).add(whom.id);
        }
    }

    /** The group's info screen from the chat's title button, once loaded. */
    static GroupInfoActivity openInfo(ChatTencentActivity chat) {
        Taps.tap(chat.mIvTitleRightNomal);
        // The chat starts the info screen for a result, so its Intent comes from
        // getNextStartedActivityForResult. A test can later feed a result back against that same
        // Intent.
        GroupInfoActivity info = Robolectric.buildActivity(GroupInfoActivity.class, shadowOf(chat).getNextStartedActivityForResult().intent).setup().get();
        Waits.until(() -> info.groupInfo != null);
        return info;
    }

    /** The group's manage screen from its info screen. */
    static GroupInfoSettingLimitActivity openManage(GroupInfoActivity info) {
        Taps.tap(info.mLlGroupAdmin);
        return Robolectric.buildActivity(GroupInfoSettingLimitActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
    }

    @Test
    public void groupCreatedWithAFriendFromTheirProfileOpensItsChat() {
        Store.User b = Sessions.loginAs("阿乙");
        Store.User a = Sessions.loginAs("阿甲");
        // a and b follow each other before the profile loads.
        follow(a, b);
        follow(b, a);
        ChatTest.signIn(a);
        ChatInfo info = new ChatInfo();
        info.setType(1);
        info.setId(b.id);
        info.setChatName("阿乙");
        ChatFriendProfileActivity profile = Robolectric.buildActivity(ChatFriendProfileActivity.class,
                ChatFriendProfileActivity.newIntent(RuntimeEnvironment.getApplication(), info)).setup().get();
        // Waits for the create-group button to become visible before tapping it.
        Waits.until(() -> profile.mTvCreateGroup.getVisibility() == View.VISIBLE);
        Taps.tap(profile.mTvCreateGroup);
        Waits.until(() -> shadowOf(profile).peekNextStartedActivity() != null);
        GroupCreateActivity create = Robolectric.buildActivity(GroupCreateActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        // The create screen already has two contacts selected before any tap: the profile's friend
        // and, as the member check below shows, the creator.
        assertEquals(2, create.selectedContacts.size());
        // Finish is tapped only after the contact list stops loading.
        Waits.until(() -> create.mRlvUser.loadingBar.getVisibility() == View.GONE);
        Taps.tap(create.mTvFinish);
        Waits.until(() -> shadowOf(create).peekNextStartedActivity() != null);
        Intent chat = shadowOf(create).getNextStartedActivity();
        assertEquals(ChatTencentActivity.class.getName(), chat.getComponent().getClassName());
        String groupId = ((ChatInfo) chat.getSerializableExtra("intent_chat_info")).getId();
        ChatStore.Group group = chatStore().groups.get(groupId);
        assertEquals(a.id, group.owner);
        assertEquals(new LinkedHashSet<>(Arrays.asList(a.id, b.id)), group.members);
        // After creating, the create screen closes itself and has opened the new group's chat.
        assertTrue(create.isFinishing());
    }

    /** A group a created in the app's way (server id, then the IM group) with the given members. */
    static String serverGroup(String name, Store.User... members) {
        // Only the given users' ids go to the IM group. The signed-in user creates it.
        String groupId = ChatTest.imGroup(name, Arrays.stream(members).map(u -> u.id).toArray(String[]::new));
        // members.length + 1 counts the creator. serverGroup("周末爬山", b) waits for 2 members, and a
        // call with no members waits for 1. Both conditions are polled because the group can
        // appear before all its members do.
        Waits.until(() -> chatStore().groups.containsKey(groupId) && chatStore().groups.get(groupId).members.size() == members.length + 1);
        return groupId;
    }

    @Test
    public void groupInfoFromTheChatTitleShowsTheGroupAndSetsDoNotDisturb() {
        Store.User b = Sessions.loginAs("阿乙");
        Store.User a = Sessions.loginAs("阿甲");
        ChatTest.signIn(a);
        String group = serverGroup("周末爬山", b);
        synchronized (StandIns.server().getStore()) {
            // The notice and isPrivate are set in the store before the chat opens, so the info
            // screen shows them on its first load.
            chatStore().groups.get(group).notice = "周六早上八点集合";
            chatStore().groups.get(group).isPrivate = 2;
        }
        ChatTencentActivity chat = ChatTest.openChat(2, group, "周末爬山");
        GroupInfoActivity info = openInfo(chat);
        Waits.until(() -> info.shareInfo != null);
        assertEquals("2人", info.mTvGroupNum.getText().toString());
        assertEquals("周六早上八点集合", info.mTvNotice.getText().toString());
        assertEquals(View.VISIBLE, info.mIvAdminEdit.getVisibility());
        // The grid has two members plus two extra cells, which the invite test below finds by the
        // iv_plus and iv_minus views.
        assertEquals(2 + 2, info.memberAdapter.getItemCount());
        assertTrue(info.mIvGroupQrCode.getDrawable() != null);

        Taps.tap(info.mLlGroupMsgSetting);
        Waits.until(() -> info.mSwichMsgSetting.isChecked());
        V2TIMGroupInfo[] im = new V2TIMGroupInfo[1];
        // The joined list comes back through a callback, so the match is stored in a one-slot
        // array the lambda can write. On error the slot stays null and the wait below does not
        // pass.
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<java.util.List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(java.util.List<V2TIMGroupInfo> groups) {
                im[0] = groups.stream().filter(g -> g.getGroupID().equals(group)).findFirst().orElse(null);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        Waits.until(() -> im[0] != null);
        // The do-not-disturb switch must reach the IM side as receive option 1, not only the
        // switch state.
        assertEquals(1, im[0].getRecvOpt());

        assertEquals(View.VISIBLE, info.mLlOpenGroup.getVisibility());
        Taps.tap(info.mLlOpenGroup);
        Waits.until(() -> info.mSwichOpenGroup.isChecked());
        // The open-group switch writes isMessage = 1 into the store.
        assertEquals(1, chatStore().groups.get(group).isMessage);
    }

    @Test
    public void ownerQuittingHandsTheGroupOverAndTheChatCloses() {
        Store.User b = Sessions.loginAs("阿乙");
        Store.User a = Sessions.loginAs("阿甲");
        ChatTest.signIn(a);
        String group = serverGroup("周末爬山", b);
        ChatTencentActivity chat = ChatTest.openChat(2, group, "周末爬山");
        Taps.tap(chat.mIvTitleRightNomal);
        Intent open = shadowOf(chat).getNextStartedActivityForResult().intent;
        GroupInfoActivity info = Robolectric.buildActivity(GroupInfoActivity.class, open).setup().get();
        Waits.until(() -> info.groupInfo != null);
        Taps.tap(info.mTvBackGroup);
        // Idling lets the confirmation dialog show before its OK button is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Taps.tap(info.findViewById(R.id.tv_ok));
        Waits.until(() -> !chatStore().groups.get(group).members.contains(a.id));
        // Once a leaves, ownership passes to the remaining member b.
        assertEquals(b.id, chatStore().groups.get(group).owner);
        // The info screen finishes only after the clock moves on two seconds, so the test advances
        // the main looper by that much.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(info.isFinishing());
        // Screens built separately do not pass results to each other. The chat receives RESULT_OK
        // for the info screen's Intent by hand, and that result closes the chat.
        shadowOf(chat).receiveResult(open, android.app.Activity.RESULT_OK, null);
        assertTrue(chat.isFinishing());
    }

    @Test
    public void ownerEditsNameIntroAndNoticeAndTheChatShowsTheNewName() {
        Store.User b = Sessions.loginAs("阿乙");
        Store.User a = Sessions.loginAs("阿甲");
        ChatTest.signIn(a);
        String group = serverGroup("周末爬山", b);
        ChatTencentActivity chat = ChatTest.openChat(2, group, "周末爬山");
        Taps.tap(chat.mIvTitleRightNomal);
        // The controller is kept so the info screen can be paused and resumed later to make it
        // reload.
        org.robolectric.android.controller.ActivityController<GroupInfoActivity> infoScreen =
                Robolectric.buildActivity(GroupInfoActivity.class, shadowOf(chat).getNextStartedActivityForResult().intent).setup();
        GroupInfoActivity info = infoScreen.get();
        Waits.until(() -> info.groupInfo != null);

        Taps.tap(info.mIvAdminEdit);
        GroupInfoSettingActivity edit = Robolectric.buildActivity(GroupInfoSettingActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        // The edit screen opens already filled with the current group name.
        assertEquals("周末爬山", edit.mEtGroupName.getText().toString());
        edit.mEtGroupName.setText("周日骑行");
        edit.mEtGroupProfiles.setText("每周日早上出发");
        Taps.tap(edit.mTvFinish);
        Waits.until(edit::isFinishing);
        ChatStore.Group g = chatStore().groups.get(group);
        assertEquals("周日骑行", g.name);
        assertEquals("每周日早上出发", g.introduction);

        Taps.tap(info.mLlGroupNotice);
        GroupInfoSettingNoticeActivity notice = Robolectric.buildActivity(GroupInfoSettingNoticeActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        notice.mEtNotice.setText("周日早上七点集合");
        Taps.tap(notice.mTvCreate);
        Waits.until(notice::isFinishing);
        assertEquals("周日早上七点集合", g.notice);

        // Pausing and resuming makes the info screen load the group again. Its new name and notice
        // then show, and the chat's title follows.
        infoScreen.pause().resume();
        Waits.until(() -> "周日骑行".equals(info.groupName));
        assertEquals("周日早上七点集合", info.mTvNotice.getText().toString());
        Waits.until(() -> "周日骑行".equals(chat.mTvTitleNomal.getText().toString()));
    }

    /** Ticks the contact with that id in a picker's list and presses its finish button. */
    static void pick(GroupSelectFriendActivity select, String id) {
        Waits.until(() -> select.mRlvUser.adapter.getItemCount() > 0);
        // Row i of the recycler is assumed to show displayData item i. Every row whose id matches
        // is ticked.
        for (int i = 0; i < select.mRlvUser.displayData.size(); i++) {
            if (select.mRlvUser.displayData.get(i).getId().equals(id)) {
                Taps.tap(Taps.row(select.mRlvUser.recyclerView, i).itemView.findViewById(R.id.selectable_contact_item));
            }
        }
        Taps.tap(select.mTvFinish);
        // Callers read the store right after pick returns, relying on this wait for the picker to
        // close.
        Waits.until(select::isFinishing);
    }

    @Test
    public void ownerInvitesAFriendFromTheMemberGridAndRemovesThem() {
        Store.User c = Sessions.loginAs("阿丙");
        Store.User b = Sessions.loginAs("阿乙");
        Store.User a = Sessions.loginAs("阿甲");
        // a follows c, so c appears in the invite picker.
        follow(a, c);
        ChatTest.signIn(a);
        String group = serverGroup("周末爬山", b);
        ChatTencentActivity chat = ChatTest.openChat(2, group, "周末爬山");
        Taps.tap(chat.mIvTitleRightNomal);
        org.robolectric.android.controller.ActivityController<GroupInfoActivity> infoScreen =
                Robolectric.buildActivity(GroupInfoActivity.class, shadowOf(chat).getNextStartedActivityForResult().intent).setup();
        GroupInfoActivity info = infoScreen.get();
        Waits.until(() -> info.groupInfo != null);
        Waits.until(() -> info.mRlvGroupMember.findViewById(R.id.iv_plus) != null);
        Taps.tap(info.mRlvGroupMember.findViewById(R.id.iv_plus));
        pick(Robolectric.buildActivity(GroupSelectFriendActivity.class, shadowOf(info).getNextStartedActivity()).setup().get(), c.id);
        assertTrue(chatStore().groups.get(group).members.contains(c.id));
        // The invite must reach the IM group as well as the store.
        ChatTest.imMembersInclude(group, c.id);

        infoScreen.pause().resume();
        // After the resume, the info screen's member list reloads to include c.
        Waits.until(() -> info.members.size() == 3);
        Waits.until(() -> info.mRlvGroupMember.findViewById(R.id.iv_minus) != null);
        Taps.tap(info.mRlvGroupMember.findViewById(R.id.iv_minus));
        pick(Robolectric.buildActivity(GroupSelectFriendActivity.class, shadowOf(info).getNextStartedActivity()).setup().get(), c.id);
        assertTrue(!chatStore().groups.get(group).members.contains(c.id));
        Taps.tap(info.mLlAllMembers);
        GroupAllMemberActivity all = Robolectric.buildActivity(GroupAllMemberActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        // With c removed, the all-members screen lists a and b. Searching a name narrows it to
        // one.
        Waits.until(() -> all.allMembers.size() == 2);
        all.mEtSearch.setText("阿乙");
        Waits.until(() -> all.displayedMembers.size() == 1);

        // a reply with no plain member list, as when the owner is left alone: both grids follow it
        all.mEtSearch.setText("");
        // Both grids must first have laid out every cell, so the later checks compare against a
        // settled layout.
        Waits.until(() -> all.displayedMembers.size() == 2 && showsAll(all.mRlvGroupMember) && showsAll(info.mRlvGroupMember));
        // Gson builds a reply with only an owner entry and no plain member list. Both screens are
        // then handed it directly instead of loading it.
        BeanGroupMembers ownerOnly = new Gson().fromJson("{\"owner\":[{\"id\":\"" + a.id + "\",\"display_name\":\"阿甲\"}]}", BeanGroupMembers.class);
        all.showMembers(ownerOnly);
        info.showGroupDetail(info.groupInfo, ownerOnly);
        // one frame later the grids show the new lists
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, all.displayedMembers.size());
        assertTrue(showsAll(all.mRlvGroupMember));
        assertTrue(showsAll(info.mRlvGroupMember));
    }

    /** The grid has laid out a cell for each item its adapter holds. */
    static boolean showsAll(RecyclerView grid) {
        // getChildCount counts laid-out children, so this holds only while every item fits in the
        // grid.
        return grid.getChildCount() == grid.getAdapter().getItemCount();
    }

    @Test
    public void ownerTurnsOnJoinCheckAndMakesTheGroupPrivate() {
        Store.User b = Sessions.loginAs("阿乙");
        Store.User a = Sessions.loginAs("阿甲");
        ChatTest.signIn(a);
        String group = serverGroup("周末爬山", b);
        ChatTencentActivity chat = ChatTest.openChat(2, group, "周末爬山");
        GroupInfoActivity info = openInfo(chat);
        GroupInfoSettingLimitActivity limit = openManage(info);
        // A new group starts with the ordinary type label.
        assertEquals("普通群", limit.mTvGroupType.getText().toString());
        Taps.tap(limit.mLlGroupJoinCheck);
        Waits.until(() -> limit.mSwichJoinCheck.isChecked());
        assertEquals(1, chatStore().groups.get(group).isConfirmed);

        Taps.tap(limit.mLlGroupType);
        Intent typeIntent = shadowOf(limit).getNextStartedActivityForResult().intent;
        GroupSettingTypeActivity type = Robolectric.buildActivity(GroupSettingTypeActivity.class, typeIntent).setup().get();
        // Row 1 of the type list selects the private type. Saving sets isPrivate to 1 and leaves
        // the join check at 1.
        Taps.tap(Taps.row(type.mRlv, 1).itemView);
        Taps.tap(type.mTvCreate);
        Waits.until(type::isFinishing);
        assertEquals(1, chatStore().groups.get(group).isPrivate);
        assertEquals(1, chatStore().groups.get(group).isConfirmed);
        // The type screen's result is handed to the manage screen by hand. The manage screen then
        // shows "私密群" and hides the join-check row.
        shadowOf(limit).receiveResult(typeIntent, android.app.Activity.RESULT_OK, shadowOf(type).getResultIntent());
        assertEquals("私密群", limit.mTvGroupType.getText().toString());
        assertEquals(View.GONE, limit.mLlGroupJoinCheck.getVisibility());
    }

    @Test
    public void ownerNamesAnAdminFromTheManageScreen() {
        Store.User b = Sessions.loginAs("阿乙");
        Store.User a = Sessions.loginAs("阿甲");
        ChatTest.signIn(a);
        String group = serverGroup("周末爬山", b);
        ChatTencentActivity chat = ChatTest.openChat(2, group, "周末爬山");
        GroupInfoActivity info = openInfo(chat);
        GroupInfoSettingLimitActivity limit = openManage(info);
        Taps.tap(limit.mLlGroupAdmin);
        org.robolectric.android.controller.ActivityController<GroupInfoSettingAdminActivity> adminScreen =
                Robolectric.buildActivity(GroupInfoSettingAdminActivity.class, shadowOf(limit).getNextStartedActivity()).setup();
        GroupInfoSettingAdminActivity admins = adminScreen.get();
        // Before any pick, the admin screen lists one user.
        Waits.until(() -> admins.users.size() == 1);
        Waits.until(() -> admins.mRlvAdmin.findViewById(R.id.iv_plus) != null);
        Taps.tap(admins.mRlvAdmin.findViewById(R.id.iv_plus));
        pick(Robolectric.buildActivity(GroupSelectFriendActivity.class, shadowOf(admins).getNextStartedActivity()).setup().get(), b.id);
        assertTrue(chatStore().groups.get(group).admins.contains(b.id));
        // Resuming reloads the admin screen so the new admin appears in its list.
        adminScreen.pause().resume();
        Waits.until(() -> admins.admins.size() == 1);
    }

    @Test
    public void inviteCodeJoinsAPrivateGroupAndOpensItsChat() {
        Store.User c = Sessions.loginAs("阿丙");
        Store.User a = Sessions.loginAs("阿甲");
        ChatTest.signIn(a);
        String group = serverGroup("周末爬山");
        synchronized (StandIns.server().getStore()) {
            // The group is made private before the code screen is opened.
            chatStore().groups.get(group).isPrivate = 1;
        }
        ChatTencentActivity chat = ChatTest.openChat(2, group, "周末爬山");
        GroupInfoActivity info = openInfo(chat);
        GroupInfoSettingLimitActivity limit = openManage(info);
        Taps.tap(limit.findViewById(R.id.ll_group_code));
        GroupFriendCodeActivity codes = Robolectric.buildActivity(GroupFriendCodeActivity.class, shadowOf(limit).getNextStartedActivity()).setup().get();
        // The top picker offers code counts. Row 1 sets the count shown as "1个".
        Taps.tap(codes.mIvTopPick);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView counts = codes.findViewById(R.id.rlv);
        Taps.tap(Taps.row(counts, 1).itemView);
        assertEquals("1个", codes.mTvCodeNum.getText().toString());
        Taps.tap(codes.mTvCreateCode);
        Waits.until(() -> codes.codes.size() == 1);
        String code = codes.codes.get(0);
        // c signs in and opens the code check screen by group id, as a non-member.
        ChatTest.signIn(c);
        GroupInfoCheckActivity check = Robolectric.buildActivity(GroupInfoCheckActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupInfoCheckActivity.class).putExtra("intent_group_id", group)).setup().get();
        Waits.until(() -> "周末爬山".equals(check.mTvGroupName.getText().toString()));
        check.mInputCodeEt.setText("1234");
        // A wrong code is cleared from the field and leaves c out of the group.
        Waits.until(() -> check.mInputCodeEt.getText().isEmpty());
        assertTrue(!chatStore().groups.get(group).members.contains(c.id));
        check.mInputCodeEt.setText(code);
        Waits.until(check::isFinishing);
        assertTrue(chatStore().groups.get(group).members.contains(c.id));
        // After c joins with the one code, the group's code list is empty.
        assertTrue(chatStore().groups.get(group).codes.isEmpty());
        ChatTest.imMembersInclude(group, c.id);
        Intent opened = shadowOf(check).getNextStartedActivity();
        assertEquals(group, ((ChatInfo) opened.getSerializableExtra("intent_chat_info")).getId());
    }

    /** The signed-in user asks to join the group from its join screen; returns the screen. */
    static GroupDefaultTypeJoinActivity applyAs(String group) {
        GroupDefaultTypeJoinActivity join = Robolectric.buildActivity(GroupDefaultTypeJoinActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupDefaultTypeJoinActivity.class).putExtra("intent_group_id", group)).setup().get();
        // The join button is tapped only once the group has loaded.
        Waits.until(() -> join.groupInfo != null);
        Taps.tap(join.mTvJoin);
        return join;
    }

    @Test
    public void scanningTheGroupQrCodeLeadsToJoiningAndItsChat() {
        Store.User b = Sessions.loginAs("阿乙");
        Store.User a = Sessions.loginAs("阿甲");
        ChatTest.signIn(a);
        String group = serverGroup("周末爬山");
        ChatTencentActivity chat = ChatTest.openChat(2, group, "周末爬山");
        GroupInfoActivity info = openInfo(chat);
        Waits.until(() -> info.shareInfo != null);
        // The URL in the group's share info is the text the scanner handles below.
        String qrText = info.shareInfo.getShare().getUrl();
        Taps.tap(info.mLlGroupQrCode);
        GroupQrCodeActivity qrPage = Robolectric.buildActivity(GroupQrCodeActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        // The QR page's title shows the group name with its member count, 1 for the owner alone.
        assertEquals("周末爬山（1）", qrPage.tvGroupName.getText().toString());
        assertTrue(qrPage.ivQr.getDrawable() != null);

        ChatTest.signIn(b);
        // Started Intents queue up application-wide. Clearing the queue ensures the peek below
        // sees only what the scan starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The camera permission is granted before the scan screen is set up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // Handing the share URL to handleScanCode opens the group's join screen for b.
        scan.handleScanCode(qrText);
        Waits.until(() -> shadowOf(scan).peekNextStartedActivity() != null);
        GroupDefaultTypeJoinActivity join = Robolectric.buildActivity(GroupDefaultTypeJoinActivity.class, shadowOf(scan).getNextStartedActivity()).setup().get();
        Waits.until(() -> join.groupInfo != null);
        assertEquals("周末爬山", join.mTvGroupName.getText().toString());
        Taps.tap(join.mTvJoin);
        Waits.until(join::isFinishing);
        assertTrue(chatStore().groups.get(group).members.contains(b.id));
        ChatTest.imMembersInclude(group, b.id);
        // Joining through the scan adds b to the store and the IM group, closes the join screen
        // and starts the group's chat.
        assertEquals(ChatTencentActivity.class.getName(), shadowOf(join).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNonMemberTapsAGroupCardOnTheStreetPageJoinsAndChats() {
        Store.User c = Sessions.loginAs("阿丙");
        Store.User b = Sessions.loginAs("阿乙");
        Store.User a = Sessions.loginAs("阿甲");
        ChatTest.signIn(a);
        // c is not in this group and has not signed in yet.
        String group = serverGroup("中关村棋友会", b);
        synchronized (StandIns.server().getStore()) {
            chatStore().groups.get(group).latitude = 39.9897;   // 中关村街道
            chatStore().groups.get(group).longitude = 116.3228;
        }
        ChatTest.signIn(c);
        // no tab opens site pages: the street's, as its callers start it, over the main screen
        SiteDetailsActivity.launch(Screens.start().get(), "110108001", "street");
        SiteDetailsActivity street = Screens.open(SiteDetailsActivity.class);
        // Waits until the street page has loaded its user group cards.
        Waits.until(() -> street.hasUserChat);
        // Other groups may be listed too, so the card's position is found by id. An id that is
        // absent gives -1.
        int at = street.userGroupAdapter.getItemDatas().stream().map(BeanHomeGroupChat::getId).collect(Collectors.toList()).indexOf(group);
        Taps.tap(Taps.row(street.rvUserChat, at).itemView.findViewById(R.id.item_root));
        GroupDefaultTypeJoinActivity join = Screens.open(GroupDefaultTypeJoinActivity.class);
        Waits.until(() -> join.groupInfo != null);
        Taps.tap(join.mTvJoin);
        // Joining starts the chat. The first message sent there must reach the IM group's history.
        ChatTest.send(Screens.openWhenStarted(ChatTencentActivity.class), "大家好");
        assertEquals("大家好", IMRestApi.groupMessages(group).get(0).get("text"));
    }

    @Test
    public void groupCreatedAtAPlaceKeepsThatPlace() {
        Store.User a = Sessions.loginAs("阿甲");
        ChatTest.signIn(a);
        com.ralnorio.shengchat.component.activity.broadcast.BroadcastGroupActivity groups = Robolectric.buildActivity(
                com.ralnorio.shengchat.component.activity.broadcast.BroadcastGroupActivity.class).setup().get();
        Taps.tap(groups.findViewById(R.id.tv_create_group));
        GroupCreateActivity create = Robolectric.buildActivity(GroupCreateActivity.class, shadowOf(groups).getNextStartedActivity()).setup().get();
        // Finishing with nothing changed still creates a group, and the new group's chat starts.
        Taps.tap(create.mTvFinish);
        Waits.until(() -> shadowOf(create).peekNextStartedActivity() != null);
        String groupId = ((ChatInfo) shadowOf(create).getNextStartedActivity().getSerializableExtra("intent_chat_info")).getId();
        ChatStore.Group group = chatStore().groups.get(groupId);
        // The group must carry the app's current location: its address string, latitude and
        // longitude, with the coordinates compared to within 1e-9.
        com.baidu.location.BDLocation here = com.ralnorio.shengchat.common.App.instance.getLocation();
        assertEquals(here.getAddrStr(), group.address);
        assertEquals(here.getLatitude(), group.latitude, 1e-9);
        assertEquals(here.getLongitude(), group.longitude, 1e-9);
    }

    @Test
    public void ownerSetsTheGroupAvatarFromTheGallery() throws Exception {
        Store.User a = Sessions.loginAs("阿甲");
        ChatTest.signIn(a);
        String group = serverGroup("周末爬山");
        // Storage permissions are granted before the portrait chooser is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatTencentActivity chat = ChatTest.openChat(2, group, "周末爬山");
        GroupInfoActivity info = openInfo(chat);
        Taps.tap(info.mIvAdminEdit);
        GroupInfoSettingActivity edit = Robolectric.buildActivity(GroupInfoSettingActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        Taps.tap(edit.mRlGroupPortrait);
        shadowOf(Looper.getMainLooper()).idle();
        // The chooser's second option starts a picker for a result. The result is supplied by hand
        // as a photo URI from GalleryProvider.addPhoto.
        Taps.tap(edit.findViewById(R.id.tv_second));
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(pick, android.app.Activity.RESULT_OK,
                new Intent().setData(com.ralnorio.shengchat.mine.GalleryProvider.addPhoto(RuntimeEnvironment.getApplication().getCacheDir())));
        // portraitUrl is set once the picked photo has been handled. Finish is tapped only after
        // that.
        Waits.until(() -> edit.portraitUrl != null);
        Taps.tap(edit.mTvFinish);
        Waits.until(edit::isFinishing);
        String key = chatStore().groups.get(group).avatar;
        assertEquals(edit.portraitUrl, key);
        // The group's avatar is the edit screen's URL, and it ends with the key of a file now held
        // in the store.
        assertTrue(StandIns.server().getStore().files.keySet().stream().anyMatch(key::endsWith));
    }

    @Test
    public void anOpenGroupsMessagesSentTogetherShowTheTimeOnce() {
        Store.User b = Sessions.loginAs("阿乙");
        Store.User a = Sessions.loginAs("阿甲");
        ChatTest.signIn(a);
        String group = serverGroup("读书会", b);
        ChatTencentActivity chat = ChatTest.openChat(2, group, "读书会");
        // Both messages are sent back to back while the group is still closed to outsiders.
        ChatTest.send(chat, "今晚读第三章");
        ChatTest.send(chat, "八点开始");
        synchronized (StandIns.server().getStore()) {
            // isMessage = 1 lets the group's messages be viewed from its public page.
            chatStore().groups.get(group).isMessage = 1;
        }
        // A third user who is not in the group views the public page.
        Sessions.loginAs("路人");
        GroupPublicTypeJoinActivity join = Robolectric.buildActivity(GroupPublicTypeJoinActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("xgz://public_group?public_group_id=" + android.net.Uri.encode(group)))).setup().get();
        Waits.until(() -> join.adapter.getItemCount() == 2);
        // The two messages were sent together, so only the first row shows its time and the second
        // hides it.
        assertEquals(View.VISIBLE, Taps.row(join.mMessageLayout, 0).itemView.findViewById(R.id.chat_time_tv).getVisibility());
        assertEquals(View.GONE, Taps.row(join.mMessageLayout, 1).itemView.findViewById(R.id.chat_time_tv).getVisibility());
    }
}
