/*
 * Holds the FeedView that FeedDoneObserver, FeedDynamicObserver and SearchBroadcastObserver call
 * back. Each observer has its own success callback, and all three use the one onFeedError. The
 * presenter sends no request itself.
 */
package g.q.a.i.presenter;

import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListWrap;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchBorcast;
import com.sdk.work.presenter.BasePresenter;

import java.util.List;

public class FeedPresenter extends BasePresenter<FeedPresenter.FeedView> {
    public FeedPresenter(FeedView viewTarget) { super(viewTarget); }

    public interface FeedView {
        void onBroadcastFeed(List<BeanSearchBorcast> data);
        void onDynamicFeed(BeanDynamicListWrap data);
        void onFeedLoaded();
        void onFeedRefreshed();
        void onFeedError(int errorCode, String errorMsg);
    }
}
