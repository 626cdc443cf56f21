/*
 * Logs the outcome of handing an offline push token to the IM SDK; the PushTokenStore argument is
 * not kept.
 */
package app.callbacks;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;

public class OfflinePushTokenCallback implements V2TIMCallback {

    public OfflinePushTokenCallback(PushTokenStore pushTokenStore) {

    }

    @Override
    public void onError(int code, String desc) {
        Log.d("r", "setOfflinePushToken err code = " + code);
    }

    @Override
    public void onSuccess() {
        Log.d("r", "setOfflinePushToken success");
    }
}
