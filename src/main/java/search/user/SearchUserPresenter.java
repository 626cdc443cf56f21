/*
 * Holds a SearchUserView for SearchUserInfoObserver, which reads mViewTarget and calls
 * showUserInfo or showError; no request starts here.
 */
package search.user;

import com.ralnorio.shengchat.network.modle.bean.SearchUserInfo;
import com.sdk.work.presenter.BasePresenter;

public class SearchUserPresenter extends BasePresenter<SearchUserPresenter.SearchUserView> {
    public SearchUserPresenter(SearchUserView searchUserView) {
        super(searchUserView);
    }

    public interface SearchUserView {

        void showError(int error_code, String message);

        void showUserInfo(SearchUserInfo info);
    }
}
