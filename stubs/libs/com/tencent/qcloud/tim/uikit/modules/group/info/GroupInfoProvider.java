/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): GroupInfoProvider, loads a joined group's profile and members from the IM into a GroupInfo. */
package com.tencent.qcloud.tim.uikit.modules.group.info;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupInfoProvider {
    private static final String MODULE = "GroupInfoProvider";

    public void loadGroupInfo(String groupId, IUIKitCallBack callBack) {
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> groups) {
                for (V2TIMGroupInfo g : groups) {
                    if (g.getGroupID().equals(groupId)) {
                        loadMembers(g, callBack);
                        return;
                    }
                }
                callBack.onError(MODULE, 10010, "not a member of group " + groupId);
            }

            @Override
            public void onError(int code, String desc) {
                callBack.onError(MODULE, code, desc);
            }
        });
    }

    private void loadMembers(V2TIMGroupInfo g, IUIKitCallBack callBack) {
        GroupInfo info = new GroupInfo();
        info.setId(g.getGroupID());
        info.setChatName(g.getGroupName());
        info.setGroupName(g.getGroupName());
        info.setGroupType(g.getGroupType());
        info.setFaceUrl(g.getFaceUrl());
        info.setNotice(g.getNotification());
        info.setOwner(g.getOwner());
        info.setMessageReceiveOption(g.getRecvOpt() != 0);
        V2TIMManager.getGroupManager().getGroupMemberList(g.getGroupID(), 0, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult result) {
                List<GroupMemberInfo> members = new ArrayList<>();
                for (V2TIMGroupMemberFullInfo m : result.getMemberInfoList()) {
                    GroupMemberInfo member = new GroupMemberInfo();
                    member.setAccount(m.getUserID());
                    member.setNickName(m.getNickName());
                    member.setNameCard(m.getNameCard());
                    members.add(member);
                }
                info.setMemberDetails(members);
                callBack.onSuccess(info);
            }

            @Override
            public void onError(int code, String desc) {
                callBack.onError(MODULE, code, desc);
            }
        });
    }
}
