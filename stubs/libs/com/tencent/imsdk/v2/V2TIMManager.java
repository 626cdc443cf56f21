/* Stand-in for the Tencent IM SDK's V2TIMManager (not served; needs native code and Tencent's servers): an in-memory IM
 * shared by the process. It holds the users, the logged-in user, every user's conversations ("c2c_<id>", "group_<id>")
 * with their messages, unread counts and drafts, the groups with their members, and the listeners. Callbacks and
 * listeners run on the main thread. */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

public class V2TIMManager {
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SVR_GROUP_PERMISSION_DENY = 10007;
    static final int ERR_SVR_GROUP_SUPER_NOT_ALLOW_QUIT = 10009;
    static final int ERR_SVR_GROUP_NOT_FOUND = 10010;
    static final int ERR_SVR_GROUP_GROUPID_IN_USED = 10021;
    static final int ERR_SVR_MSG_REVOKE_TIME_LIMIT = 20016;

    static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMOfflinePushManager OFFLINE_PUSH_MANAGER = new V2TIMOfflinePushManager();

    static final class User {
        final String id;
        String nickName;
        String faceUrl;

        User(String id) {
            this.id = id;
        }
    }

    static final class Member {
        final String userID;
        int role = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;
        int recvOpt;
        String nameCard;

        Member(String userID) {
            this.userID = userID;
        }
    }

    static final class Group {
        final String id;
        String type;
        String name;
        String introduction;
        String notification;
        String faceUrl;
        String owner;
        final LinkedHashMap<String, Member> members = new LinkedHashMap<>();

        Group(String id) {
            this.id = id;
        }
    }

    /** One conversation as one user (owner) holds it. */
    static final class Conv {
        final String owner;
        final int type;
        final String peer;
        final String id;
        final List<V2TIMMessage> msgs = new ArrayList<>();
        int unread;
        String draftText;
        long draftTime;
        final long createTime;

        Conv(String owner, int type, String peer, long createTime) {
            this.owner = owner;
            this.type = type;
            this.peer = peer;
            this.id = conversationID(type, peer);
            this.createTime = createTime;
        }
    }

    final Handler main = new Handler(Looper.getMainLooper());
    String loginUser;
    final Map<String, User> users = new HashMap<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    final Map<String, Map<String, Conv>> convs = new HashMap<>();
    final Map<String, List<V2TIMFriendInfo>> friends = new HashMap<>();
    final Map<String, List<V2TIMFriendInfo>> blackLists = new HashMap<>();
    final Map<String, List<V2TIMFriendApplication>> friendApplications = new HashMap<>();
    final Map<String, V2TIMOfflinePushConfig> offlinePushConfigs = new HashMap<>();
    final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> convListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    /** Tencent's callback to the app's server (IMRestApi); told of group changes made by clients. */
    volatile BiConsumer<String, Map<String, Object>> serverCallback;
    private long idSeq;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH_MANAGER;
    }

    /** The user signature cannot be checked without the app's secret; any non-empty one is taken. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        // Login needs no earlier initSDK call in this stub, unlike the SDK, where logging in
        // before initSDK fails.
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        synchronized (this) {
            user(userID);
            loginUser = userID;
        }
        success(callback);
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
        }
        success(callback);
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    /** Stand-in only: the account signs in on another device (as Tencent's server would tell), so this one is put
     * offline when it is the logged-in user. */
    public void loginOnOtherDevice(String userID) {
        synchronized (this) {
            if (userID == null || !userID.equals(loginUser)) {
                return;
            }
            loginUser = null;
        }
        for (V2TIMSDKListener l : sdkListeners) {
            main.post(l::onKickedOffline);
        }
    }

    public String getLoginUser() {
        synchronized (this) {
            return loginUser;
        }
    }

    /** An empty groupID lets the IM choose one. The creator becomes the owner. */
    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        List<Conv> created = new ArrayList<>();
        String id;
        synchronized (this) {
            if (loginUser == null) {
                fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (TextUtils.isEmpty(groupID)) {
                do {
                    id = "@TGS#" + (++idSeq) + Long.toString(System.currentTimeMillis() % 100000, 36);
                } while (groups.containsKey(id));
            } else if (groups.containsKey(groupID)) {
                fail(callback, ERR_SVR_GROUP_GROUPID_IN_USED, "group id is used");
                return;
            } else {
                id = groupID;
            }
            Group g = new Group(id);
            g.type = TextUtils.isEmpty(groupType) ? "Work" : groupType;
            g.name = groupName;
            g.owner = loginUser;
            Member owner = new Member(loginUser);
            owner.role = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER;
            g.members.put(loginUser, owner);
            groups.put(id, g);
            conv(loginUser, V2TIMConversation.V2TIM_GROUP, id, created);
            changed(created, created);
        }
        tellServer("group.create", "group_id", id, "owner", loginUser, "name", groupName);
        value(callback, id);
    }

    /** The owner cannot quit; they transfer the group or dismiss it. */
    public void quitGroup(String groupID, V2TIMCallback callback) {
        synchronized (this) {
            Group g = groups.get(groupID);
            if (!checkMember(g, callback)) {
                return;
            }
            if (loginUser.equals(g.owner)) {
                fail(callback, ERR_SVR_GROUP_SUPER_NOT_ALLOW_QUIT, "the group owner cannot quit");
                return;
            }
            g.members.remove(loginUser);
            changedGroupConvs(g, loginUser);
        }
        tellServer("group.members.remove", "group_id", groupID, "members", java.util.Collections.singletonList(loginUser));
        success(callback);
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        synchronized (this) {
            Group g = groups.get(groupID);
            if (!checkMember(g, callback)) {
                return;
            }
            if (!loginUser.equals(g.owner)) {
                fail(callback, ERR_SVR_GROUP_PERMISSION_DENY, "only the owner can dismiss the group");
                return;
            }
            // Members hear of the dismissal only as a changed group conversation, and their
            // conversations stay in their lists; the SDK tells members through its group listener
            // that the group was dismissed.
            groups.remove(groupID);
            changedGroupConvs(g, g.members.keySet().toArray(new String[0]));
        }
        tellServer("group.dismiss", "group_id", groupID);
        success(callback);
    }

    /** Tells the app's server of a client's group change; called without the lock held. */
    void tellServer(String event, Object... keysAndValues) {
        BiConsumer<String, Map<String, Object>> cb = serverCallback;
        if (cb == null) {
            return;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            data.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        cb.accept(event, data);
    }

    // ---- store helpers (called with the lock held) ----

    static String conversationID(int type, String peer) {
        return (type == V2TIMConversation.V2TIM_GROUP ? "group_" : "c2c_") + peer;
    }

    User user(String id) {
        User u = users.get(id);
        if (u == null) {
            u = new User(id);
            users.put(id, u);
        }
        return u;
    }

    Conv findConv(String owner, String conversationID) {
        Map<String, Conv> own = convs.get(owner);
        return own == null ? null : own.get(conversationID);
    }

    /** The owner's conversation with peer; a new one is made, and added to created, when there is none. */
    Conv conv(String owner, int type, String peer, List<Conv> created) {
        Map<String, Conv> own = convs.get(owner);
        if (own == null) {
            own = new LinkedHashMap<>();
            convs.put(owner, own);
        }
        String id = conversationID(type, peer);
        Conv c = own.get(id);
        if (c == null) {
            c = new Conv(owner, type, peer, now());
            own.put(id, c);
            if (created != null) {
                created.add(c);
            }
        }
        return c;
    }

    boolean checkLogin(Object callback) {
        if (loginUser == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return false;
        }
        return true;
    }

    boolean checkMember(Group g, Object callback) {
        if (!checkLogin(callback)) {
            return false;
        }
        if (g == null) {
            fail(callback, ERR_SVR_GROUP_NOT_FOUND, "group not found");
            return false;
        }
        if (!g.members.containsKey(loginUser)) {
            fail(callback, ERR_SVR_GROUP_PERMISSION_DENY, "not a member of the group");
            return false;
        }
        return true;
    }

    /** Tells the logged-in user's listeners that the group's conversation changed, when one of users is logged in. */
    void changedGroupConvs(Group g, String... users) {
        List<Conv> changed = new ArrayList<>();
        for (String u : users) {
            Conv c = findConv(u, conversationID(V2TIMConversation.V2TIM_GROUP, g.id));
            if (c != null) {
                changed.add(c);
            }
        }
        changed(changed, null);
    }

    /** Puts a copy of the message into the conversation of each holder; holders other than the sender get it unread. */
    void deliver(V2TIMMessage message, Collection<String> holders, List<Conv> changed, List<Conv> created) {
        for (String holder : holders) {
            Conv c = message.groupID != null
                    ? conv(holder, V2TIMConversation.V2TIM_GROUP, message.groupID, created)
                    : conv(holder, V2TIMConversation.V2TIM_C2C, holder.equals(message.sender) ? message.userID : message.sender, created);
            V2TIMMessage copy = message.copyFor(holder);
            c.msgs.add(copy);
            if (!holder.equals(message.sender)) {
                c.unread++;
                if (holder.equals(loginUser)) {
                    for (V2TIMAdvancedMsgListener l : msgListeners) {
                        main.post(() -> l.onRecvNewMessage(copy));
                    }
                }
            }
            changed.add(c);
        }
    }

    /** Posts the changes that concern the logged-in user to the conversation listeners. */
    void changed(Collection<Conv> changed, Collection<Conv> created) {
        final List<V2TIMConversation> news = new ArrayList<>();
        final List<V2TIMConversation> updates = new ArrayList<>();
        for (Conv c : new LinkedHashSet<>(changed)) {
            if (c.owner.equals(loginUser)) {
                (created != null && created.contains(c) ? news : updates).add(snapshot(c));
            }
        }
        if (news.isEmpty() && updates.isEmpty()) {
            return;
        }
        for (V2TIMConversationListener l : convListeners) {
            main.post(() -> {
                if (!news.isEmpty()) {
                    l.onNewConversation(news);
                }
                if (!updates.isEmpty()) {
                    l.onConversationChanged(updates);
                }
            });
        }
    }

    V2TIMConversation snapshot(Conv c) {
        V2TIMConversation v = new V2TIMConversation();
        v.conversationID = c.id;
        v.type = c.type;
        if (c.type == V2TIMConversation.V2TIM_GROUP) {
            Group g = groups.get(c.peer);
            v.groupID = c.peer;
            v.showName = g == null || TextUtils.isEmpty(g.name) ? c.peer : g.name;
            v.faceUrl = g == null ? null : g.faceUrl;
            Member m = g == null ? null : g.members.get(c.owner);
            v.recvOpt = m == null ? 0 : m.recvOpt;
        } else {
            v.userID = c.peer;
            String remark = remarkOf(c.owner, c.peer);
            String nick = nickNameOf(c.peer);
            v.showName = !TextUtils.isEmpty(remark) ? remark : !TextUtils.isEmpty(nick) ? nick : c.peer;
            v.faceUrl = faceUrlOf(c.peer);
        }
        v.unreadCount = c.unread;
        v.lastMessage = c.msgs.isEmpty() ? null : c.msgs.get(c.msgs.size() - 1);
        v.draftText = c.draftText;
        v.draftTimestamp = c.draftTime;
        v.orderKey = Math.max(c.createTime, Math.max(c.draftTime, v.lastMessage == null ? 0 : v.lastMessage.timestamp));
        return v;
    }

    V2TIMGroupInfo groupInfo(Group g) {
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.groupID = g.id;
        info.groupType = g.type;
        info.groupName = g.name;
        info.introduction = g.introduction;
        info.notification = g.notification;
        info.faceUrl = g.faceUrl;
        info.owner = g.owner;
        Member m = loginUser == null ? null : g.members.get(loginUser);
        info.recvOpt = m == null ? 0 : m.recvOpt;
        return info;
    }

    synchronized String nickNameOf(String userID) {
        User u = userID == null ? null : users.get(userID);
        return u == null ? null : u.nickName;
    }

    synchronized String faceUrlOf(String userID) {
        User u = userID == null ? null : users.get(userID);
        return u == null ? null : u.faceUrl;
    }

    synchronized String nameCardOf(String groupID, String userID) {
        Group g = groups.get(groupID);
        Member m = g == null ? null : g.members.get(userID);
        return m == null ? null : m.nameCard;
    }

    synchronized String remarkOf(String userID) {
        return loginUser == null ? null : remarkOf(loginUser, userID);
    }

    String remarkOf(String owner, String userID) {
        List<V2TIMFriendInfo> list = friends.get(owner);
        if (list != null) {
            for (V2TIMFriendInfo f : list) {
                if (f.userID.equals(userID)) {
                    return f.friendRemark;
                }
            }
        }
        return null;
    }

    String newMsgID() {
        return "msg-" + (++idSeq) + "-" + System.currentTimeMillis();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- callbacks, always on the main thread ----

    void success(V2TIMCallback callback) {
        if (callback != null) {
            main.post(callback::onSuccess);
        }
    }

    <T> void value(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            main.post(() -> callback.onSuccess(value));
        }
    }

    void fail(Object callback, int code, String desc) {
        if (callback instanceof V2TIMCallback) {
            main.post(() -> ((V2TIMCallback) callback).onError(code, desc));
        } else if (callback instanceof V2TIMValueCallback) {
            main.post(() -> ((V2TIMValueCallback<?>) callback).onError(code, desc));
        }
    }
}
