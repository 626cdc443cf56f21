/*
 * On a successful IM config response, logs into TUIKit with the identity as a string and its
 * signature. It passes a TUIKitLoginCallback that keeps this observer, so the callback can reach
 * the App afterwards.
 */
package app.callbacks;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.network.modle.bean.im.BeanIMConfig;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.tencent.qcloud.tim.uikit.TUIKit;

public class IMConfigObserver extends BaseObserver {
    public final App app;

    public IMConfigObserver(App app) {
        this.app = app;
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
    }

    @Override
    public void onBusinessSuccess(Object obj) {
        BeanIMConfig entry = (BeanIMConfig) obj;
        super.onBusinessSuccess(entry);
        //IM信息类
        if (entry != null) {
            TUIKit.login(String.valueOf(entry.getIdentity()), entry.getSig(), new TUIKitLoginCallback(IMConfigObserver.this));
        }
    }
}
