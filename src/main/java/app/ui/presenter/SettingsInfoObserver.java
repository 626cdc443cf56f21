/*
 * Hands loaded settings to SettingsPresenter's view. A success payload is cast to BeanSettingInfo
 * and shown through showSettings. A business error forwards the entry's code and UI message to
 * onSettingsError.
 */
package app.ui.presenter;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.user.BeanSettingInfo;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class SettingsInfoObserver extends BaseObserver {
    public final SettingsPresenter presenter;

    public SettingsInfoObserver(SettingsPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry baseEntry) {
        super.onBusinessError(baseEntry);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onSettingsError(baseEntry.getError_code(), baseEntry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object baseEntry) {
        // The cast runs before super.onBusinessSuccess, so a payload of another type throws before
        // any handling; a null payload passes the cast and reaches showSettings as null.
        BeanSettingInfo settings = (BeanSettingInfo) baseEntry;
        super.onBusinessSuccess(settings);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showSettings(settings);
        }
    }

}
