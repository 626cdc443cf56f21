/*
 * Loads the hot-search list from SearchV3Api and passes it to a HotSearchView. loadHotSearch
 * builds the service through NetworkClient and subscribes with an anonymous BaseObserver through
 * subscribeOnMain. The observer then forwards either the business error code with its UI message
 * or the decoded list to the view held by BasePresenter.
 */
package search.hot;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchHot;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.SearchV3Api;

import java.util.List;

public class HotSearchPresenter extends BasePresenter<HotSearchPresenter.HotSearchView> {

    public HotSearchPresenter(HotSearchView hotSearchView) {
        super(hotSearchView);
    }

    /**
     * 爆款热搜
     */
    public void loadHotSearch() {

        // No request is made without a Context, because the observer below is built with it; the
        // call then returns silently and the view gets no callback at all.
        Context context = getContext();
        if (null == context) {
            return;
        }

        NetworkClient.subscribeOnMain(NetworkClient.createService(SearchV3Api.class).getHotSearches(), new BaseObserver(context) {
            @Override
            public void onBusinessError(BaseEntry entry) {
                // The base handling runs first, and only then is the view told about the error.
                super.onBusinessError(entry);
                // mViewTarget.get() can give null once no view is attached, so it is checked
                // before every view call.
                if (null != mViewTarget.get()) {
                    mViewTarget.get().showError(entry.getError_code(), entry.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(Object data) {
                // This cast checks only that data is a List; the BeanSearchHot element type is not
                // verified, so a mismatch only surfaces when the view reads an element.
                List<BeanSearchHot> list = (List<BeanSearchHot>) data;
                super.onBusinessSuccess(list);
                if (null != mViewTarget.get()) {
                    mViewTarget.get().showHotSearch(list);
                }
            }
        });
    }

    public interface HotSearchView {
        void showError(int error_code, String message);

        void showHotSearch(List<BeanSearchHot> list);
    }
}
