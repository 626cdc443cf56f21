/*
 * Sends user-search responses to the SearchUserView of a SearchUserPresenter. A business error
 * calls showError with the entry's code and UI message. A success is cast to SearchUserInfo and
 * calls showUserInfo. The view is null-checked on each path.
 */
package search.user;

import com.ralnorio.shengchat.network.modle.bean.SearchUserInfo;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class SearchUserInfoObserver extends BaseObserver {

    public final SearchUserPresenter presenter;

    public SearchUserInfoObserver(SearchUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
        if (null != presenter.mViewTarget.get()) {
            presenter.mViewTarget.get().showError(entry.getError_code(), entry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object data) {
        SearchUserInfo info = (SearchUserInfo) data;
        // The base success handling runs first; a payload of the wrong type fails at the cast
        // above, before either call.
        super.onBusinessSuccess(info);
        if (null != presenter.mViewTarget.get()) {
            presenter.mViewTarget.get().showUserInfo(info);
        }
    }

}
