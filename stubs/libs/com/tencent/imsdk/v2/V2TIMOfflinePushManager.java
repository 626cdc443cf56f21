/* Stand-in for the Tencent IM SDK's V2TIMOfflinePushManager (not served; needs native code and Tencent's servers):
 * keeps the logged-in user's offline push config in the in-memory IM; nothing is pushed from one process. */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    private final V2TIMManager s = V2TIMManager.INSTANCE;

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        synchronized (s) {
            if (!s.checkLogin(callback)) {
                return;
            }
            if (config == null) {
                s.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no config");
                return;
            }
            s.offlinePushConfigs.put(s.loginUser, config);
        }
        s.success(callback);
    }
}
