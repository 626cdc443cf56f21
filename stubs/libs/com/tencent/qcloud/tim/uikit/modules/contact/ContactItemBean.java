/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): ContactItemBean, one row of a contact list (friend, group or member), with its index letter. */
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;

import java.io.Serializable;

public class ContactItemBean implements Serializable {
    private String id;
    private String remark;
    private String nickname;
    private String avatarurl;
    private boolean isGroup;
    private boolean isBlackList;
    private boolean isSelected;
    private boolean isEnable = true;
    private boolean isTop;
    private String baseIndexTag;

    public ContactItemBean() {
    }

    public ContactItemBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarurl() {
        return avatarurl;
    }

    public void setAvatarurl(String avatarurl) {
        this.avatarurl = avatarurl;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public boolean isBlackList() {
        return isBlackList;
    }

    public ContactItemBean setBlackList(boolean blackList) {
        isBlackList = blackList;
        return this;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    /** Pinned rows stay above the lettered ones and get no section header. */
    public boolean isTop() {
        return isTop;
    }

    public ContactItemBean setTop(boolean top) {
        isTop = top;
        return this;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public ContactItemBean setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }

    /** The text the index letter is taken from: remark, else nickname, else id. */
    public String getTarget() {
        if (!TextUtils.isEmpty(remark)) {
            return remark;
        }
        return !TextUtils.isEmpty(nickname) ? nickname : id;
    }

    public ContactItemBean covertTIMFriend(V2TIMFriendInfo timFriendInfo) {
        id = timFriendInfo.getUserID();
        remark = timFriendInfo.getFriendRemark();
        nickname = timFriendInfo.getUserProfile().getNickName();
        avatarurl = timFriendInfo.getUserProfile().getFaceUrl();
        return this;
    }

    public ContactItemBean covertTIMGroupBaseInfo(V2TIMGroupInfo group) {
        id = group.getGroupID();
        remark = group.getGroupName();
        avatarurl = group.getFaceUrl();
        isGroup = true;
        return this;
    }

    public ContactItemBean covertTIMGroupMemberFullInfo(V2TIMGroupMemberFullInfo member) {
        id = member.getUserID();
        nickname = !TextUtils.isEmpty(member.getNameCard()) ? member.getNameCard() : member.getNickName();
        avatarurl = member.getFaceUrl();
        isGroup = false;
        return this;
    }
}
