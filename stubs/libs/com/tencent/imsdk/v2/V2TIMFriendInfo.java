/* Stand-in for the Tencent IM SDK (not served; needs native code and Tencent's servers): one friend or black-list entry of the logged-in user. */
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {
    String userID;
    String friendRemark;

    public String getUserID() {
        return userID;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    /** The friend's profile as the IM holds it now. */
    public V2TIMUserFullInfo getUserProfile() {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.userID = userID;
        info.nickName = V2TIMManager.INSTANCE.nickNameOf(userID);
        info.faceUrl = V2TIMManager.INSTANCE.faceUrlOf(userID);
        return info;
    }
}
