/* Stand-in for the Tencent IM SDK (not served; needs native code and Tencent's servers): one friend request addressed to the logged-in user. */
package com.tencent.imsdk.v2;

public class V2TIMFriendApplication {
    String userID;

    public String getUserID() {
        return userID;
    }
}
