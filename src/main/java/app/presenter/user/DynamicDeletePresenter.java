/*
 * Deletes one dynamic item by sending a BodyDynamicDel built from its id to
 * DynamicApi.deleteDynamicBody through NetworkClient.subscribeOnMain, and reports the outcome
 * through DynamicDeleteView. The caller's list position travels with the request unchanged and
 * comes back in onDynamicDeleted, so the view can match the answer to a row. Failures pass the
 * server's error code and UI message instead.
 */
package app.presenter.user;

import com.ralnorio.shengchat.network.modle.params.dynamic.BodyDynamicDel;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.DynamicApi;

public class DynamicDeletePresenter extends BasePresenter<DynamicDeletePresenter.DynamicDeleteView> {
    public DynamicDeletePresenter(DynamicDeleteView viewTarget) { super(viewTarget); }

    public void deleteDynamic(String dynamicId, final int position) {
        // With no Context the method returns silently: no request is sent and neither view
        // callback fires.
        if (getContext() == null) return;
        BodyDynamicDel body = new BodyDynamicDel();
        // The id goes into the dynamic_ids field as given; nothing here checks it for null or
        // empty.
        body.setDynamic_ids(dynamicId);
        NetworkClient.subscribeOnMain(
                NetworkClient.createService(DynamicApi.class).deleteDynamicBody(body),
                new BaseObserver(getContext()) {
                    @Override
                    public void onBusinessSuccess(Object o) {
                        super.onBusinessSuccess(o);
                        if (mViewTarget.get() != null) {
                            mViewTarget.get().onDynamicDeleted(position);
                        }
                    }

                    @Override
                    public void onBusinessError(BaseEntry entry) {
                        super.onBusinessError(entry);
                        if (mViewTarget.get() != null) {
                            mViewTarget.get().onDynamicDeleteError(entry.getError_code(), entry.getUi_message());
                        }
                    }
                });
    }

    public interface DynamicDeleteView {
        void onDynamicDeleted(int position);
        void onDynamicDeleteError(int errorCode, String errorMsg);
    }
}
