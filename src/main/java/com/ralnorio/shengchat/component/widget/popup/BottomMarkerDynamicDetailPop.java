/*
 * Bottom popup that shows one dynamic together with its paged comments and lets the user like,
 * comment, reply, report, block, delete or mark it as not interesting. onCreate binds the views,
 * creates one presenter for each kind of request and registers with EventBus. onShow must run
 * next: it builds the adapter and the location client and requests comment page 1. Presenter
 * results return through the view callbacks; showReplies fills the adapter, and the
 * refresh/load-more state decides which spinner is finished. Sending a comment stores the text in
 * fields and starts location, whose registered listener receives the fix; other popups and posted
 * events call back into this class through the listener interfaces and subscriptions.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.adapter.AdapterDynamicComment;
import com.ralnorio.shengchat.network.modle.bean.BeanPraise;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailComment;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailMoreReplyWrap;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicEmptyComment;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanSendComment;
import com.ralnorio.shengchat.network.modle.bean.im.BeanBlackInfo;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendDetailInfo;
import com.ralnorio.shengchat.network.modle.event.EventDeleteComment;
import com.ralnorio.shengchat.network.modle.event.EventReportOrNoInterestedFromDetail;
import com.ralnorio.shengchat.network.modle.event.EventShowCommentReportReason;
import com.ralnorio.shengchat.network.modle.params.dynamic.BodySendComment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdk.work.AppUtils;
import com.sdk.work.utils.UtilsToast;
import com.sdk.work.utils.toast.ToastUtils;

import app.base.LifecycleCallback;
import app.popup.listener.BottomMarkerLocationListener;
import app.ui.presenter.PraisePresenter;
import app.ui.presenter.ReportPresenter;
import app.dynamic.presenter.DynamicCommentPresenter;
import app.dynamic.presenter.NotInterestedPresenter;
import app.presenter.user.DynamicDeletePresenter;
import app.social.presenter.BlackListPresenter;
import app.common.util.CommonUtils;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BottomMarkerDynamicDetailPop extends BottomPopupView implements ReportPresenter.ReportView,
        PraisePresenter.PraiseView, DynamicDeletePresenter.DynamicDeleteView, BlackListPresenter.BlackListView,
        NotInterestedPresenter.NotInterestedView, DynamicCommentPresenter.DynamicCommentView, OnRefreshLoadMoreListener,
        AdapterDynamicComment.CommentListener, BottomEditCommentPop.SendListener, DeleteDynamicPop.OnDeleteClickListener,
        ReportAndNoInterestedDynamicPop.OnReportAndNoInterestedListener, UserCenterReportPopup.ReportReasonListener {

    /**
     * Used for report requests (report() in onReasonSelected).
     */
    public ReportPresenter commentPresenter;
    /**
     * Sends likes for both the dynamic and its comments; onPraised tells them apart by target
     * type.
     */
    public PraisePresenter likePresenter;
    /**
     * Performs the dynamic deletion confirmed in onDelete.
     */
    public DynamicDeletePresenter reportPresenter;
    /**
     * Adds the dynamic's author to the blacklist from onReasonSelected.
     */
    public BlackListPresenter userCenterPresenter;
    /**
     * Sends the "not interested" request from onNoInterested.
     */
    public NotInterestedPresenter blackPresenter;
    /**
     * Loads comment pages and deletes comments.
     */
    public DynamicCommentPresenter dynamicPresenter;
    public AdapterDynamicComment adapter;

    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.ll_empty)
    public View emptyView;
    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.rl_send)
    public View rlSend;

    /**
     * The last comment page loaded. Load-more requests pageIndex + 1 and the value only grows in
     * showReplies, so a failed request is retried with the same page: after page 1, a load-more
     * asks for 2 and a 10-item answer sets it to 2.
     */
    public int pageIndex = 1;
    /**
     * Set to true by onLoadMore and to false by onRefresh; the first load from onShow keeps the
     * default false, so it is handled as a refresh.
     */
    public boolean isLoadMore;
    public BeanDynamicList dynamic;
    public LocationClient locationClient = null;
    public BDLocation location;
    /**
     * These three fields carry the pending comment from onSend to the location listener.
     */
    public String commentId;
    public String replyId;
    public String content;

    @Override
    public void onReport(String dynamicId, int position, String dynamicPublishTime) {
        // 打开举报界面
        // 实例化举报弹框
        UserCenterReportPopup mUserCenterReportPopup;
        // The type "dynamic_detail" is the value onReported checks before it posts the event and
        // dismisses this popup.
        mUserCenterReportPopup = new UserCenterReportPopup(getContext(), true, dynamicId, "dynamic_detail", "");
        // 设置举报弹框点击监听
        mUserCenterReportPopup.setOnReportReasonClickListener(this);
        // 展示举报弹框
        getContext();
        PopupInfo config = new PopupInfo();
        config.popupType = PopupType.Center;
        mUserCenterReportPopup.popupInfo = config;
        mUserCenterReportPopup.show();
    }

    @Override
    public void onNoInterested(String dynamicId, int position) {
        blackPresenter.markNotInterested(dynamicId, "dynamic", position);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Set before the request, because the response handlers read it to decide between
        // appending and replacing.
        isLoadMore = true;
        dynamicPresenter.loadComments(dynamic.getId(), pageIndex + 1);
    }

    @Override
    public void onCommentClick(String commentId) {
        likePresenter.praise(commentId, "likeDynamicComment");
    }

    @Override
    public void onLike(String dynamicId) {
        likePresenter.praise(dynamicId, "likeDynamic");
    }

    @Override
    public void onPublish() {
        showEditCommentPop("", "", "");
    }

    public BottomMarkerDynamicDetailPop(Context context, BeanDynamicList dynamic) {
        super(context);
        this.dynamic = dynamic;
    }

    public interface ShareClickListener {
    }

    public void setOnShareClickListener(BottomMarkerDynamicDetailPop.ShareClickListener listener) {
    }

    @Override
    public void onCreate() {
        // This view is both the binding target and the view root, so the views annotated with
        // BindView are filled only after this call.
        ButterKnife.bind(this, this);
        commentPresenter = new ReportPresenter(this);
        likePresenter = new PraisePresenter(this);
        reportPresenter = new DynamicDeletePresenter(this);
        userCenterPresenter = new BlackListPresenter(this);
        blackPresenter = new NotInterestedPresenter(this);
        dynamicPresenter = new DynamicCommentPresenter(this);
        // The check avoids the exception EventBus throws on a second registration if onCreate runs
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onShow() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Loading starts only at the end of onShow(). The adapter and layout manager must exist before
        // the first showReplies arrives.
        adapter = new AdapterDynamicComment(getContext(), dynamic.getId(), true);
        adapter.listener = this;
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);

        // locationClient exists only after onShow() has run, and onSend depends on it.
        locationClient = new LocationClient(getContext().getApplicationContext());

        locationClient.registerLocationListener(new BottomMarkerLocationListener(this));

        // The listener is registered here, but locating starts only when onSend calls start().
        locationClient.setLocOption(CommonUtils.createLocationOption());
        dynamicPresenter.loadComments(dynamic.getId(), pageIndex);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_bottom_marker_dynamic_detail;
    }

    @OnClick({R.id.iv_back, R.id.rl_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                dismiss();
                break;
            case R.id.rl_send:
                showEditCommentPop("", "", "");
                break;
        }
    }

    public final void showEditCommentPop(String conversationDialog, String replyUserId, String commentId) {
        // An empty reply user and comment id open a new top-level comment; onReply reuses this
        // popup with other arguments.
        BottomEditCommentPop popup = new BottomEditCommentPop(getContext(), conversationDialog, replyUserId, commentId);
        popup.setOnSendClickListener(this);
        getContext();
        PopupInfo config = new PopupInfo();
        config.autoOpenSoftInput = true;
        // The shadow background is on here and off in onReply, which otherwise builds the same
        // configuration.
        config.hasShadowBg = true;
        config.hasBlurBg = false;
        // 按弹窗类型设置弹出位置
        if ((Object) popup instanceof CenterPopupView) {
            config.popupType = PopupType.Center;
        } else {
            config.popupType = PopupType.Bottom;
        }
        popup.popupInfo = config;
        popup.show();
    }

    /**
     * Replaces the list and the send bar with the deleted-state message; it is reached on a
     * successful delete and on a 404 comment load.
     */
    public final void showDynamicDeleted() {
        emptyView.setVisibility(View.VISIBLE);
        ivEmpty.setBackgroundResource(R.drawable.icon_empty_dynamic);
        tvEmpty.setText("该动态已删除");
        rlSend.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh(RefreshLayout itemGroupListRefreshLayout) {
        isLoadMore = false;
        // Going back to page 1 also makes showReplies rebuild the list with the dynamic at the
        // top.
        pageIndex = 1;
        dynamicPresenter.loadComments(dynamic.getId(), pageIndex);
    }

    @Override
    public void onDestroy() {
        if (commentPresenter != null) {
            commentPresenter = null;
        }
        if (likePresenter != null) {
            likePresenter = null;
        }
        if (reportPresenter != null) {
            reportPresenter = null;
        }
        if (userCenterPresenter != null) {
            userCenterPresenter = null;
        }
        if (blackPresenter != null) {
            blackPresenter = null;
        }
        // Unregistering stops EventBus from delivering events to this popup after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDeleteComment(EventDeleteComment event) {
        // The deletion runs through dynamicPresenter and ends in onCommentDeleted, which removes
        // the row at the same position.
        dynamicPresenter.deleteComment(event.getId(), event.getPosition());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShowCommentReportReason(EventShowCommentReportReason event) {
        // 实例化举报弹框
        UserCenterReportPopup mUserCenterReportPopup = new UserCenterReportPopup(getContext(), true, event.getId(), event.getType(), "");
        // 设置举报弹框点击监听
        mUserCenterReportPopup.setOnReportReasonClickListener(this);
        // 展示举报弹框
        getContext();
        PopupInfo config = new PopupInfo();
        config.popupType = PopupType.Center;
        mUserCenterReportPopup.popupInfo = config;
        mUserCenterReportPopup.show();
    }

    @Override
    public void showError(int code, String errorMessage) {
    }

    @Override
    public void showSendError(int code, String errorMessage) {
        ToastUtils.show(errorMessage);
    }

    @Override
    public void onPraised(BeanPraise info, String targetId, String targetType) {
        // Only the first adapter item with a matching id is updated; an id that is not in the list
        // changes nothing.
        if (targetType.equals("likeDynamicComment")) {
            for (int i = 0; i < adapter.mItems.size(); i++) {
                if (adapter.mItems.get(i) instanceof BeanDynamicDetailComment) {
                    BeanDynamicDetailComment item = (BeanDynamicDetailComment) adapter.mItems.get(i);
                    if (item.getId().equals(targetId)) {
                        // The adapter stores the like state as 1 or 0, converted from the boolean
                        // in the response.
                        item.setIs_like(info.isIs_liked() ? 1 : 0);
                        item.setLike_count(info.getLike_count());
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        } else if (targetType.equals("likeDynamic")) {
            for (int i = 0; i < adapter.mItems.size(); i++) {
                if (adapter.mItems.get(i) instanceof BeanDynamicList) {
                    BeanDynamicList listBean = (BeanDynamicList) adapter.mItems.get(i);
                    if (listBean.getId().equals(targetId)) {
                        listBean.setIs_like(info.isIs_liked() ? 1 : 0);
                        // The dynamic keeps its like count as a string, while comments take the
                        // number directly.
                        listBean.setLike_count(String.valueOf(info.getLike_count()));
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onPraiseError(int code, String errorMessage) {
    }

    @Override
    public void onDynamicDeleted(int position) {
        showDynamicDeleted();
    }

    @Override
    public void onDynamicDeleteError(int code, String errorMessage) {
        ToastUtils.show(errorMessage);
    }

    @Override
    public void onBlackStatusLoaded(boolean is_in_blacklist) {
    }

    @Override
    public void onBlackInfoLoaded(BeanBlackInfo blackInfo) {
    }

    @Override
    public void onFriendDetailLoaded(BeanFriendDetailInfo info) {
    }

    @Override
    public void showCommentDeleteError(int code, String errorMessage) {
    }

    @Override
    public void onBlackRemoved(String userId) {
    }

    @Override
    public void onBlackRemoveFailed() {
    }

    @Override
    public void onNotInterested(String viewerId, String type, int position) {
        // Other screens are told about the hidden dynamic through the posted event before this
        // popup closes.
        EventBus.getDefault().post(new EventReportOrNoInterestedFromDetail(viewerId));
        dismiss();
    }

    @Override
    public void onReportError(int code, String errorMessage) {
        ToastUtils.show(errorMessage);
    }

    @Override
    public void onReported(String info, String targetType) {
        // Only a report of the dynamic itself closes the popup; reports of comments keep it open,
        // and the success toast appears in both cases.
        if (targetType.equals("dynamic_detail")) {
            EventBus.getDefault().post(new EventReportOrNoInterestedFromDetail(info));
            dismiss();
        }
        UtilsToast.toastCustomViewInCenter(AppUtils.getNormalToastView("举报成功"));
    }

    @Override
    public void showCommentLoadError(int code, String errorMessage) {
    }

    @Override
    public void showMoreRepliesError(int code, String errorMessage) {
    }

    @Override
    public void showCommentSent(BeanSendComment info, BodySendComment send) {
        // Reloading from page 1 shows the new comment instead of inserting it locally.
        onRefresh(smartRefreshLayout);
        ToastUtils.show("发送成功");
        CommonUtils.hideKeyboard(getContext(), rlSend);
    }

    @Override
    public void onCommentDeleted(String commentId, int position) {
        // The position comes back unchanged from the delete request, so it refers to the list as
        // it was when deletion was requested.
        adapter.removeItem(position);
    }

    @Override
    public void onDelete(String dynamicId, int position) {
        // 打开删除动态确认弹框
        CommonUtils.showCommonCenterPopupIds(getContext(), R.string.str_dynamic_delete_dynamic_hint, R.string.cancel,
                R.string.str_confirm, 1, new LifecycleCallback() {
                    @Override
                    public void onConfirm() {
                        // Runs only after confirmation; onDynamicDeleted then switches to the
                        // deleted state.
                        reportPresenter.deleteDynamic(dynamicId, position);
                    }

                    @Override
                    public void onCancel() {
                    }
                }
        );
    }

    @Override
    public void showCommentsError(int code, String errorMessage) {
        // A 404 is handled like a deleted dynamic and not shown as an error, so no spinner is
        // finished and no toast appears.
        if (code == 404) {
            showDynamicDeleted();
        } else {
            // The spinner that is finished matches the request that was running, according to
            // isLoadMore.
            if (isLoadMore) {
                smartRefreshLayout.finishLoadMore();
            } else {
                smartRefreshLayout.finishRefresh();
            }
            ToastUtils.show(errorMessage);
        }
    }

    @Override
    public void showComments(List<BeanDynamicDetailComment> list) {
    }

    @Override
    public void showMoreReplies(BeanDynamicDetailMoreReplyWrap info) {
    }

    @Override
    public void onCommentLongClick(BeanDynamicDetailComment comment, int position) {
    }

    @Override
    public void showReplies(List<BeanDynamicDetailComment> list) {
        ArrayList<Object> objects = new ArrayList<>();
        if (isLoadMore) {
            // The page counter moves forward only when a page arrives, and the page is appended
            // after the existing rows.
            pageIndex++;
            objects.addAll(list);
            adapter.addItemList(objects);

            // 10 is the page-size threshold. For example, 7 comments take the
            // finishLoadMoreWithNoMoreData() branch and 10 take finishLoadMore().
            if (list.size() < 10) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        } else {
            // A first page always begins with the dynamic itself, so the comments start at adapter
            // index 1.
            objects.add(dynamic);
            if (list.isEmpty()) {
                // An empty page becomes a single placeholder row after the dynamic, and the list
                // is never left showing only the dynamic.
                objects.add(new BeanDynamicEmptyComment());
            } else {
                objects.addAll(list);
            }
            // The whole list is replaced, so a refresh drops every page loaded before.
            adapter.clearOldToAddNew(objects);

            // An empty first page counts as fewer than 10 and takes the finishRefreshWithNoMoreData() branch.
            if (list.size() < 10) {
                smartRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                smartRefreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public void onReply(String yousheng_dialog, String userId) {
        // The dialog value goes in the first argument and the user id in the third, and the reply
        // popup has no shadow background.
        BottomEditCommentPop popup = new BottomEditCommentPop(getContext(), yousheng_dialog, "", userId);
        popup.setOnSendClickListener(this);
        getContext();
        PopupInfo config = new PopupInfo();
        config.autoOpenSoftInput = true;
        config.hasShadowBg = false;
        config.hasBlurBg = false;
        // 按弹窗类型设置弹出位置
        if ((Object) popup instanceof CenterPopupView) {
            config.popupType = PopupType.Center;
        } else {
            config.popupType = PopupType.Bottom;
        }
        popup.popupInfo = config;
        popup.show();
    }

    @Override
    public void onSend(String commentId, String replyId, String content) {
        // The ids and the text from the edit popup are stored before location starts; the first
        // fix sends them.
        this.commentId = commentId;
        this.replyId = replyId;
        this.content = content;
        locationClient.start();
    }

    @Override
    public void onReasonSelected(String reason, String dynamicId, String id) {
        // The reason value "-1" leads to the blacklist confirmation for the dynamic's author and
        // sends no report; any other reason is reported.
        if (reason.equals("-1")) {
            // 打开拉黑提示弹框
            CommonUtils.showCommonCenterPopup(getContext(), getContext().getString(R.string.text_chat_add_black), "取消", "确认", 1, new LifecycleCallback() {
                        @Override
                        public void onConfirm() {
                            userCenterPresenter.addBlack(dynamic.getUser_id());
                        }

                        @Override
                        public void onCancel() {
                        }
                    }
            );
        } else {
            // A success arrives in onReported and a failure in onReportError.
            commentPresenter.report(dynamicId, id, reason);
        }
    }
}
