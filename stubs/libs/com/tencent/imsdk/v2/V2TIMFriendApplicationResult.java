/* Stand-in for the Tencent IM SDK (not served; needs native code and Tencent's servers): the logged-in user's friend requests. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendApplicationResult {
    final List<V2TIMFriendApplication> friendApplicationList = new ArrayList<>();

    public List<V2TIMFriendApplication> getFriendApplicationList() {
        return friendApplicationList;
    }
}
