/* Stand-in for the Tencent IM SDK (not served; needs native code and Tencent's servers): a group's profile, as set by setGroupInfo and answered by getJoinedGroupList. */
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    String groupID;
    String groupType;
    String groupName;
    String introduction;
    String notification;
    String faceUrl;
    String owner;
    int recvOpt;

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getNotification() {
        return notification;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getOwner() {
        return owner;
    }

    public int getRecvOpt() {
        return recvOpt;
    }
}
