/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): GroupChatManagerKit, creates a group in the IM with its
 * name, avatar and members, and names the events a group chat screen reacts to. */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupChatManagerKit {
    private static final String MODULE = "GroupChatManagerKit";

    /** What a group chat screen is told about its group. */
    public interface GroupNotifyHandler {
        void onGroupForceExit();

        void onGroupNameChanged(String newName);

        void onApplied(int size);
    }

    /** On success the callback gets the group id (the IM picks one when the info has none). */
    public static void createGroupChat(GroupInfo groupInfo, IUIKitCallBack callBack) {
        V2TIMManager.getInstance().createGroup(groupInfo.getGroupType(), groupInfo.getId(), groupInfo.getGroupName(), new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String groupId) {
                groupInfo.setId(groupId);
                if (TextUtils.isEmpty(groupInfo.getFaceUrl())) {
                    invite(groupId, groupInfo, callBack);
                    return;
                }
                V2TIMGroupInfo face = new V2TIMGroupInfo();
                face.setGroupID(groupId);
                face.setFaceUrl(groupInfo.getFaceUrl());
                V2TIMManager.getGroupManager().setGroupInfo(face, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        invite(groupId, groupInfo, callBack);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callBack.onError(MODULE, code, desc);
                    }
                });
            }

            @Override
            public void onError(int code, String desc) {
                callBack.onError(MODULE, code, desc);
            }
        });
    }

    private static void invite(String groupId, GroupInfo groupInfo, IUIKitCallBack callBack) {
        List<String> ids = new ArrayList<>();
        String me = V2TIMManager.getInstance().getLoginUser();
        for (GroupMemberInfo m : groupInfo.getMemberDetails()) {
            if (m != null && !TextUtils.isEmpty(m.getAccount()) && !m.getAccount().equals(me) && !ids.contains(m.getAccount())) {
                ids.add(m.getAccount());
            }
        }
        if (ids.isEmpty()) {
            callBack.onSuccess(groupId);
            return;
        }
        V2TIMManager.getGroupManager().inviteUserToGroup(groupId, ids, new V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupMemberOperationResult> results) {
                callBack.onSuccess(groupId);
            }

            @Override
            public void onError(int code, String desc) {
                callBack.onError(MODULE, code, desc);
            }
        });
    }
}
