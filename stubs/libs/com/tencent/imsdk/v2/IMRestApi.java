/* Stand-in for Tencent IM's server side as the app's own server sees it (not an SDK class; Tencent's servers can't be
 * had): the REST API the app's server calls to set a user's profile and to change groups (create one of its own,
 * add or delete members, destroy a group), and the third-party callback through which Tencent tells the app's server
 * what clients changed in groups ("group.create", "group.members.add", "group.members.remove", "group.info",
 * "group.owner", "group.dismiss").
 * Here both servers run in one process, so the callback is a function the API stand-in registers. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

public final class IMRestApi {
    private IMRestApi() {
    }

    /** Where Tencent posts the group events of clients (one per process, as one callback URL per app). */
    public static void setCallback(BiConsumer<String, Map<String, Object>> callback) {
        V2TIMManager.INSTANCE.serverCallback = callback;
    }

    /** Sets the user's nickname and face url (portrait_set); other users see them on conversations, members and messages. */
    public static void setUserProfile(String userID, String nickName, String faceUrl) {
        V2TIMManager s = V2TIMManager.INSTANCE;
        synchronized (s) {
            V2TIMManager.User u = s.user(userID);
            u.nickName = nickName;
            u.faceUrl = faceUrl;
        }
    }

    /** Creates a group the app's server owns (no member is its owner), unless it exists. */
    public static void createGroup(String groupID, String groupType, String groupName) {
        V2TIMManager s = V2TIMManager.INSTANCE;
        synchronized (s) {
            if (!s.groups.containsKey(groupID)) {
                V2TIMManager.Group g = new V2TIMManager.Group(groupID);
                g.type = groupType;
                g.name = groupName;
                s.groups.put(groupID, g);
            }
        }
    }

    /** Adds the users to the group (a join the app's server approved); the group must exist. */
    public static boolean addGroupMembers(String groupID, List<String> userIDs) {
        V2TIMManager s = V2TIMManager.INSTANCE;
        synchronized (s) {
            V2TIMManager.Group g = s.groups.get(groupID);
            if (g == null) {
                return false;
            }
            List<V2TIMManager.Conv> created = new ArrayList<>();
            for (String id : userIDs) {
                if (id != null && !id.isEmpty() && !g.members.containsKey(id)) {
                    s.user(id);
                    g.members.put(id, new V2TIMManager.Member(id));
                    s.conv(id, V2TIMConversation.V2TIM_GROUP, groupID, created);
                }
            }
            s.changed(created, created);
            s.changedGroupConvs(g, g.members.keySet().toArray(new String[0]));
            return true;
        }
    }

    /** Removes the users (not the owner) from the group. */
    public static void deleteGroupMembers(String groupID, List<String> userIDs) {
        V2TIMManager s = V2TIMManager.INSTANCE;
        synchronized (s) {
            V2TIMManager.Group g = s.groups.get(groupID);
            if (g == null) {
                return;
            }
            List<String> gone = new ArrayList<>();
            for (String id : userIDs) {
                if (id != null && !id.equals(g.owner) && g.members.remove(id) != null) {
                    gone.add(id);
                }
            }
            gone.addAll(g.members.keySet());
            s.changedGroupConvs(g, gone.toArray(new String[0]));
        }
    }

    /** Makes the users admins (or plain members again); the owner keeps its role. */
    public static void setGroupAdmins(String groupID, List<String> userIDs, boolean admin) {
        V2TIMManager s = V2TIMManager.INSTANCE;
        synchronized (s) {
            V2TIMManager.Group g = s.groups.get(groupID);
            if (g == null) {
                return;
            }
            for (String id : userIDs) {
                V2TIMManager.Member m = g.members.get(id);
                if (m != null && !id.equals(g.owner)) {
                    m.role = admin ? V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN : V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;
                }
            }
        }
    }

    public static void destroyGroup(String groupID) {
        V2TIMManager s = V2TIMManager.INSTANCE;
        synchronized (s) {
            V2TIMManager.Group g = s.groups.remove(groupID);
            if (g != null) {
                s.changedGroupConvs(g, g.members.keySet().toArray(new String[0]));
            }
        }
    }

    /** The group's messages, newest first, as {id, from, time, type ("text" or "custom"), text}. */
    public static List<Map<String, Object>> groupMessages(String groupID) {
        V2TIMManager s = V2TIMManager.INSTANCE;
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (s) {
            V2TIMManager.Group g = s.groups.get(groupID);
            // as its owner holds them; a group of the server's own, as its first member does
            String reader = g == null ? null : g.owner != null || g.members.isEmpty() ? g.owner : g.members.keySet().iterator().next();
            V2TIMManager.Conv c = s.findConv(reader, V2TIMManager.conversationID(V2TIMConversation.V2TIM_GROUP, groupID));
            if (c == null) {
                return list;
            }
            for (int i = c.msgs.size() - 1; i >= 0; i--) {
                V2TIMMessage m = c.msgs.get(i);
                if (m.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
                    continue;
                }
                Map<String, Object> item = new java.util.LinkedHashMap<>();
                item.put("id", m.getMsgID());
                item.put("from", m.getSender());
                item.put("time", m.getTimestamp());
                boolean text = m.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
                item.put("type", text ? "text" : "custom");
                item.put("text", text ? m.getTextElem().getText() : null);
                list.add(item);
            }
        }
        return list;
    }

    /** Makes the two users friends of each other (or ends it); the app's server does it when a follow becomes mutual. */
    public static void setFriends(String userID, String otherID, boolean friends) {
        V2TIMManager s = V2TIMManager.INSTANCE;
        synchronized (s) {
            for (String[] pair : new String[][]{{userID, otherID}, {otherID, userID}}) {
                List<V2TIMFriendInfo> list = s.friends.computeIfAbsent(pair[0], k -> new ArrayList<>());
                list.removeIf(f -> f.userID.equals(pair[1]));
                if (friends) {
                    V2TIMFriendInfo f = new V2TIMFriendInfo();
                    f.userID = pair[1];
                    list.add(f);
                }
            }
        }
    }

    /** The user's remark for a friend (none when they are not friends). */
    public static void setFriendRemark(String userID, String friendID, String remark) {
        V2TIMManager s = V2TIMManager.INSTANCE;
        synchronized (s) {
            List<V2TIMFriendInfo> list = s.friends.get(userID);
            if (list != null) {
                for (V2TIMFriendInfo f : list) {
                    if (f.userID.equals(friendID)) {
                        f.friendRemark = remark;
                    }
                }
            }
        }
    }
}
