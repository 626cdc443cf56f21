/*
 * Loads one page of nearby users through DynamicApi.getNearbyUsers and shows only the user list
 * from the wrapped response. Server business errors reach showError with the entry's code and UI
 * message. ApiException failures reach showError with the exception's code and message. The
 * request is skipped when getContext() returns null, and every callback does nothing once
 * mViewTarget.get() is null.
 */
package app.dynamic.presenter;

import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanHearByPeopleList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanHearByPeopleListWrap;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.exception.ApiException;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import java.util.List;

import app.network.NetworkClient;
import app.network.api.DynamicApi;

public class HearByPeoplePresenter extends BasePresenter<HearByPeoplePresenter.HearByPeopleView> {
    public HearByPeoplePresenter(HearByPeopleView information) {
        super(information);
    }

    public void loadHearByPeople(String accessToken, String uid, int page) {
        if (getContext() == null) {
            return;
        }

        NetworkClient.subscribeOnMain(NetworkClient.createService(DynamicApi.class)
                .getNearbyUsers(accessToken, uid, page), new BaseObserver() {
            @Override
            public void onBusinessError(BaseEntry errorEntry) {
                super.onBusinessError(errorEntry);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().showError(errorEntry.getError_code(), errorEntry.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(Object object) {
                BeanHearByPeopleListWrap result = (BeanHearByPeopleListWrap) object;
                super.onBusinessSuccess(result);
                if (mViewTarget.get() != null) {
                    // Only getUser() of the wrapper reaches the view; any other fields in
                    // BeanHearByPeopleListWrap are dropped here.
                    mViewTarget.get().showHearByPeople(result.getUser());
                }
            }

            @Override
            public void onFailure(ApiException apiException) {
                // Base failure handling runs before the view is told, so both see the same
                // exception.
                super.onFailure(apiException);

                if (mViewTarget.get() != null) {
                    mViewTarget.get().showError(apiException.getCode(), apiException.getMessage());
                }
            }
        });
    }

    public interface HearByPeopleView {
        void showError(int code, String errMsg);

        void showHearByPeople(List<BeanHearByPeopleList> peopleList);
    }
}
