/*
 * On any broadcast, registers the app id with the shared App.wxApi; the intent's content is
 * ignored and the App argument is not kept.
 */
package app.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralnorio.shengchat.common.App;

public class WeChatRegisterReceiver extends BroadcastReceiver {
    public WeChatRegisterReceiver(App app) {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // 将该app注册到微信
        App.wxApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
    }
}
