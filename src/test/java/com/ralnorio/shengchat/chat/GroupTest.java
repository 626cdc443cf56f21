package com.ralnorio.shengchat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.StandIns;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.component.activity.chat.ChatFriendProfileActivity;
import com.ralnorio.shengchat.component.activity.chat.ChatTencentActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupCreateActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.LinkedHashSet;

import stubs.server.ChatStore;
import stubs.server.Store;

/** Group chats: create, info, settings, members, quit, join. */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {

    static ChatStore chatStore() {
        return StandIns.server().getStore().chat;
    }

    static void follow(Store.User who, Store.User whom) {
        synchronized (StandIns.server().getStore()) {
            chatStore().follows.computeIfAbsent(who.id, k -> new LinkedHashSet<>()).add(whom.id);
        }
    }

    static void layOut(View list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void groupCreatedWithAFriendFromTheirProfileOpensItsChat() {
        Store.User b = Sessions.loginAs("阿乙");
        Store.User a = Sessions.loginAs("阿甲");
        follow(a, b);
        follow(b, a);
        ChatTest.signIn(a);
        ChatInfo info = new ChatInfo();
        info.setType(1);
        info.setId(b.id);
        info.setChatName("阿乙");
        ChatFriendProfileActivity profile = Robolectric.buildActivity(ChatFriendProfileActivity.class,
                ChatFriendProfileActivity.newIntent(RuntimeEnvironment.getApplication(), info)).setup().get();
        Waits.until(() -> profile.mTvCreateGroup.getVisibility() == View.VISIBLE);
        profile.mTvCreateGroup.performClick();
        Waits.until(() -> shadowOf(profile).peekNextStartedActivity() != null);
        GroupCreateActivity create = Robolectric.buildActivity(GroupCreateActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        assertEquals(2, create.selectedContacts.size());
        Waits.until(() -> create.mRlvUser.loadingBar.getVisibility() == View.GONE);
        create.mTvFinish.performClick();
        Waits.until(() -> shadowOf(create).peekNextStartedActivity() != null);
        Intent chat = shadowOf(create).getNextStartedActivity();
        assertEquals(ChatTencentActivity.class.getName(), chat.getComponent().getClassName());
        String groupId = ((ChatInfo) chat.getSerializableExtra("intent_chat_info")).getId();
        ChatStore.Group group = chatStore().groups.get(groupId);
        assertEquals(a.id, group.owner);
        assertEquals(new LinkedHashSet<>(Arrays.asList(a.id, b.id)), group.members);
        assertTrue(create.isFinishing());
    }
}
