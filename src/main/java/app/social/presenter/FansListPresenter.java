/*
 * Presenter whose view receives a page of fan entries or an error, delivered by FansListObserver
 * and FansPageObserver.
 */
package app.social.presenter;

import com.ralnorio.shengchat.network.modle.bean.BeanList;
import com.ralnorio.shengchat.network.modle.bean.fans.BeanFansInfoItem;
import com.sdk.work.presenter.BasePresenter;

/**
 * FansList Presenter - handles fans list operations
 */
public class FansListPresenter extends BasePresenter<FansListPresenter.FansListView> {

    /**
     * Both fan observers call these same two methods.
     */
    public interface FansListView {
        void onFansLoaded(BeanList<BeanFansInfoItem> list);
        void onFansError(int errorCode, String message);
    }

    public FansListPresenter(FansListView view) {
        super(view);
    }
}
