/*
 * An observer that ignores both success and error results; the App argument is not kept.
 */
package app.callbacks;

import com.ralnorio.shengchat.common.App;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class EmptyObserver extends BaseObserver<Object> {
    public EmptyObserver(App app) {
    }

    @Override
    public void onBusinessError(BaseEntry<Object> entry) {
    }

    @Override
    public void onBusinessSuccess(Object obj) {
    }
}
