/*
 * Handles the push registration result: on success it logs the device token and saves it in
 * preferences under pref_push_token_key when it is a String; failures are only logged.
 */
package app.callbacks;

import android.util.Log;

import com.ralnorio.shengchat.common.App;
import com.sdk.work.utils.cache.PrefHelper;
import com.tencent.android.tpush.XGIOperateCallback;

public class TPushRegisterCallback implements XGIOperateCallback {
    public TPushRegisterCallback(App app) {
    }

    @Override
    public void onSuccess(Object data, int i) {
        Log.e("TPush", "注册成功，设备token为：" + data);
        Log.e("http", "注册成功，设备token为：" + data);
        // Non-String data is logged but not saved.
        if (data instanceof String) {
            //保存
            PrefHelper.putString("pref_push_token_key", (String) data);
        }
    }

    @Override
    public void onFail(Object data, int errCode, String msg) {
        Log.d("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg);
    }
}
