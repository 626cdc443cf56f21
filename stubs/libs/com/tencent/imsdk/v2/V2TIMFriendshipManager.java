/* Stand-in for the Tencent IM SDK's V2TIMFriendshipManager (not served; needs native code and Tencent's servers):
 * answers the logged-in user's friends, black list and friend requests from the in-memory IM in V2TIMManager. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {
    private final V2TIMManager s = V2TIMManager.INSTANCE;

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        List<V2TIMFriendInfo> out;
        synchronized (s) {
            if (!s.checkLogin(callback)) {
                return;
            }
            out = new ArrayList<>(listOf(s.friends.get(s.loginUser)));
        }
        s.value(callback, out);
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        List<V2TIMFriendInfo> out;
        synchronized (s) {
            if (!s.checkLogin(callback)) {
                return;
            }
            out = new ArrayList<>(listOf(s.blackLists.get(s.loginUser)));
        }
        s.value(callback, out);
    }

    public void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback) {
        V2TIMFriendApplicationResult result = new V2TIMFriendApplicationResult();
        synchronized (s) {
            if (!s.checkLogin(callback)) {
                return;
            }
            result.friendApplicationList.addAll(listOf(s.friendApplications.get(s.loginUser)));
        }
        s.value(callback, result);
    }

    private static <T> List<T> listOf(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }
}
