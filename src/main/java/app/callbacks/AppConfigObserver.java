/*
 * On a successful config response, stores the result on the shared App as appConfig; errors go
 * only to the base handler.
 */
package app.callbacks;

import android.content.Context;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.network.modle.bean.BeanAppConfig;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class AppConfigObserver extends BaseObserver {

    public final App app;

    public AppConfigObserver(App app, Context error) {
        super(error);
        this.app = app;
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
    }

    @Override
    public void onBusinessSuccess(Object obj) {
        // A null result passes the cast and overwrites appConfig with null.
        BeanAppConfig entry = (BeanAppConfig) obj;
        super.onBusinessSuccess(entry);
        //接口返回信息类
        app.appConfig = entry;

    }
}
