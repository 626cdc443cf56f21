/* Stand-in for the Tencent IM SDK's V2TIMGroupManager (not served; needs native code and Tencent's servers): the
 * groups of the in-memory IM in V2TIMManager: profile, members, invite, kick, owner transfer, joined groups. */
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    public static final int V2TIM_GROUP_MEMBER_FILTER_ALL = 0;
    public static final int V2TIM_GROUP_MEMBER_FILTER_OWNER = 1;
    public static final int V2TIM_GROUP_MEMBER_FILTER_ADMIN = 2;
    public static final int V2TIM_GROUP_MEMBER_FILTER_COMMON = 4;

    private final V2TIMManager s = V2TIMManager.INSTANCE;

    /** Any member may change the profile; fields left unset (null) keep their value. */
    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        synchronized (s) {
            V2TIMManager.Group g = info == null ? null : s.groups.get(info.groupID);
            if (!s.checkMember(g, callback)) {
                return;
            }
            if (info.groupName != null) {
                g.name = info.groupName;
            }
            if (info.introduction != null) {
                g.introduction = info.introduction;
            }
            if (info.notification != null) {
                g.notification = info.notification;
            }
            if (info.faceUrl != null) {
                g.faceUrl = info.faceUrl;
            }
            s.changedGroupConvs(g, g.members.keySet().toArray(new String[0]));
        }
        s.tellServer("group.info", "group_id", info.groupID, "name", info.groupName, "introduction", info.introduction,
                "notification", info.notification, "face_url", info.faceUrl);
        s.success(callback);
    }

    /** All members fit in one page, so nextSeq is always 0. */
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        V2TIMGroupMemberInfoResult result = new V2TIMGroupMemberInfoResult();
        synchronized (s) {
            V2TIMManager.Group g = s.groups.get(groupID);
            if (!s.checkMember(g, callback)) {
                return;
            }
            for (V2TIMManager.Member m : g.members.values()) {
                boolean wanted = filter == V2TIM_GROUP_MEMBER_FILTER_ALL
                        || (filter == V2TIM_GROUP_MEMBER_FILTER_OWNER && m.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER)
                        || (filter == V2TIM_GROUP_MEMBER_FILTER_ADMIN && m.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN)
                        || (filter == V2TIM_GROUP_MEMBER_FILTER_COMMON && m.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
                if (wanted) {
                    V2TIMGroupMemberFullInfo info = new V2TIMGroupMemberFullInfo();
                    info.userID = m.userID;
                    info.role = m.role;
                    info.nameCard = m.nameCard;
                    info.nickName = s.nickNameOf(m.userID);
                    info.faceUrl = s.faceUrlOf(m.userID);
                    result.memberInfoList.add(info);
                }
            }
        }
        s.value(callback, result);
    }

    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        List<V2TIMGroupInfo> list = new ArrayList<>();
        synchronized (s) {
            if (!s.checkLogin(callback)) {
                return;
            }
            for (V2TIMManager.Group g : s.groups.values()) {
                if (g.members.containsKey(s.loginUser)) {
                    list.add(s.groupInfo(g));
                }
            }
        }
        s.value(callback, list);
    }

    /** Any member may invite; users already in the group come back as invalid. */
    public void inviteUserToGroup(String groupID, List<String> userList, V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        List<V2TIMGroupMemberOperationResult> results = new ArrayList<>();
        synchronized (s) {
            V2TIMManager.Group g = s.groups.get(groupID);
            if (!s.checkMember(g, callback)) {
                return;
            }
            List<V2TIMManager.Conv> created = new ArrayList<>();
            for (String userID : userList) {
                V2TIMGroupMemberOperationResult r = new V2TIMGroupMemberOperationResult();
                r.memberID = userID;
                if (TextUtils.isEmpty(userID)) {
                    r.result = V2TIMGroupMemberOperationResult.OPERATION_RESULT_FAIL;
                } else if (g.members.containsKey(userID)) {
                    r.result = V2TIMGroupMemberOperationResult.OPERATION_RESULT_INVALID;
                } else {
                    // A user ID the IM has not seen is created on the spot and joined, so any
                    // non-empty ID succeeds here; Tencent's server adds only accounts that already
                    // exist and reports any other as a failed member.
                    s.user(userID);
                    g.members.put(userID, new V2TIMManager.Member(userID));
                    s.conv(userID, V2TIMConversation.V2TIM_GROUP, groupID, created);
                    r.result = V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCC;
                }
                results.add(r);
            }
            s.changed(created, created);
            s.changedGroupConvs(g, s.loginUser);
        }
        s.tellServer("group.members.add", "group_id", groupID, "members", succeeded(results));
        s.value(callback, results);
    }

    /** Only the owner kicks; the owner cannot be kicked. */
    public void kickGroupMember(String groupID, List<String> memberList, String reason, V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        List<V2TIMGroupMemberOperationResult> results = new ArrayList<>();
        synchronized (s) {
            V2TIMManager.Group g = s.groups.get(groupID);
            if (!s.checkMember(g, callback)) {
                return;
            }
            if (!s.loginUser.equals(g.owner)) {
                s.fail(callback, V2TIMManager.ERR_SVR_GROUP_PERMISSION_DENY, "only the owner can remove members");
                return;
            }
            for (String userID : memberList) {
                V2TIMGroupMemberOperationResult r = new V2TIMGroupMemberOperationResult();
                r.memberID = userID;
                boolean removable = userID != null && !userID.equals(g.owner) && g.members.remove(userID) != null;
                r.result = removable ? V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCC
                        : V2TIMGroupMemberOperationResult.OPERATION_RESULT_FAIL;
                results.add(r);
            }
            // Kicked members get no notice in this stub, and their conversation with the group
            // stays as it was; the SDK tells group members of a kick through its group listener.
            s.changedGroupConvs(g, s.loginUser);
        }
        s.tellServer("group.members.remove", "group_id", groupID, "members", succeeded(results));
        s.value(callback, results);
    }

    private static List<String> succeeded(List<V2TIMGroupMemberOperationResult> results) {
        List<String> ids = new ArrayList<>();
        for (V2TIMGroupMemberOperationResult r : results) {
            if (r.result == V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCC) {
                ids.add(r.memberID);
            }
        }
        return ids;
    }

    /** Only the owner hands the group to another member, who becomes owner; the old owner stays a member. */
    public void transferGroupOwner(String groupID, String userID, V2TIMCallback callback) {
        synchronized (s) {
            V2TIMManager.Group g = s.groups.get(groupID);
            if (!s.checkMember(g, callback)) {
                return;
            }
            if (!s.loginUser.equals(g.owner) || userID == null || !g.members.containsKey(userID)) {
                s.fail(callback, V2TIMManager.ERR_SVR_GROUP_PERMISSION_DENY, "only the owner can transfer the group to a member");
                return;
            }
            g.members.get(g.owner).role = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;
            g.members.get(userID).role = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER;
            g.owner = userID;
        }
        s.tellServer("group.owner", "group_id", groupID, "owner", userID);
        s.success(callback);
    }
}
