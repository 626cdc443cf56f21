/*
 * Sends a not-interested mark for one entity, identified by id and type. On success it tells the
 * NotInterestedView which entity and list position were marked, and errors go to showError with
 * the server's code and UI message.
 */
package app.dynamic.presenter;

import com.ralnorio.shengchat.network.modle.params.dynamic.BodyNoInterested;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.DynamicApi;

public class NotInterestedPresenter extends BasePresenter<NotInterestedPresenter.NotInterestedView> {

    public NotInterestedPresenter(NotInterestedView information) {
        super(information);
    }

    /**
     * position is never sent to the server; the callback captures it and hands it back unchanged
     * in onNotInterested, so the view can find the row it came from.
     */
    public void markNotInterested(String id, String type, int position) {
        BodyNoInterested body = new BodyNoInterested();
        body.setEntity_id(id);
        body.setEntity_type(type);

        NetworkClient.subscribeOnMain(NetworkClient.createService(DynamicApi.class)
                .markNoInterested(body), new BaseObserver(getContext()) {
            @Override
            public void onBusinessError(BaseEntry errorEntry) {
                super.onBusinessError(errorEntry);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().showError(errorEntry.getError_code(), errorEntry.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(Object object) {
                super.onBusinessSuccess(object);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().onNotInterested(id, type, position);
                }
            }
        });


    }

    public interface NotInterestedView {
        void showError(int code, String errMsg);

        void onNotInterested(String id, String type, int position);
    }
}
