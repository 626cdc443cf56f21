/*
 * Requests home group chats for a location, category and page and reports them to a GroupChatView.
 * loadGroupChat is the only request this class starts. GroupMapObserver and GroupCategoryObserver
 * take the presenter and read its mViewTarget, so one view receives three independent results,
 * each with its own error method.
 */
package app.ui.group;

import com.ralnorio.shengchat.network.modle.bean.home.BeanGroupCategory;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChatWrap;
import com.ralnorio.shengchat.network.modle.bean.home.BeanMapStatistic;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.HomeApi;

import java.util.List;

/**
 * Loads home group chats. Map statistics and categories reach the same view through
 * GroupMapObserver and GroupCategoryObserver, which read mViewTarget directly.
 */
public class GroupChatPresenter extends BasePresenter<GroupChatPresenter.GroupChatView> {

    public GroupChatPresenter(GroupChatView viewTarget) {
        super(viewTarget);
    }

    /**
     * lat and lng travel as strings, unchanged, with category_id and page. Success gives the whole
     * BeanHomeGroupChatWrap to showGroupChat; a business error goes to showGroupChatError.
     */
    public void loadGroupChat(String lat, String lng, String category_id, int page) {
        NetworkClient.subscribeOnMain(NetworkClient.createService(HomeApi.class)
                .getHomeGroupChats(lat, lng, category_id, page), new BaseObserver(getContext()) {
            @Override
            public void onBusinessError(BaseEntry baseEntry) {
                super.onBusinessError(baseEntry);
                GroupChatView groupChatView = mViewTarget.get();
                if (groupChatView != null) {
                    groupChatView.showGroupChatError(baseEntry.getError_code(), baseEntry.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(Object data) {
                BeanHomeGroupChatWrap wrap = (BeanHomeGroupChatWrap) data;
                super.onBusinessSuccess(wrap);
                GroupChatView groupChatView = mViewTarget.get();
                if (groupChatView != null) {
                    groupChatView.showGroupChat(wrap);
                }
            }
        });
    }

    public interface GroupChatView {
        void showGroupChat(BeanHomeGroupChatWrap wrap);

        void showGroupChatError(int errorCode, String errorMessage);

        /**
         * Called by GroupMapObserver on success.
         */
        void showMapStatistics(List<BeanMapStatistic> listData);

        /**
         * Called by GroupMapObserver when its map-statistics request reports a business error.
         */
        void showCategoryError(int errorCode, String errorMessage);

        /**
         * Called by GroupCategoryObserver, not by this class.
         */
        void showCategories(List<BeanGroupCategory> listData);

        /**
         * Called by GroupCategoryObserver on a business error.
         */
        void showListError(int errorCode, String errorMessage);
    }
}
