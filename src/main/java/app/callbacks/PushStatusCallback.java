/*
 * Handles vendor push service callbacks. On registration it records the returned registerID in the
 * PushTokenStore singleton. If the device matches one of three vendor checks, it passes that
 * token, with a business id chosen for that vendor, to the IM SDK's offline push manager. The
 * other callbacks only log their response codes.
 */
package app.callbacks;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

import app.common.util.CommonUtils;

public class PushStatusCallback implements ICallBackResultService {
    @Override
    public void onRegister(int responseCode, String registerID) {
        Log.i("p", "onRegister responseCode: " + responseCode + " registerID: " + registerID);
        // The token is written before it is read back, so the empty check below tests the
        // registerID just received; an empty or null ID is only logged and never sent.
        PushTokenStore.getInstance().token = registerID;
        PushTokenStore pushTokenStore = PushTokenStore.getInstance();
        String token = pushTokenStore.token;
        if (TextUtils.isEmpty(token)) {
            Log.i("r", "setPushTokenToTIM third token is empty");
        } else {
            // pick the offline push business id matching the device's vendor push channel
            V2TIMOfflinePushConfig config;
            if (CommonUtils.isXiaomiDevice()) {
                config = new V2TIMOfflinePushConfig(20549L, token);
            } else if (CommonUtils.isHuaweiDevice()) {
                config = new V2TIMOfflinePushConfig(20550L, token);
            } else {
                // Reached when neither the Xiaomi nor the Huawei check matched; unless Build.BRAND
                // or Build.MANUFACTURER equals the third vendor string, ignoring case, the method
                // returns without configuring offline push.
                if (!"oppo".equalsIgnoreCase(Build.BRAND) && !"oppo".equalsIgnoreCase(Build.MANUFACTURER)) {
                    return;
                }
                config = new V2TIMOfflinePushConfig(20551L, token);
            }
            V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, new OfflinePushTokenCallback(pushTokenStore));
        }
    }

    @Override
    public void onUnRegister(int responseCode) {
        Log.i("p", "onUnRegister responseCode: " + responseCode);
    }

    @Override
    public void onGetPushStatus(int responseCode, int status) {
        Log.i("p", "onGetPushStatus responseCode: " + responseCode +  " status: " + status);
    }

    @Override
    public void onGetNotificationStatus(int responseCode, int status) {
        Log.i("p", "onGetNotificationStatus responseCode: " + responseCode + " status: " + status);
    }

    @Override
    public void onSetPushTime(int responseCode, String s) {
        Log.i("p", "onSetPushTime responseCode: " + responseCode + " s: " + s);
    }
}
