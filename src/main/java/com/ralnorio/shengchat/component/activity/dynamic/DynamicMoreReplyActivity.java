/*
 * Shows one dynamic comment with its replies in a full-height sliding panel, where the user can
 * page through the replies and like, reply to, copy, report or delete them.
 * DynamicCommentPresenter handles loading, sending and deleting, and PraisePresenter handles
 * likes; their results come back through the view callbacks here, which update replyAdapter and
 * the SmartRefreshLayout state. The adapter list holds the parent comment first and its replies
 * after it, while page and loadingMore track which page a response belongs to. Long-press, reply
 * and like actions arrive both from adapter listeners and from EventBus events, and each ends in a
 * popup or a presenter call.
 */
package com.ralnorio.shengchat.component.activity.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import app.common.util.CommonUtils;
import app.base.LifecycleCallback;
import app.ui.presenter.ReportPresenter;
import com.ralnorio.shengchat.component.widget.popup.UserCenterReportPopup;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.AdapterDynamicComment;
import com.ralnorio.shengchat.component.adapter.AdapterDynamicMoreReply;
import com.ralnorio.shengchat.component.widget.popup.BottomEditCommentPop;
import com.ralnorio.shengchat.component.widget.popup.DynamicCopyDelReplyPop;
import com.ralnorio.shengchat.component.widget.popup.DynamicReportCopyReplyPop;
import com.ralnorio.shengchat.component.widget.slidinguppanel.SlidingUpPanelLayout;
import com.ralnorio.shengchat.network.modle.bean.BeanPraise;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailComment;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailMoreReplyWrap;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailReply;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanSendComment;
import com.ralnorio.shengchat.network.modle.event.EventDynamicDetailCommentReplyPraiseV2;
import com.ralnorio.shengchat.network.modle.event.EventShowReplyLongClickPopV2;
import com.ralnorio.shengchat.network.modle.event.EventShowReplyPopV2;
import com.ralnorio.shengchat.network.modle.params.dynamic.BodySendComment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdk.work.utils.toast.ToastUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.base.MessageLogger;
import app.dynamic.listeners.DynamicMoreReplyPanelListener;
import app.dynamic.presenter.DynamicCommentPresenter;
import app.dynamic.presenter.PraisePresenter;

import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动态-评论：更多回复
 */
public class DynamicMoreReplyActivity extends BaseRecycleActivity implements OnRefreshLoadMoreListener, DynamicCommentPresenter.DynamicCommentView,AdapterDynamicComment.CommentListener,AdapterDynamicMoreReply.ReplyActionListener,
        BottomEditCommentPop.SendListener, PraisePresenter.PraiseView, MessageLogger, ReportPresenter.ReportView
{

    @BindView(R.id.dragView)
    public LinearLayout dragView;
    @BindView(R.id.sliding_layout)
    public SlidingUpPanelLayout slidingLayout;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv)
    public RecyclerView rv;

    @BindView(R.id.tv_num)
    public TextView tvNum;

    public AdapterDynamicMoreReply replyAdapter;

    public LinearLayoutManager layoutManager;
    /**
     * Last reply page shown. It starts at 1, a refresh response resets it to 1, and it goes up by
     * one only when a load-more response arrives, so a failed load-more asks for the same page
     * again.
     */
    public int page=1;
    /**
     * Tells showMoreReplies whether a response appends a page (true) or replaces the list (false).
     * onLoadMore() and onRefresh() set it just before each request.
     */
    public boolean loadingMore;

    /**
     * Opens the screen for one comment. id is stored under key_id and becomes commentId; dynamicId
     * is stored under key_dynamic_id and is the post that comments sent from here attach to.
     */
    public static void start(Context context, String id,String dynamicId) {
        Intent intent=new Intent(context, DynamicMoreReplyActivity.class);
        intent.putExtra("key_id", id);
        intent.putExtra("key_dynamic_id", dynamicId);
        context.startActivity(intent);
    }

    @Override
    public boolean usesStatusBar() {
        return false;
    }

    /**
     * commentId names the comment whose replies are listed and is the default reply target;
     * dynamicId is what sendComment posts to. Both are read from the launch intent in onCreate.
     */
    public String commentId,dynamicId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventBusEnabled=true;
        StatusBarUtil.setColor(this, 0);
        StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_dynamic_more_reply);

        commentId=getIntent().getStringExtra("key_id");
        dynamicId=getIntent().getStringExtra("key_dynamic_id");

        // praisePresenter is created before the adapter is attached, so it already exists when any
        // like action on the list fires.
        praisePresenter=new PraisePresenter(this);

        slidingLayout.setTouchEnabled(false);  //禁止点击拉动
        // The collapsed panel fills the screen except for a 44dp strip, and dragView gets the full
        // screen height.
        slidingLayout.setPanelHeight(ScreenUtil.getScreenHeight(this) - ScreenUtil.dip2px(44));
        SlidingUpPanelLayout.LayoutParams layoutParams = (SlidingUpPanelLayout.LayoutParams) dragView.getLayoutParams();
        layoutParams.height = (int) ((float) ScreenUtil.getScreenHeight(this) * 1);
        dragView.setLayoutParams(layoutParams);

        //状态监听
        slidingLayout.addPanelSlideListener(new DynamicMoreReplyPanelListener(this));

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);

        //设置适配器
        replyAdapter=new AdapterDynamicMoreReply(this);
        replyAdapter.listener=this;    //设置监听
        replyAdapter.replyDraft=commentId;
        // The adapter is attached before the first page is requested. loadingMore is still false
        // at this point, so showMoreReplies treats the response as a replace rather than an
        // append.
        rv.setAdapter(replyAdapter);

        ((DynamicCommentPresenter) getPresenter()).loadMoreReplies(commentId, page);
    }

    /**
     * Pull-to-refresh always reloads page 1 as a replace. The refreshLayout argument is never
     * read, which lets showCommentSent call this with null.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadingMore = false;
        ((DynamicCommentPresenter) getPresenter()).loadMoreReplies(commentId, 1);
    }

    /**
     * Handles one page of replies. In load-more mode it bumps page and appends the replies;
     * otherwise it rewrites the count, resets page to 1 and replaces the list with the parent
     * comment followed by its replies. A page of fewer than 10 replies is taken as the last one: a
     * response of 7 ends paging, while exactly 10 leaves load-more on.
     */
    @Override
    public void showMoreReplies(BeanDynamicDetailMoreReplyWrap bean) {
        if (loadingMore) {            //加载更多
            // page advances only after a response has arrived, which keeps it in step with what
            // the adapter holds.
            page++;
            if (bean.getComment_replys()!=null) {
                if (bean.getComment_replys().size() < 10) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                // The adapter takes a List<Object> so that comment and reply beans can share one
                // list, so the replies are copied into such a list before appending.
                List<Object> moreList = new ArrayList<Object>();
                moreList.addAll(bean.getComment_replys());
                replyAdapter.addItemList(moreList);
            } else {
                //暂无数据
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {    //首次加载

            if (bean != null) {
                if (bean.getComment_replys() != null && bean.getComment_replys().size() > 0) {
                    // The number shown is the size of this response's reply list, for example 10
                    // for a full first page. A null or empty list shows 0.
                    tvNum.setText(Html.fromHtml(getResources().getString(R.string.str_dynamic_detail_comment_reply_num_2, "" + bean.getComment_replys().size())));
                } else {
                    tvNum.setText(Html.fromHtml(getResources().getString(R.string.str_dynamic_detail_comment_reply_num_2,"0")));
                }
            }

            // After a replace, the next load-more asks for page 2.
            page = 1;

            if (bean != null && bean.getComment_replys()!=null) {
                smartRefreshLayout.finishRefresh();
                if (bean.getComment_replys().size() < 10) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // A full first page turns load-more back on, since an earlier short page may
                    // have left the no-more-data state set.
                    smartRefreshLayout.setNoMoreData(false);
                }
                List<Object> list=new ArrayList<>();
                // The parent comment sits at position 0 ahead of the replies, so the items mix two
                // bean types; onPraised tells them apart by type.
                list.add(bean.getComment());
                list.addAll(bean.getComment_replys());
                replyAdapter.clearOldToAddNew(list);  //添加
            } else {
                //暂无数据
                smartRefreshLayout.finishRefreshWithNoMoreData();
            }
        }
    }

    @Override
    public void showMoreRepliesError(int code, String msg) {
        if (loadingMore) {
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showComments(List<BeanDynamicDetailComment> comments) {

    }

    @Override
    public void showCommentsError(int code, String msg) {
    }

    @Override
    public void showReplies(List<BeanDynamicDetailComment> replies) {

    }

    /**
     * replyId and replyContent keep the arguments of the last onSend call.
     */
    public String replyId="";
    public String replyContent="";

    @Override
    public void onSend(String content, String replyId, String replyContent) {
        //发送评论
        this.replyId=replyId;
        this.replyContent=replyContent;
        // Empty content sends nothing. With an empty replyId the text goes out as a comment with
        // an empty reply id; otherwise it goes out as a reply to replyId. Both cases post to
        // dynamicId.
        if(!content.isEmpty()&&replyId.isEmpty()) {
            //发送评论
            ((DynamicCommentPresenter) getPresenter()).sendComment(dynamicId, content, "", this.replyContent);
        } else if(!content.isEmpty()){
            //回复某人
            ((DynamicCommentPresenter) getPresenter()).sendComment(dynamicId, content, replyId, this.replyContent);
        }
    }

    @Override
    public void showSendError(int code, String msg) {

    }

    /**
     * Asks for the page after the last one shown (page 2 after the first load) and marks the
     * response as an append.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadingMore = true;
        ((DynamicCommentPresenter) getPresenter()).loadMoreReplies(commentId, page+1);
    }

    /**
     * After a successful send, the list reloads from page 1 so the new entry appears; then a toast
     * is shown and the keyboard is hidden.
     */
    @Override
    public void showCommentSent(BeanSendComment bean, BodySendComment body) {
        onRefresh(null);
        ToastUtils.show("\u53d1\u9001\u6210\u529f");
        CommonUtils.hideKeyboard(this, tvNum);
    }

    /**
     * Likes by id with type likeDynamicComment, which onPraised matches against comment items.
     */
    @Override
    public void onUserClick(String comment_reply_id) {
        praisePresenter.praise(comment_reply_id, "likeDynamicComment"); //拇指点赞
    }

    /**
     * Applies a like result to the first item whose id equals id. likeDynamicComment searches
     * BeanDynamicDetailComment items and likeDynamicReply searches BeanDynamicDetailReply items;
     * the match gets is_like set to 1 or 0 and its new count, and only that row is redrawn. Any
     * other type, such as likeDynamic from onLike, leaves the list unchanged.
     */
    @Override
    public void onPraised(BeanPraise praise, String id, String type) {
        if (type.equals("likeDynamicComment")) {
            for (int i = 0; i < replyAdapter.mItems.size(); i++) {
                if (replyAdapter.mItems.get(i) instanceof BeanDynamicDetailComment) {
                    BeanDynamicDetailComment bean = (BeanDynamicDetailComment) replyAdapter.mItems.get(i);
                    String c_reply_id = bean.getId();
                    if (c_reply_id.equals(id)) {
                        bean.setIs_like(praise.isIs_liked() ? 1 : 0);
                        bean.setLike_count(praise.getLike_count());
                        replyAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        } else if (type.equals("likeDynamicReply")) {   //点赞动态回复
            for (int i = 0; i < replyAdapter.mItems.size(); i++) {
                if (replyAdapter.mItems.get(i) instanceof BeanDynamicDetailReply) {
                    BeanDynamicDetailReply bean = (BeanDynamicDetailReply) replyAdapter.mItems.get(i);
                    String c_reply_id = bean.getId();
                    if (c_reply_id.equals(id)) {
                        bean.setIs_like(praise.isIs_liked() ? 1 : 0);
                        bean.setLike_count(praise.getLike_count());
                        replyAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void showPraiseError(int httpCodeFromMessage, String name) {
    }

    @Override
    public void showCommentLoadError(int code, String msg) {

    }

    @Override
    public Object createPresenter() {
        return new DynamicCommentPresenter(this);
    }

    // The long-press popups: an empty commentId means item is the comment, else a reply under it.
    @Override
    public void onCommentReport(Object item, int pos, String commentId) {
        UserCenterReportPopup popup = new UserCenterReportPopup(this, false, commentId.isEmpty() ? ((BeanDynamicDetailComment) item).getId() : ((BeanDynamicDetailReply) item).getId(), "reportDynamicComment", "");
        // Each chosen reason is sent through a new ReportPresenter with this activity as its view,
        // and onReported or onReportError shows the outcome as a toast.
        popup.setOnReportReasonClickListener((reason, target, type) -> new ReportPresenter(this).report(target, type, reason));
        // popupInfo is set by hand to a centred popup before show().
        popup.popupInfo = new PopupInfo();
        popup.popupInfo.popupType = PopupType.Center;
        popup.show();
    }

    /**
     * Resolves the id the same way as onCommentReport, then asks for confirmation. Only onConfirm
     * calls deleteComment, passing pos along so onCommentDeleted can remove that row.
     */
    @Override
    public void onCommentDelete(Object item, int pos, String commentId) {
        String id = commentId.isEmpty() ? ((BeanDynamicDetailComment) item).getId() : ((BeanDynamicDetailReply) item).getId();
        CommonUtils.showCommonCenterPopupIds(this, R.string.str_dynamic_delete_comment_hint, R.string.cancel, R.string.str_confirm, 1, new LifecycleCallback() {
            @Override
            public void onConfirm() {
                ((DynamicCommentPresenter) getPresenter()).deleteComment(id, pos);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void onCommentCopy(Object item, int pos, String commentId) {
        CommonUtils.copyToClipboard(this, commentId.isEmpty() ? ((BeanDynamicDetailComment) item).getContent() : ((BeanDynamicDetailReply) item).getContent());
        ToastUtils.show("复制成功");
    }

    /**
     * The parent comment opens the composer through onReplyTo. A reply instead builds an
     * EventShowReplyPopV2 and hands it straight to the event handler, not through the bus, so the
     * composer also carries the reply's own id.
     */
    @Override
    public void onCommentReply(Object item, int pos, String commentId) {
        if (commentId.isEmpty()) {
            onReplyTo(((BeanDynamicDetailComment) item).getUser().getDisplay_name(), ((BeanDynamicDetailComment) item).getId());
        } else {
            onEventDynamicShowReplyPop(new EventShowReplyPopV2(((BeanDynamicDetailReply) item).getId(), ((BeanDynamicDetailReply) item).getUser().getDisplay_name(), commentId));
        }
    }

    public PraisePresenter praisePresenter;

    @Override
    public void onReported(String entityId, String entityType) {
        ToastUtils.show("举报成功");
    }

    @Override
    public void onReportError(int errorCode, String errorMessage) {
        ToastUtils.show(errorMessage);
    }

    /**
     * Long press on the parent comment. Its author (user id equal to the logged-in uid) gets the
     * copy/delete popup and anyone else gets the report/copy popup. The empty last argument marks
     * the item as the comment, which the onComment* callbacks then receive as commentId.
     */
    @Override
    public void onCommentAction(BeanDynamicDetailComment bean, int position) {
        if (bean.getUser_id().equals(App.instance.getLoginUid())) {
            DynamicCopyDelReplyPop pop = new DynamicCopyDelReplyPop(DynamicMoreReplyActivity.this, bean, position,"");
            pop.setOnDynamicReportCopyReplyClickListener(this);
            PopupInfo info = new PopupInfo();
            // Centre-style popups get PopupType.Center and every other kind gets PopupType.Bottom. The cast to
            // Object lets this check compile whatever the popup's declared type is.
            if ((Object) pop instanceof CenterPopupView) {
                info.popupType = PopupType.Center;
            } else {
                info.popupType = PopupType.Bottom;
            }
            pop.popupInfo = info;
            pop.show();
        } else {
            //弹出举报复制
            DynamicReportCopyReplyPop pop = new DynamicReportCopyReplyPop(DynamicMoreReplyActivity.this, bean, position,"");
            pop.setOnDynamicReportCopyReplyClickListener(this);
            PopupInfo info = new PopupInfo();
            if ((Object) pop instanceof CenterPopupView) {
                info.popupType = PopupType.Center;
            } else {
                info.popupType = PopupType.Bottom;
            }
            pop.popupInfo = info;
            pop.show();
        }
    }

    @Override
    public void onPublish() {
        openCommentPop();
    }

    @Override
    public void onCommentClick(String id) {
        onUserClick(id);
    }

    @Override
    public void onReply(String name, String id) {
        onReplyTo(name, id);
    }

    @Override
    public void onCommentLongClick(BeanDynamicDetailComment comment, int position) {
        onCommentAction(comment, position);
    }

    /**
     * Opens the composer addressed to commentUserName, with an empty reply id and the given
     * commentId, the keyboard raised and a shadow behind it. The typed text comes back through
     * onSend.
     */
    @Override
    public void onReplyTo(String commentUserName, String commentId) {
        //回复某人
        BottomEditCommentPop pop = new BottomEditCommentPop(this, commentUserName, "", commentId);
        pop.setOnSendClickListener(this);
        PopupInfo info = new PopupInfo();
        info.autoOpenSoftInput = true;
        info.hasShadowBg = true;
        info.hasBlurBg = false;
        if ((Object) pop instanceof CenterPopupView) {
            info.popupType = PopupType.Center;
        } else {
            info.popupType = PopupType.Bottom;
        }
        pop.popupInfo = info;
        pop.show();
    }

    @Override
    public void onCommentDeleted(String s, int pos) {
        // Removes by the position captured when the delete was requested.
        replyAdapter.removeItem(pos);
    }

    @Override
    public void showCommentDeleteError(int code, String msg) {

    }

    @Override
    public void onLike(String dynamicId) {
        praisePresenter.praise(dynamicId, "likeDynamic");
    }

    /**
     * 【事件】监听评论回复的点击
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDynamicShowReplyPop(EventShowReplyPopV2 event) {
        // Same composer as onReplyTo, but it carries the reply id and comment id taken from the
        // event.
        BottomEditCommentPop pop = new BottomEditCommentPop(this, event.getAtUserName(), event.getComment_reply_id(), event.getComment_id());
        pop.setOnSendClickListener(this);
        PopupInfo info = new PopupInfo();
        info.autoOpenSoftInput = true;
        info.hasShadowBg = true;
        info.hasBlurBg = false;
        if ((Object) pop instanceof CenterPopupView) {
            info.popupType = PopupType.Center;
        } else {
            info.popupType = PopupType.Bottom;
        }
        pop.popupInfo = info;
        pop.show();
    }


    /**
     * 【事件】监听评论回复的点赞
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDynamicDetailCommentReplyPraise(EventDynamicDetailCommentReplyPraiseV2 event) {
        // Reply likes use likeDynamicReply, so onPraised updates the matching reply row.
        praisePresenter.praise(event.getId(), "likeDynamicReply");
    }


    /**
     * 【事件】监听评论回复的长按
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShowReplyLongClickPop(EventShowReplyLongClickPopV2 event) {
        BeanDynamicDetailReply reply = event.getBean();
        int position = event.getPosition();
        String commentId = event.getComment_id();
        // Same owner check as onCommentAction, but the event's comment id is passed on, so the
        // popup callbacks treat the item as a reply.
        if (reply.getUser_id().equals(App.instance.getLoginUid())) {
            DynamicCopyDelReplyPop pop = new DynamicCopyDelReplyPop(DynamicMoreReplyActivity.this, reply, position,commentId);
            pop.setOnDynamicReportCopyReplyClickListener(this);
            PopupInfo info = new PopupInfo();

            if ((Object) pop instanceof CenterPopupView) {
                info.popupType = PopupType.Center;
            } else {
                info.popupType = PopupType.Bottom;
            }
            pop.popupInfo = info;

            pop.show();
        } else {
            //弹出举报复制
            DynamicReportCopyReplyPop pop = new DynamicReportCopyReplyPop(DynamicMoreReplyActivity.this, reply, position,commentId);
            pop.setOnDynamicReportCopyReplyClickListener(this);
            PopupInfo info = new PopupInfo();

            if ((Object) pop instanceof CenterPopupView) {
                info.popupType = PopupType.Center;
            } else {
                info.popupType = PopupType.Bottom;
            }
            pop.popupInfo = info;

            pop.show();
        }
    }

    /**
     * Composer with no addressee and no reply id, aimed at commentId. The send bar and onPublish
     * both use it.
     */
    public final void openCommentPop() {
        //评论弹窗
        BottomEditCommentPop pop = new BottomEditCommentPop(this, "", "", commentId);
        pop.setOnSendClickListener(this);
        PopupInfo info = new PopupInfo();
        info.autoOpenSoftInput = true;
        info.hasShadowBg = true;
        info.hasBlurBg = false;
        if ((Object) pop instanceof CenterPopupView) {
            info.popupType = PopupType.Center;
        } else {
            info.popupType = PopupType.Bottom;
        }
        pop.popupInfo = info;

        pop.show();
    }

    @OnClick({R.id.rl_container,R.id.rl_send,R.id.iv_close})
    public void onClick(View view) {
        // iv_close and rl_container both close the screen; rl_send opens the composer.
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.rl_container:
                finish();
                break;
            case R.id.rl_send:
                //发送消息
                openCommentPop();
                break;
        }
    }
}
