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
}
