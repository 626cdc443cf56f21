/*
 * Shows a feed of posts at the location of the parent DynamicFragment's selected POI, with the
 * source chosen by the "type_data" argument: type 10001 calls getDynamicListByToken with the
 * keyword, and any other type calls getFollowFeed with a page number. Both requests hand their
 * observer the DynamicListWrapPresenter from createContent(), and results come back in
 * showDynamicList or showDynamicListError, where isLoading picks append or replace. Row actions
 * each go through their own presenter: likes patch a row in place, deletion removes by position
 * after a confirm popup, and not-interested and report results remove rows by post id. The
 * fragment must sit inside a DynamicFragment, since both load paths cast the parent to it.
 */
package com.ralnorio.shengchat.component.fragment.dynamic;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.adapter.AdapterNearByDynamic;
import com.ralnorio.shengchat.component.fragment.base.BaseDynamicRecycleFragment;
import com.ralnorio.shengchat.component.fragment.main.DynamicFragment;
import com.ralnorio.shengchat.component.widget.popup.DeleteDynamicPop;
import com.ralnorio.shengchat.component.widget.popup.ReportAndNoInterestedDynamicPop;
import com.ralnorio.shengchat.component.widget.popup.UserCenterReportPopup;
import com.ralnorio.shengchat.network.modle.bean.BeanPraise;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListWrap;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanRangeDynamicListWrap;
import com.ralnorio.shengchat.network.modle.bean.im.BeanBlackInfo;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendDetailInfo;
import com.sdk.work.AppUtils;
import com.sdk.work.utils.UtilsToast;
import com.sdk.work.utils.toast.ToastUtils;

import app.common.util.CommonUtils;
import app.base.LifecycleCallback;
import app.network.NetworkClient;
import app.network.api.DynamicApi;
import app.ui.presenter.PraisePresenter;
import app.ui.presenter.ReportPresenter;
import app.dynamic.presenter.DynamicListByTokenObserver;
import app.dynamic.presenter.DynamicListWrapPresenter;
import app.dynamic.presenter.DynamicListWrapObserver;
import app.dynamic.presenter.NotInterestedPresenter;
import app.social.presenter.BlackListPresenter;
import app.presenter.user.DynamicDeletePresenter;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NearByDynamicFragment extends BaseDynamicRecycleFragment implements DynamicListWrapPresenter.DynamicListView, OnRefreshLoadMoreListener, AdapterNearByDynamic.OnItemSelectedListener, PraisePresenter.PraiseView, DeleteDynamicPop.OnDeleteClickListener, DynamicDeletePresenter.DynamicDeleteView, ReportAndNoInterestedDynamicPop.OnReportAndNoInterestedListener, UserCenterReportPopup.ReportReasonListener, ReportPresenter.ReportView, NotInterestedPresenter.NotInterestedView, BlackListPresenter.BlackListView {

    public AdapterNearByDynamic adapter;

    @BindView(R.id.ll_empty)
    public View emptyView;

    @BindView(R.id.tv_empty)
    public TextView tvEmpty;

    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;

    /**
     * Feed selector from the "type_data" argument: 10001 means the keyword feed, and any other
     * value means the follow feed with page numbers.
     */
    public int type;

    public PraisePresenter likePresenter;
    public DynamicDeletePresenter deletePresenter;
    public ReportPresenter reportPresenter;
    public NotInterestedPresenter hidePresenter;
    public BlackListPresenter blackListPresenter;

    /**
     * Cleared by each onRefresh() call. It is sent only with type 10001 requests, and it decides how full
     * pages are handled in showDynamicList.
     */
    public String keyword = "";

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_layout_nearby_dynamic;
    }

    @Override
    public int getPlaceholderMargin() {
        return R.id.fl_content;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoading = true;
        // Both load paths read the point from getPoiInfo() on every call, so a newly picked POI
        // takes effect on the next refresh or load-more; the doubles are sent as strings.
        LatLng poiLocation = ((DynamicFragment) getParentFragment()).getPoiInfo().getLocation();
        String latitude = String.valueOf(poiLocation.latitude );
        String longitude = String.valueOf(poiLocation.longitude);
        if(type==10001){
            DynamicListWrapPresenter presenter = (DynamicListWrapPresenter) getContent();
            // The keyword request carries no page number, so a load-more on type 10001 sends the
            // same parameters as a refresh with the same keyword.
            NetworkClient.subscribeOnMain(NetworkClient.createService(DynamicApi.class).getDynamicListByToken(latitude,longitude,"dynamic",keyword), new DynamicListByTokenObserver(presenter));
        }else{
            DynamicListWrapPresenter presenter = (DynamicListWrapPresenter) getContent();
            // The follow feed asks for page + 1, where page is the inherited field; nothing in
            // this class assigns page.
            NetworkClient.subscribeOnMain(NetworkClient.createService(DynamicApi.class).getFollowFeed(latitude,longitude,page+1), new DynamicListWrapObserver(presenter));
        }
    }

    @Override
    public Object createContent() {
        return new DynamicListWrapPresenter(this);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // isLoading = false makes showDynamicList replace the list and makes showDynamicListError
        // finish a refresh.
        isLoading = false;
        // Clearing the keyword first means type 10001 requests from onRefresh() always send an empty
        // keyword.
        keyword = "";
        LatLng poiLocation = ((DynamicFragment) getParentFragment()).getPoiInfo().getLocation();
        String latitude = String.valueOf(poiLocation.latitude);
        String longitude = String.valueOf(poiLocation.longitude);
        if(type==10001){
            DynamicListWrapPresenter presenter = (DynamicListWrapPresenter) getContent();
            NetworkClient.subscribeOnMain(NetworkClient.createService(DynamicApi.class).getDynamicListByToken(latitude,longitude,"dynamic",keyword), new DynamicListByTokenObserver(presenter));
        }else{
            DynamicListWrapPresenter presenter = (DynamicListWrapPresenter) getContent();
            // Page is sent as is, not page + 1 as in onLoadMore().
            NetworkClient.subscribeOnMain(NetworkClient.createService(DynamicApi.class).getFollowFeed(latitude,longitude,page), new DynamicListWrapObserver(presenter));
        }
    }

    @Override
    public void showDynamicList(BeanDynamicListWrap response) {
        List<BeanDynamicList> data = response.getDynamics();
        if (isLoading) {
            // Append path: fewer than 10 posts, or a full page with an empty keyword, go to
            // finishLoadMoreWithNoMoreData(). Only a full page with a keyword goes to finishLoadMore().
            // Example: 10 posts with keyword "" route to finishLoadMoreWithNoMoreData().
            if (data.size() < 10) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // Both conditions are needed: a follow feed (type not 10001) returning a full page
                // of 10 keeps load-more open.
                if(type==10001&&keyword.isEmpty()){
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }else{
                    smartRefreshLayout.finishLoadMore();
                }
            }
            List<BeanDynamicList> result = new ArrayList<>(data);
            adapter.addItem(result);
        } else {
            if (data!=null&&!data.isEmpty()) {
                // Replace path follows the same split. A full page with a keyword routes to finishRefresh(),
                // and everything else to finishRefreshWithNoMoreData().
                if (data.size() < 10) {
                    // Example: a refresh returning 6 posts closes load-more with no more data,
                    // while 10 follow-feed posts leave it open.
                    smartRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    if(type==10001&&keyword.isEmpty()){
                        smartRefreshLayout.finishRefreshWithNoMoreData();
                    }else{
                        smartRefreshLayout.finishRefresh();
                    }
                }
                // Only the posts go in, with no count header, so every row this fragment adds is a
                // BeanDynamicList.
                List<Object> result = new ArrayList<>(data);
                adapter.clearOldToAddNew(result);
                smartRefreshLayout.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            } else {
                // The whole refresh layout is hidden in favour of the empty view, and the text
                // depends on the feed: a prompt to post for type 10001, a prompt to follow people
                // otherwise.
                smartRefreshLayout.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                if(type==10001) {
                    tvEmpty.setText("还没有动态哦，快去发个动态吧～");
                }else{
                    tvEmpty.setText("还没有关注的人哦，\n查看动态或群聊，关注一些志同道合的好友～");
                }
                ivEmpty.setBackgroundResource(R.drawable.icon_empty_box);
                smartRefreshLayout.finishRefreshWithNoMoreData();
            }
        }
    }


    @Override
    public void showError(int code, String msg) {

    }

    @Override
    public void showDynamicListError(int code, String msg){
        ToastUtils.show(msg);
        // Neither path uses the no-more-data variant, so the user can pull or scroll again to
        // retry.
        if (isLoading) {
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showRangeDynamicList(BeanRangeDynamicListWrap response) {

    }

    @Override
    public void showRangeError(int code, String msg) {

    }

    @Override
    public void onItemSelected(String id) {
        // Sends the tapped post's id with the "likeDynamic" action; onPraised matches the result
        // against post ids.
        likePresenter.praise(id, "likeDynamic");
    }

    @Override
    public void onDelete(String objectId, int position) {
        // Deletion starts only from the confirm popup's onConfirm callback. The position is passed
        // on so onDynamicDeleted removes that row.
        CommonUtils.showCommonCenterPopupIds(getActivity(), R.string.str_dynamic_delete_dynamic_hint, R.string.cancel, R.string.str_confirm, 1,
                        new LifecycleCallback() {
                            @Override
                            public void onConfirm() {
                                deletePresenter.deleteDynamic(objectId,position);
                            }

                            @Override
                            public void onCancel() {

                            }

                        });
    }

    @Override
    public void onDynamicDeleted(int position) {
        // Removes the row at the position that was handed to onDelete when the popup opened.
        adapter.removeItem(position);
    }

    @Override
    public void onDynamicDeleteError(int code, String msg) {
        // A failed delete shows the server message and leaves the row in place.
        ToastUtils.show(msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        likePresenter = new PraisePresenter(this);
        deletePresenter = new DynamicDeletePresenter(this);
        reportPresenter = new ReportPresenter(this);
        hidePresenter = new NotInterestedPresenter(this);
        blackListPresenter = new BlackListPresenter(this);
        // getArguments() must be non-null and hold "type_data"; type is read here, before
        // onViewCreated triggers the first load.
        type = getArguments().getInt("type_data");
    }

    @Override
    public void onDestroy() {
        // Nulling the presenters drops this fragment's references to them when it is destroyed.
        if (likePresenter != null) {
            likePresenter = null;
        }
        if (deletePresenter != null) {
            deletePresenter = null;
        }

        if (reportPresenter != null) {
            reportPresenter = null;
        }

        if (hidePresenter != null) {
            hidePresenter = null;
        }

        if (blackListPresenter != null) {
            blackListPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        adapter = new AdapterNearByDynamic(getActivity(), true, true,false);
        adapter.itemSelectedListener = this;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        // autoRefresh() runs last so that the adapter and layout manager exist before onRefresh()
        // fires and its response reaches showDynamicList.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onPraised(BeanPraise data, String userId, String extra) {
        for (int i = 0, length1 = adapter.mItems.size(); i < length1; i++) {
            // The cast assumes every row is a BeanDynamicList, which holds because showDynamicList
            // adds only posts; the first row whose id matches gets the new like state and count.
            BeanDynamicList item = ((BeanDynamicList) adapter.mItems.get(i));
            if (item.getId().equals(userId)) {
                item.setIs_like(data.isIs_liked() ? 1 : 0);
                item.setLike_count(String.valueOf(data.getLike_count()));
                adapter.notifyItemChanged(i, R.id.tv_praise_num);
                break;
            }
        }
    }

    @Override
    public void onPraiseError(int code, String msg) {

    }

    @Override
    public void onNoInterested(String id, int position) {
        // The post is removed only when onNotInterested reports success, and then by id rather
        // than by position.
        hidePresenter.markNotInterested(id, "dynamic", position);
    }

    @Override
    public void onNotInterested(String id, String ignored, int position) {
        removeDynamicById(id);
        UtilsToast.toastCustomViewInCenter(AppUtils.getNormalToastView("已屏蔽该类型动态"));
    }

    public void removeDynamicById(String targetId) {
        // getItemCount() is read again on each pass, so the bound shrinks as rows go; rows whose
        // id equals targetId are removed through adapter.removeItem(i).
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object item = adapter.mItems.get(i);
            if (((BeanDynamicList) item).getId().equals(targetId)) {
                adapter.removeItem(i);
            }
        }
    }


    @Override
    public void onReport(String id, int position, String userId) {
        // The popup is built for this post and its author, and registering this fragment sends the
        // chosen reason to onReasonSelected.
        UserCenterReportPopup dialog = new UserCenterReportPopup(getActivity(), true, id, "dynamic_detail", userId);
        dialog.setOnReportReasonClickListener(this);
        getActivity();
        // show the report popup centered on screen
        PopupInfo config = new PopupInfo();
        config.popupType = PopupType.Center;
        dialog.popupInfo = config;
        dialog.show();
    }

    @Override
    public void onReasonSelected(String type, String userId, String dynamicId) {
        // reason "-1" blocks the user instead of reporting
        if (type.equals("-1")){
            // Blocking goes to BlackListPresenter; none of the BlackListView callbacks in this
            // class change the list.
            blackListPresenter.addBlack(userId);
        }else{
            // A report sends the author id, the post id and the reason code; on success onReported
            // removes the post by id.
            reportPresenter.report(userId, dynamicId, type);
        }
    }

    @Override
    public void onReported(String dynamicId, String userId){
        // Removal uses the post id the presenter returns, so it still finds the row if positions
        // have shifted.
        removeDynamicById(dynamicId);
        UtilsToast.toastCustomViewInCenter(AppUtils.getNormalToastView("举报成功"));
    }

    @Override
    public void onReportError(int code, String msg) {

    }

    @Override
    public void onBlackInfoLoaded(BeanBlackInfo data) {

    }

    @Override
    public void onBlackStatusLoaded(boolean inBlackList) {

    }

    @Override
    public void onBlackRemoved(String userId) {

    }

    @Override
    public void onBlackRemoveFailed() {

    }

    @Override
    public void onFriendDetailLoaded(BeanFriendDetailInfo data) {

    }
}
