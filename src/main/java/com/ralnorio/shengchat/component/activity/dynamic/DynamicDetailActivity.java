package com.ralnorio.shengchat.component.activity.dynamic;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.component.adapter.AdapterDynamicComment;
import com.ralnorio.shengchat.component.widget.popup.BottomEditCommentPop;
import com.ralnorio.shengchat.component.widget.popup.DeleteDynamicPop;
import com.ralnorio.shengchat.component.widget.popup.DynamicCopyDelReplyPop;
import com.ralnorio.shengchat.component.widget.popup.DynamicMorePop;
import com.ralnorio.shengchat.component.widget.popup.DynamicMoreReportPop;
import com.ralnorio.shengchat.component.widget.popup.DynamicReportCopyReplyPop;
import com.ralnorio.shengchat.component.widget.popup.ReportAndNoInterestedDynamicPop;
import com.ralnorio.shengchat.component.widget.popup.ShareBottomPop;
import com.ralnorio.shengchat.component.widget.popup.UserCenterReportPopup;
import com.ralnorio.shengchat.network.modle.bean.BeanPraise;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailComment;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailCommentNum;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailMoreReplyWrap;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailReply;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicEmptyComment;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanMyDynamicData;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanSendComment;
import com.ralnorio.shengchat.network.modle.bean.im.BeanBlackInfo;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendDetailInfo;
import com.ralnorio.shengchat.network.modle.event.EventDeleteComment;
import com.ralnorio.shengchat.network.modle.event.EventDynamicDetailCommentReplyPraise;
import com.ralnorio.shengchat.network.modle.event.EventReportOrNoInterestedFromDetail;
import com.ralnorio.shengchat.network.modle.event.EventShowCommentReportReason;
import com.ralnorio.shengchat.network.modle.event.EventShowReplyLongClickPop;
import com.ralnorio.shengchat.network.modle.event.EventShowReplyPop;
import com.ralnorio.shengchat.network.modle.params.dynamic.BodySendComment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdk.work.AppUtils;
import com.sdk.work.utils.UtilsToast;
import com.sdk.work.utils.toast.ToastUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.common.util.CommonUtils;
import app.callbacks.UserSessionManager;
import app.base.LifecycleCallback;
import app.base.MessageLogger;
import app.network.NetworkClient;
import app.network.api.DynamicApi;
import app.ui.presenter.ReportPresenter;
import app.dynamic.presenter.DynamicCommentPresenter;
import app.dynamic.presenter.DynamicListObserver;
import app.dynamic.presenter.DynamicListPresenter;
import app.dynamic.presenter.NotInterestedPresenter;
import app.dynamic.presenter.PraisePresenter;
import app.social.presenter.BlackListPresenter;
import app.presenter.user.DynamicDeletePresenter;
import app.presenter.user.DynamicPresenter;
import app.presenter.user.FollowWithIdPresenter;
import app.helper.ActivityHelper;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for the presenters in the fields below, for an unreferenced
 * FollowWithIdPresenter and for the DynamicCommentPresenter from createPresenter, and as the
 * listener for adapter and popup callbacks; interface methods this screen has no use for have
 * empty bodies.
 */
public class DynamicDetailActivity extends BaseRecycleActivity implements DynamicCommentPresenter.DynamicCommentView,
        OnRefreshLoadMoreListener, AdapterDynamicComment.CommentListener, ReportPresenter.ReportView, UserCenterReportPopup.ReportReasonListener, BottomEditCommentPop.SendListener, DeleteDynamicPop.OnDeleteClickListener, DynamicDeletePresenter.DynamicDeleteView, ReportAndNoInterestedDynamicPop.OnReportAndNoInterestedListener, BlackListPresenter.BlackListView, NotInterestedPresenter.NotInterestedView, DynamicListPresenter.DynamicListView, FollowWithIdPresenter.FollowWithIdView, DynamicMorePop.OnDynamicMoreClickListener, DynamicPresenter.DynamicView, PraisePresenter.PraiseView, DynamicMoreReportPop.OnDynamicMoreReportClickListener, MessageLogger {

    /**
     * Handles likes for the dynamic, comments and replies; every result comes back through
     * onPraised with the type string it was sent with.
     */
    public PraisePresenter praisePresenter;
    /**
     * Used by onNoInterested; its success callback onNotInterested closes the screen.
     */
    public NotInterestedPresenter reportPresenter;
    /**
     * Sends the report reason chosen in UserCenterReportPopup from onReasonSelected.
     */
    public ReportPresenter friendPresenter;
    /**
     * Used only by the confirm step of onDelete() to delete the whole dynamic.
     */
    public DynamicPresenter dynamicDeletePresenter;
    public BlackListPresenter blackPresenter;
    /**
     * Reached through ConfirmDeleteCommentListener from onDelete(String, int).
     */
    public DynamicDeletePresenter commentDeletePresenter;
    /**
     * Wrapped in the DynamicListObserver built in onRefresh, so the detail request ends in this
     * activity's DynamicListView callbacks.
     */
    public DynamicListPresenter detailPresenter;

    /**
     * Last comment page added to the list: 1 after a refresh, raised only in showReplies when a
     * load-more result arrives, so a failed load-more asks for the same page again.
     */
    public int page = 1;
    /**
     * Set by onLoadMore and cleared only by onRefresh; it chooses append or first-page handling in
     * showReplies and which spinner showCommentsError stops.
     */
    public boolean loadingMore;
    public AdapterDynamicComment commentAdapter;
    /**
     * Passed to DynamicMoreReplyActivity when the screen is opened with key_need_show_comment.
     */
    public String topCommentId = "";
    public boolean needShowFab;
    public boolean needShowComment;
    /**
     * content, replyId and commentId hold the arguments of the last onSend call.
     */
    public String dynamicId, content, replyId, commentId;
    /**
     * The loaded dynamic; null until showDynamicList runs and null again from the start of each
     * refresh, so the more button does nothing while a refresh is in flight.
     */
    public BeanDynamicList dynamicBean;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_more)
    public ImageView ivMore;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.rl_send)
    public View rlSend;
    @BindView(R.id.ll_empty)
    public View emptyView;
    @BindView(R.id.empty_iv)
    public ImageView ivEmpty;
    @BindView(R.id.empty_tv)
    public TextView tvEmpty;
    @BindView(R.id.fab)
    public FloatingActionButton fab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_detail);
        eventBusEnabled = true;
        // May be null or empty when the screen is opened from a link; the block below covers that
        // case.
        dynamicId = getIntent().getStringExtra("key_dynamic_id");
        topCommentId = getIntent().getStringExtra("key_top_comment_id");
        needShowFab = getIntent().getBooleanExtra("key_need_show_fab", false);
        needShowComment = getIntent().getBooleanExtra("key_need_show_comment", false);
        if (TextUtils.isEmpty(dynamicId)) {
            if (TextUtils.equals(getIntent().getScheme(), "xgz")) {
                Uri uri = getIntent().getData();
                if (uri != null && TextUtils.equals("dynamic", uri.getHost())) {
                    String query = uri.getQuery();
                    if (query != null) {
                        String[] queries = query.split("&");
                        for (String param : queries) {
                            if (param != null && param.startsWith("dynamic_id=")) {
                                dynamicId = param.replace("dynamic_id=", "");
                            }
                        }
                    }
                }
            }
        }
        // 需要跳转到更多评论
        if (needShowComment) {
            // Opens the replies screen on top of this one right away; the rest of setup here still
            // runs.
            DynamicMoreReplyActivity.start(DynamicDetailActivity.this, topCommentId, dynamicId);
        }
        tvTitle.setText("动态详情");

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The adapter keeps the dynamic id, and its callbacks (reply, like, long-click, follow)
        // come back to this activity through listener.
        commentAdapter = new AdapterDynamicComment(this, dynamicId, true);
        commentAdapter.listener = this;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DynamicDetailActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        rv.setAdapter(commentAdapter);
        // Decided only by the launch extra; start and startWithComment pass it, and
        // startWithoutFab sets it to false.
        fab.setVisibility(needShowFab ? View.VISIBLE : View.GONE);

        // Each presenter takes this activity as its view and reports back through the matching
        // interface methods.
        friendPresenter = new ReportPresenter(this);
        commentDeletePresenter = new DynamicDeletePresenter(this);
        blackPresenter = new BlackListPresenter(this);
        reportPresenter = new NotInterestedPresenter(this);
        detailPresenter = new DynamicListPresenter(this);
        praisePresenter = new PraisePresenter(this);
        dynamicDeletePresenter = new DynamicPresenter(this);
        // No reference is kept; this class only implements its view callbacks showFollowChanged
        // and showFollowError.
        new FollowWithIdPresenter(this);
    }

    @Override
    public void onDestroy() {
        // Only the fields are cleared before super.onDestroy(); each null check makes the step a
        // no-op when a field was never set.
        if (friendPresenter != null) {
            friendPresenter = null;
        }
        if (commentDeletePresenter != null) {
            commentDeletePresenter = null;
        }
        if (praisePresenter != null) {
            praisePresenter = null;
        }
        if (blackPresenter != null) {
            blackPresenter = null;
        }
        if (reportPresenter != null) {
            reportPresenter = null;
        }
        if (detailPresenter != null) {
            detailPresenter = null;
        }
        Log.d("onDestroy", "onDestroy");

        super.onDestroy();
    }

    @Override
    public Object createPresenter() {
        // Base presenter; getPresenter() hands it back and callers cast it to
        // DynamicCommentPresenter to load, send and delete comments.
        return new DynamicCommentPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_more, R.id.rl_send})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                // Nothing to act on until showDynamicList has stored the dynamic.
                if (dynamicBean == null) {
                    return;
                }
                // The author gets the share sheet with edit and delete; anyone else gets the
                // report/not-interested popup anchored to the more button.
                if (TextUtils.equals(dynamicBean.getUser_id(), UserSessionManager.getInstance().getUserId())) {
                    ShareBottomPop.DynamicActionListener actionListener = new ShareBottomPop.DynamicActionListener() {
                        @Override
                        public void onEditDynamic() {
                            onModify();
                        }

                        @Override
                        public void onDeleteDynamic(String id) {
                            onDelete();
                        }
                    };
                    PopupInfo config = new PopupInfo();
                    BasePopupView sharePop = new ShareBottomPop(DynamicDetailActivity.this, "dynamic", dynamicId, 2, actionListener);
                    // popupType follows the popup's own class: a CenterPopupView is shown centred,
                    // anything else slides up from the bottom.
                    if (sharePop instanceof CenterPopupView) {
                        config.popupType = PopupType.Center;
                    } else {
                        config.popupType = PopupType.Bottom;
                    }
                    sharePop.popupInfo = config;
                    sharePop.show();
                } else {
                    ReportAndNoInterestedDynamicPop morePop = new ReportAndNoInterestedDynamicPop(DynamicDetailActivity.this);
                    morePop.targetId = dynamicId;
                    morePop.setOnReportAndNoInterestedClickListener(this);
                    morePop.popupInfo = new PopupInfo();
                    morePop.popupInfo.atView = ivMore;
                    morePop.show();

                }
                break;
            case R.id.rl_send:
                // Guests go to login instead of the comment editor, and the screen stays as it is.
                if (!App.instance.isLoggedIn()) {
                    LoginActivityV3.start((Context) this);
                    return;
                }
                showCommentEditor();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDelete() {
        // Deletion runs only from the dialog's onConfirm callback. It reads dynamicBean, so that
        // must be loaded by then.
        CommonUtils.showCommonCenterPopupSimple(DynamicDetailActivity.this, R.string.str_dynamic_detail_del, R.string.str_cancel, R.string.str_ok, new LifecycleCallback() {
            @Override
            public void onConfirm() {
                // Takes the id from dynamicBean, so it would throw if a refresh had cleared the
                // bean before confirm.
                dynamicDeletePresenter.deleteDynamics(dynamicBean.getId());
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onModify() {
        // Hands the loaded dynamic to PublishActivity in modify mode; onResume reloads this screen
        // after that screen returns.
        PublishActivity.startModify(DynamicDetailActivity.this, "key_publish_dynamic", dynamicBean);
    }

    @Override
    public void onPublish() {
        // Same top-level comment editor as the send bar.
        showCommentEditor();
    }

    @Override
    public void showDynamicList(BeanDynamicList data) {
        // Stored first because the more menu, onModify and blocking the author all read it.
        dynamicBean = data;
        ArrayList<Object> list = new ArrayList<>();
        list.add(data);
        // Replaces every row, so leftover comments from a previous load are gone before page 1 is
        // added.
        commentAdapter.clearOldToAddNew(list);
        commentAdapter.authorId = data.getUser_id();

        // Count row at index 1, copied from comment_count as a string; showCommentSent later
        // parses and raises it.
        BeanDynamicDetailCommentNum detailCommentNum = new BeanDynamicDetailCommentNum();
        detailCommentNum.setNum(data.getComment_count());
        commentAdapter.addItem(detailCommentNum);

        ((DynamicCommentPresenter) getPresenter()).loadComments(dynamicId, page);
    }

    @Override
    public void showReplies(List<BeanDynamicDetailComment> list) {
        ArrayList<Object> items = new ArrayList<>();
        // Append path: page moves forward only now that page + 1 has arrived. Fewer than 10 rows
        // counts as the last page, so 7 rows end paging and 10 keep it open.
        if (loadingMore) {
            page++;
            items.addAll(list);
            commentAdapter.addItemList(items);
            if (list.size() < 10) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        } else {
            // First page: an empty result adds a placeholder row, which showCommentSent removes
            // when the first comment is posted.
            if (list.isEmpty()) {
                items.add(new BeanDynamicEmptyComment());
            } else {
                items.addAll(list);
            }
            commentAdapter.addItem(items);
            // The same 10-row rule sets the no-more-data state after a refresh, so a dynamic with
            // 3 comments never offers load-more.
            if (list.size() < 10) {
                smartRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                smartRefreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public void showComments(List<BeanDynamicDetailComment> list) {

    }

    @Override
    public void showCommentsError(int code, String msg) {
        // 404 means the dynamic no longer exists, so the list is swapped for the deleted-empty
        // view.
        if (code == 404) {
            //动态已删除
            showDeletedEmpty();
        } else {
            // Only the running spinner is stopped; page and loadingMore stay unchanged, so the
            // next load-more asks for the same page.
            if (loadingMore) {
                smartRefreshLayout.finishLoadMore();
            } else {
                smartRefreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public void showSendError(int code, String msg) {
        // The request text is not restored; the message is only shown.
        ToastUtils.show(msg);
    }

    @Override
    public void showCommentSent(BeanSendComment sendResult, BodySendComment request) {
        BeanDynamicDetailComment replayInfo = sendResult.getComment_info();
        // The branch follows which ids the request carried. With both empty it is a new top-level
        // comment, inserted at index 2 just below the dynamic (0) and the count row (1).
        if (request.getComment_id().isEmpty() && request.getComment_reply_id().isEmpty()) {
            for (int i = 0; i < commentAdapter.getItemCount(); i++) {
                Object datas = commentAdapter.getItemDatas().get(i);
                if (datas instanceof BeanDynamicDetailComment) {
                    break;
                }
            }
            //第一条评论插入
            commentAdapter.addItem(2, replayInfo);
            // After a first comment on an empty dynamic the list reads dynamic, count, new
            // comment, placeholder, so the last row is the placeholder and is removed.
            if (commentAdapter.getItemDatas().get(commentAdapter.getItemCount() - 1) instanceof BeanDynamicEmptyComment) {
                commentAdapter.removeItem(commentAdapter.getItemCount() - 1);
            }
            // Index 1 is the count row from showDynamicList; its string is parsed, raised and
            // written back, so "4" becomes "5". A non-numeric count would throw
            // NumberFormatException.
            BeanDynamicDetailCommentNum num = (BeanDynamicDetailCommentNum) commentAdapter.getItemDatas().get(1);
            num.setNum(String.valueOf(Integer.parseInt(num.getNum()) + 1));
            commentAdapter.notifyItemChanged(1);
        } else if (!request.getComment_id().isEmpty() && request.getComment_reply_id().isEmpty()) {
            for (int i = 0; i < commentAdapter.getItemCount(); i++) {
                Object datas = commentAdapter.getItemDatas().get(i);
                if (datas instanceof BeanDynamicDetailComment) {
                    if (((BeanDynamicDetailComment) commentAdapter.getItemDatas().get(i)).getId().equals(replayInfo.getId())) {
                        BeanDynamicDetailComment bean = (BeanDynamicDetailComment) commentAdapter.getItemDatas().get(i);
                        commentAdapter.removeItem(bean);
                        commentAdapter.addItem(i, replayInfo);
                        break;
                    }
                }
            }
        } else if (!request.getComment_id().isEmpty() && !request.getComment_reply_id().isEmpty()) {
            for (int i = 0; i < commentAdapter.getItemCount(); i++) {
                Object datas = commentAdapter.getItemDatas().get(i);
                if (datas instanceof BeanDynamicDetailComment) {
                    if (((BeanDynamicDetailComment) commentAdapter.getItemDatas().get(i)).getId().equals(replayInfo.getId())) {
                        BeanDynamicDetailComment bean = (BeanDynamicDetailComment) commentAdapter.getItemDatas().get(i);
                        commentAdapter.removeItem(bean);
                        commentAdapter.addItem(i, replayInfo);
                        break;
                    }
                }
            }
        }

        ToastUtils.show("发送成功");
        // tvTitle only supplies the window token needed to hide the keyboard.
        CommonUtils.hideKeyboard(this, tvTitle);
    }

    @Override
    public void showFollowChanged(int isFollow, String userId) {
        // Every dynamic row whose author matches gets the new follow state; in this list that is
        // the row at index 0.
        for (int i = 0; i < commentAdapter.getItemCount(); i++) {
            if (commentAdapter.mItems.get(i) instanceof BeanDynamicList) {
                BeanDynamicList list = (BeanDynamicList) commentAdapter.mItems.get(i);
                if (list.getUser_id().equals(userId)) {
                    list.setIs_follow(isFollow);
                    commentAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void showFollowError(int code, String msg) {

    }

    @Override
    public void showCommentLoadError(int code, String msg) {

    }

    @Override
    public void onReply(String targetName, String targetId) {
        // Built with an empty reply id and targetId as the comment id, the same layout
        // onCommentReply uses for a top-level comment, so onSend sends it as a reply to that
        // comment.
        BottomEditCommentPop replyPop = new BottomEditCommentPop(this, targetName, "", targetId);
        replyPop.setOnSendClickListener(this);
        PopupInfo config = new PopupInfo();
        config.autoOpenSoftInput = true;
        config.hasShadowBg = true;
        config.hasBlurBg = false;
        if ((Object) replyPop instanceof CenterPopupView) {
            config.popupType = PopupType.Center;
        } else {
            config.popupType = PopupType.Bottom;
        }
        replyPop.popupInfo = config;
        replyPop.show();
    }

    @Override
    public void onCommentReply(Object target, int position, String commentId) {
        BottomEditCommentPop replyPop;
        // An empty commentId means target is a top-level comment whose own id becomes the comment
        // id. Otherwise target is a reply, and its id goes with the parent commentId. A target of
        // the other type would throw ClassCastException.
        if (commentId.isEmpty()) {
            BeanDynamicDetailComment comment = (BeanDynamicDetailComment) target;
            String displayName = comment.getUser().getDisplay_name();
            String id = comment.getId();
            replyPop = new BottomEditCommentPop(this, displayName, "", id);
        } else {
            BeanDynamicDetailReply reply = (BeanDynamicDetailReply) target;
            String displayName = reply.getUser().getDisplay_name();
            replyPop = new BottomEditCommentPop(this, displayName, reply.getId(), commentId);
        }
        // Sent text comes back to onSend, and the server's answer to showCommentSent.
        replyPop.setOnSendClickListener(this);
        PopupInfo config = new PopupInfo();
        config.autoOpenSoftInput = true;
        config.hasShadowBg = true;
        config.hasBlurBg = false;
        if ((Object) replyPop instanceof CenterPopupView) {
            config.popupType = PopupType.Center;
        } else {
            config.popupType = PopupType.Bottom;
        }
        replyPop.popupInfo = config;
        replyPop.show();
    }

    @Override
    public void showLoadError(int code, String msg) {

    }

    /**
     * Used when the dynamic is gone (404 on comments or onDynamicDeleted); it hides both the list
     * and the send bar so nothing further can be posted.
     */
    public final void showDeletedEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        ivEmpty.setBackgroundResource(R.drawable.icon_empty_dynamic);
        tvEmpty.setText("该动态已删除");

        rlSend.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDynamicDeleted(int code) {
        showDeletedEmpty();
    }

    @Override
    public void showDeleteError(int code, String msg) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDeleteComment(EventDeleteComment eventDeleteComment) {
        ((DynamicCommentPresenter) getPresenter()).deleteComment(eventDeleteComment.getId(), eventDeleteComment.getPosition());
    }

    @Override
    public void onCommentDeleted(String id, int position) {
        // Removes by the position given when deletion was requested; the count row at index 1 is
        // not changed here.
        commentAdapter.removeItem(position);
    }

    @Override
    public void showCommentDeleteError(int code, String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onCommentCopy(Object target, int position, String id) {
        // An empty id marks target as a top-level comment, the convention set in
        // onCommentLongClick.
        if (id.isEmpty()) {
            CommonUtils.copyToClipboard(this, ((BeanDynamicDetailComment) target).getContent());
        } else {
            CommonUtils.copyToClipboard(this, ((BeanDynamicDetailReply) target).getContent());
        }
        ToastUtil.toastShortMessage("复制成功");
    }

    @Override
    public void onCommentDelete(Object o2, int position, String id) {
        // Nothing is deleted until confirm; a non-empty id marks o2 as a reply, an empty one as a
        // comment, and the matching object's id is sent.
        CommonUtils.showCommonCenterPopupIds(DynamicDetailActivity.this, R.string.str_dynamic_delete_comment_hint, R.string.cancel, R.string.str_confirm, 1, new LifecycleCallback() {
            @Override
            public void onConfirm() {
                ((DynamicCommentPresenter) getPresenter()).deleteComment(!id.isEmpty() ? ((BeanDynamicDetailReply) o2).getId() : ((BeanDynamicDetailComment) o2).getId(), position);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onCommentReport(Object o2, int position, String id) {
        // Report a comment or a reply; blocking from the reasons blocks its author.
        boolean isReply = !id.isEmpty();
        UserCenterReportPopup reportPopup = new UserCenterReportPopup(this, true, isReply ? ((BeanDynamicDetailReply) o2).getId() : ((BeanDynamicDetailComment) o2).getId(), "reportDynamicComment", isReply ? ((BeanDynamicDetailReply) o2).getUser_id() : ((BeanDynamicDetailComment) o2).getUser_id());
        // A chosen reason goes to onReasonSelected, which reports it or, for the block option,
        // blocks a user.
        reportPopup.setOnReportReasonClickListener(this);
        reportPopup.popupInfo = new PopupInfo();
        reportPopup.popupInfo.popupType = PopupType.Center;
        reportPopup.show();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Stays true until the next refresh, so every later showReplies call takes the append
        // path.
        loadingMore = true;
        // page itself is not raised here; showReplies does that only when this page arrives.
        int p = page + 1;
        ((DynamicCommentPresenter) getPresenter()).loadComments(dynamicId, p);
    }

    @Override
    public void onCommentClick(String commentId) {
        // The "likeDynamicComment" type is what onPraised uses to find comment rows.
        praisePresenter.praise(commentId, "likeDynamicComment");
    }

    @Override
    public void onLike(String dynamicId) {
        // The "likeDynamic" type makes onPraised update the dynamic row.
        praisePresenter.praise(dynamicId, "likeDynamic");
    }

    @Override
    public void onCommentLongClick(BeanDynamicDetailComment bean, int position) {
        // Own comments get the copy/delete popup; other users' comments get the report/copy/reply
        // popup. "" as the comment id marks a top-level comment, which matches the empty-id checks
        // in onCommentCopy and onCommentDelete.
        if (bean.getUser_id().equals(App.instance.getLoginUid())) {
            // The comment object, its adapter position and "" as comment id go to the popup, whose
            // choices come back as onCommentCopy, onCommentDelete or onCommentReply.
            DynamicCopyDelReplyPop dynamicMorePop = new DynamicCopyDelReplyPop(this, bean, position, "");
            dynamicMorePop.setOnDynamicReportCopyReplyClickListener(this);
            PopupInfo config = new PopupInfo();
            if ((Object) dynamicMorePop instanceof CenterPopupView) {
                config.popupType = PopupType.Center;
            } else {
                config.popupType = PopupType.Bottom;
            }
            dynamicMorePop.popupInfo = config;
            dynamicMorePop.show();
        } else {
            // Other users' comments get report instead of delete; the report choice reaches
            // onCommentReport.
            DynamicReportCopyReplyPop dynamicMorePop = new DynamicReportCopyReplyPop(this, bean, position, "");
            dynamicMorePop.setOnDynamicReportCopyReplyClickListener(this);
            PopupInfo config = new PopupInfo();
            if ((Object) dynamicMorePop instanceof CenterPopupView) {
                config.popupType = PopupType.Center;
            } else {
                config.popupType = PopupType.Bottom;
            }
            dynamicMorePop.popupInfo = config;
            dynamicMorePop.show();
        }
    }

    @Override
    public void showMoreReplies(BeanDynamicDetailMoreReplyWrap bean) {
    }

    @Override
    public void showMoreRepliesError(int code, String msg) {

    }

    @Override
    public void onPraised(BeanPraise praise, String id, String type) {
        // The type chosen when the like was sent decides which rows to search. Comment rows are
        // matched by id and redrawn; the first match ends the scan.
        if (type.equals("likeDynamicComment")) {
            for (int i = 0; i < commentAdapter.mItems.size(); i++) {
                if (commentAdapter.mItems.get(i) instanceof BeanDynamicDetailComment) {
                    BeanDynamicDetailComment bean = (BeanDynamicDetailComment) commentAdapter.mItems.get(i);
                    if (bean.getId().equals(id)) {
                        bean.setIs_like(praise.isIs_liked() ? 1 : 0);
                        bean.setLike_count(praise.getLike_count());
                        commentAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        } else if (type.equals("likeDynamic")) {
            // The dynamic row stores its like count as a string, so the number from the response
            // is converted.
            for (int i = 0; i < commentAdapter.mItems.size(); i++) {
                if (commentAdapter.mItems.get(i) instanceof BeanDynamicList) {
                    BeanDynamicList bean = (BeanDynamicList) commentAdapter.mItems.get(i);
                    if (bean.getId().equals(id)) {
                        bean.setIs_like(praise.isIs_liked() ? 1 : 0);
                        bean.setLike_count(String.valueOf(praise.getLike_count()));
                        commentAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        } else if (type.equals("likeDynamicReply")) {
            // Replies live inside their parent comment's list, so a match redraws the parent row.
            // The break leaves only the inner loop, so later comments are still scanned.
            for (int i = 0; i < commentAdapter.mItems.size(); i++) {
                if (commentAdapter.mItems.get(i) instanceof BeanDynamicDetailComment) {
                    List<BeanDynamicDetailReply> list = ((BeanDynamicDetailComment) commentAdapter.mItems.get(i)).getDynamic_comment_reply();
                    for (int j = 0; j < list.size(); j++) {
                        BeanDynamicDetailReply bean = list.get(j);
                        if (bean.getId().equals(id)) {
                            bean.setIs_like(praise.isIs_liked() ? 1 : 0);
                            bean.setLike_count(praise.getLike_count());
                            commentAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showPraiseError(int code, String msg) {

    }

    @Override
    public void onSend(String commentId, String replyId, String content) {
        // The arguments are kept in fields before sending.
        this.replyId = replyId;
        this.content = content;
        this.commentId = commentId;
        // Both ids empty sends a top-level comment, a comment id alone a reply to that comment,
        // and both ids a reply to a reply. A reply id with no comment id sends nothing.
        if (commentId.isEmpty() && replyId.isEmpty()) {
            ((DynamicCommentPresenter) getPresenter()).sendComment(dynamicId, "", "", this.content);
        } else if (!this.commentId.isEmpty() && replyId.isEmpty()) {
            ((DynamicCommentPresenter) getPresenter()).sendComment(dynamicId, this.commentId, "", this.content);
        } else if (!this.commentId.isEmpty()) {
            ((DynamicCommentPresenter) getPresenter()).sendComment(dynamicId, this.commentId, replyId, this.content);
        }
    }

    @Override
    public void onReport(String tag, int key, String dynamicId) {
        // The type "dynamic_detail" is what onReported checks before it closes this screen; tag is
        // the reported target.
        UserCenterReportPopup reportPopup = new UserCenterReportPopup(DynamicDetailActivity.this, true, tag, "dynamic_detail", "");
        reportPopup.setOnReportReasonClickListener(DynamicDetailActivity.this);
        PopupInfo config = new PopupInfo();
        config.popupType = PopupType.Center;
        reportPopup.popupInfo = config;
        reportPopup.show();
    }

    @Override
    public void onReasonSelected(String reasonId, String targetId, String type) {
        // "-1" is the block choice, which needs an extra confirm. If the popup gave no target id,
        // the dynamic's author is blocked, which needs dynamicBean to be loaded. Any other reason
        // id is sent as a report.
        if (reasonId.equals("-1")) {
            CommonUtils.showCommonCenterPopup(DynamicDetailActivity.this, getString(R.string.text_chat_add_black), "取消", "确认", 1, new LifecycleCallback() {
                @Override
                public void onConfirm() {
                    blackPresenter.addBlack(TextUtils.isEmpty(targetId) ? dynamicBean.getUser_id() : targetId);
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            friendPresenter.report(targetId, type, reasonId);
        }
    }

    @Override
    public void onReported(String accid, String movement) {
        // A report made from the detail menu closes the screen after posting the id, so other
        // screens can react to it; comment reports leave it open.
        if (movement.equals("dynamic_detail")) {
            EventBus.getDefault().post(new EventReportOrNoInterestedFromDetail(accid));
            finish();
        }
        // The toast appears in both cases, even after finish().
        UtilsToast.toastCustomViewInCenter(AppUtils.getNormalToastView("举报成功"));
    }

    @Override
    public void onReportError(int code, String msg) {

    }

    @Override
    public void onDelete(String commentId, int position) {
        // Confirm runs ConfirmDeleteCommentListener, which sends the given id and position to
        // commentDeletePresenter.deleteDynamic.
        CommonUtils.showCommonCenterPopupIds(DynamicDetailActivity.this, R.string.str_dynamic_delete_dynamic_hint, R.string.cancel, R.string.str_confirm, 1, new ConfirmDeleteCommentListener(this, commentId, position));

    }

    @Override
    public void onReport() {

    }

    @Override
    public void onShare() {

    }

    @Override
    public void onNoInterested(String id, int position) {
        // Marks the item with type "dynamic"; success arrives in onNotInterested.
        reportPresenter.markNotInterested(id, "dynamic", position);
    }

    @Override
    public void onNotInterested(String dynamicId, String type, int position) {
        // The removed dynamic's id goes out on EventBus before the screen closes, the same event a
        // detail-menu report posts.
        EventBus.getDefault().post(new EventReportOrNoInterestedFromDetail(dynamicId));
        finish();
    }

    @Override
    public void showVisibilityUpdated() {
        ToastUtil.toastShortMessage("设置成功");
    }

    @Override
    public void showVisibilityError(int code, String msg) {

    }

    @Override
    public void showDeleteSuccess() {
        ToastUtil.toastShortMessage("删除成功");
        // The whole dynamic is gone, so the screen closes rather than showing the deleted-empty
        // view.
        finish();
    }

    @Override
    public void onDynamicDeleteError(int code, String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onBlackInfoLoaded(BeanBlackInfo loadUsersById) {

    }

    @Override
    public void onBlackStatusLoaded(boolean status) {

    }

    @Override
    public void onBlackRemoved(String externalId) {

    }

    @Override
    public void onBlackRemoveFailed() {

    }

    @Override
    public void onFriendDetailLoaded(BeanFriendDetailInfo bean) {

    }

    @Override
    public void showListError(int code, String msg) {
        // Only the spinner stops; dynamicBean stays null, so the more menu stays inactive until a
        // refresh succeeds.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets all list state before the fetch: the more menu goes inactive, paging starts at
        // page 1 and showReplies takes the first-page path.
        dynamicBean = null;
        page = 1;
        loadingMore = false;
        // The current location from the app's POI info goes with the request as decimal strings.
        double latitude = App.instance.getPoiInfo().getLocation().latitude;
        double longitude = App.instance.getPoiInfo().getLocation().longitude;
        // The response goes to a DynamicListObserver wrapping detailPresenter, and showDynamicList
        // then chains the comment load.
        NetworkClient.subscribeOnMain(NetworkClient.createService(DynamicApi.class).getDynamicInfo(dynamicId, String.valueOf(latitude), String.valueOf(longitude)), new DynamicListObserver(detailPresenter));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDynamicDetailCommentReplyPraise(EventDynamicDetailCommentReplyPraise eventDynamicDetailCommentReplyPraise) {
        // Reply likes come in as events and use type "likeDynamicReply", which sends onPraised
        // into the nested-reply search.
        praisePresenter.praise(eventDynamicDetailCommentReplyPraise.getId(), "likeDynamicReply");
    }
    @Override
    public void showMyDynamics(BeanMyDynamicData data) {

    }

    @Override
    public void showError(int code, String msg) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDynamicShowReplyPop(EventShowReplyPop pop) {
        // Carries the event's reply and comment ids, so onSend sends a reply to a reply when both
        // are set.
        BottomEditCommentPop replyPop = new BottomEditCommentPop(this, pop.getAtUserName(), pop.getComment_reply_id(), pop.getComment_id());
        replyPop.setOnSendClickListener(this);
        PopupInfo config = new PopupInfo();
        config.autoOpenSoftInput = true;
        config.hasShadowBg = true;
        config.hasBlurBg = false;
        if ((Object) replyPop instanceof CenterPopupView) {
            config.popupType = PopupType.Center;
        } else {
            config.popupType = PopupType.Bottom;
        }
        replyPop.popupInfo = config;
        replyPop.show();
    }

    public final void showCommentEditor() {
        // All three values empty makes onSend post a top-level comment.
        BottomEditCommentPop replyPop = new BottomEditCommentPop(this, "", "", "");
        replyPop.setOnSendClickListener(this);
        PopupInfo config = new PopupInfo();
        config.autoOpenSoftInput = true;
        config.hasShadowBg = true;
        config.hasBlurBg = false;
        if ((Object) replyPop instanceof CenterPopupView) {
            config.popupType = PopupType.Center;
        } else {
            config.popupType = PopupType.Bottom;
        }
        replyPop.popupInfo = config;
        replyPop.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShowReplyLongClickPop(EventShowReplyLongClickPop eventShowReplyLongClickPop) {
        //长按展示删除或复制
        BeanDynamicDetailReply bean = eventShowReplyLongClickPop.getBean();
        int position = eventShowReplyLongClickPop.getPosition();
        String commentId = eventShowReplyLongClickPop.getComment_id();
        // Own replies get copy/delete and others' get report/copy/reply. The non-empty commentId
        // marks the target as a reply in onCommentCopy, onCommentDelete and onCommentReport.
        if (bean.getUser_id().equals(App.instance.getLoginUid())) {
            DynamicCopyDelReplyPop dynamicMorePop = new DynamicCopyDelReplyPop(this, bean, position, commentId);
            dynamicMorePop.setOnDynamicReportCopyReplyClickListener(this);
            PopupInfo config = new PopupInfo();
            if ((Object) dynamicMorePop instanceof CenterPopupView) {
                config.popupType = PopupType.Center;
            } else {
                config.popupType = PopupType.Bottom;
            }
            dynamicMorePop.popupInfo = config;
            dynamicMorePop.show();
        } else {
            DynamicReportCopyReplyPop dynamicMorePop = new DynamicReportCopyReplyPop(this, bean, position, commentId);
            dynamicMorePop.setOnDynamicReportCopyReplyClickListener(this);
            PopupInfo config = new PopupInfo();
            if ((Object) dynamicMorePop instanceof CenterPopupView) {
                config.popupType = PopupType.Center;
            } else {
                config.popupType = PopupType.Bottom;
            }
            dynamicMorePop.popupInfo = config;
            dynamicMorePop.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShowCommentReportReason(EventShowCommentReportReason eventShowCommentReportReason) {
        // Passes an empty last argument, unlike onCommentReport, which passes the author id.
        UserCenterReportPopup reportPopup = new UserCenterReportPopup(this, true, eventShowCommentReportReason.getId(), eventShowCommentReportReason.getType(), "");
        reportPopup.setOnReportReasonClickListener(this);
        PopupInfo config = new PopupInfo();
        config.popupType = PopupType.Center;
        reportPopup.popupInfo = config;
        reportPopup.show();
    }

    public static void start(Context context, String dynamicId, String topCommentId, boolean needShowFab) {
        // onCreate reads these extras back; key_need_show_comment is left unset, so it defaults to
        // false.
        Intent intent = ActivityHelper.createIntent(context, DynamicDetailActivity.class, "key_dynamic_id", dynamicId);
        intent.putExtra("key_top_comment_id", topCommentId);
        intent.putExtra("key_need_show_fab", needShowFab);
        context.startActivity(intent);
    }

    public static void startWithComment(Context context, String dynamicId, String topCommentId, boolean needShowFab, boolean needShowComment) {
        Intent intent = ActivityHelper.createIntent(context, DynamicDetailActivity.class, "key_dynamic_id", dynamicId);
        intent.putExtra("key_top_comment_id", topCommentId);
        intent.putExtra("key_need_show_fab", needShowFab);
        // Setting this makes onCreate open the replies screen straight away for topCommentId.
        intent.putExtra("key_need_show_comment", needShowComment);
        context.startActivity(intent);
    }

    //屏蔽 Fab 按钮
    public static Intent startWithoutFab(Context context, String dynamicId) {
        Intent intent = ActivityHelper.createIntent(context, DynamicDetailActivity.class, "key_dynamic_id", dynamicId);
        intent.putExtra("key_need_show_fab", false);
        // The intent is returned instead of started; NEW_TASK lets a caller with a context that is
        // not an activity start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the dynamic and the first comment page each time the screen comes back, for
        // example after editing in PublishActivity or returning from the replies screen.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases any video players, so playback does not go on after the screen is
        // left.
        Jzvd.releaseAllVideos();
    }
}
