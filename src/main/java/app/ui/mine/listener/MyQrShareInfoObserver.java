/*
 * Receives the share-info response for the QR code screen; a usable share URL becomes the
 * activity's qrContent and triggers generateQrCode on the activity.
 */
package app.ui.mine.listener;

import android.text.TextUtils;

import com.ralnorio.shengchat.component.activity.mine.MyQrCodeActivityV2;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupShareInfo;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class MyQrShareInfoObserver extends BaseObserver {

    public final MyQrCodeActivityV2 activity;

    public MyQrShareInfoObserver(MyQrCodeActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onBusinessError(BaseEntry baseEntry) {
        super.onBusinessError(baseEntry);
    }

    @Override
    public void onBusinessSuccess(Object baseEntry) {
        BeanGroupShareInfo object = (BeanGroupShareInfo) baseEntry;
        super.onBusinessSuccess(object);
        // A null response, a missing share object or an empty URL returns here, so qrContent keeps
        // its old value and no code is generated.
        if (object == null || object.getShare() == null || TextUtils.isEmpty(object.getShare().getUrl()))
            return;
        activity.qrContent = object.getShare().getUrl();
        MyQrCodeActivityV2.generateQrCode(activity);
    }

}
