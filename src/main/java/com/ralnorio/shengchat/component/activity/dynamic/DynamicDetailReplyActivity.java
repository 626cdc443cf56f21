/*
 * Shows the replies under one comment of a post, with pull-to-refresh and paged loading, and lets
 * the user reply to, like, report and delete them. The comment and post ids come from intent
 * extras. The DynamicCommentPresenter from createPresenter loads pages and sends or deletes
 * replies, answering through the show callbacks; PraisePresenter and ReportPresenter answer
 * through onPraised and onReportError. Location permission is requested on create; once it is
 * granted, each reply goes through the location client instead of straight to the presenter.
 */
package com.ralnorio.shengchat.component.activity.dynamic;

import android.Manifest;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.AdapterDynamicComment;
import com.ralnorio.shengchat.component.widget.popup.BottomEditCommentPop;
import com.ralnorio.shengchat.component.widget.popup.UserCenterReportPopup;
import com.ralnorio.shengchat.network.modle.bean.BeanPraise;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailComment;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailMoreReplyWrap;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanSendComment;
import com.ralnorio.shengchat.network.modle.event.EventDeleteComment;
import com.ralnorio.shengchat.network.modle.event.EventShowCommentReportReason;
import com.ralnorio.shengchat.network.modle.params.dynamic.BodySendComment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdk.work.utils.toast.ToastUtils;
import com.tbruyelle.rxpermissions3.RxPermissions;

import app.common.util.CommonUtils;
import app.dynamic.listeners.DynamicDetailLocationListener;
import app.dynamic.presenter.DynamicCommentPresenter;
import app.ui.presenter.PraisePresenter;
import app.ui.presenter.ReportPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicDetailReplyActivity extends BaseRecycleActivity implements DynamicCommentPresenter.DynamicCommentView,
    OnRefreshLoadMoreListener, AdapterDynamicComment.CommentListener, BottomEditCommentPop.SendListener,
    UserCenterReportPopup.ReportReasonListener, ReportPresenter.ReportView,
    PraisePresenter.PraiseView {

  public String commentId;
  public String dynamicId;
  /**
   * Index of the last page shown; starts at 1 and grows only when a load-more result arrives.
   */
  public int page = 1;
  /**
   * Tells showComments and showCommentLoadError whether the pending load appends or replaces;
   * after a load-more it stays true until onRefresh clears it.
   */
  public boolean isLoadingMore;
  public BDLocation location;
  /**
   * Stays null when location permission is denied; onSend uses that null to send without location.
   */
  public LocationClient locationClient = null;
  /**
   * Held between onSend and the location fix that sends them.
   */
  public String replyId, content;


  @BindView(R.id.smart_refresh)
  public SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.rv)
  public RecyclerView rv;

  public AdapterDynamicComment adapter;
  public ReportPresenter reportPresenter;
  public PraisePresenter likePresenter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_dynamic_comment_reply);
    eventBusEnabled = true;
    commentId = getIntent().getStringExtra("key_comment_id");
    dynamicId = getIntent().getStringExtra("key_dynamic_id");
    reportPresenter = new ReportPresenter(this);
    likePresenter = new PraisePresenter(this);
    smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    adapter = new AdapterDynamicComment(this, dynamicId,false);
    adapter.listener = this;
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rv.setLayoutManager(linearLayoutManager);
    rv.setAdapter(adapter);
    ((DynamicCommentPresenter) getPresenter()).loadCommentPage(commentId, page);
    new RxPermissions(this)
        .request(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        .subscribe(granted -> {
          // The client is configured here but not started; onSend starts it for each reply.
          if (granted) {
            locationClient = new LocationClient(getApplicationContext());
            DynamicDetailLocationListener detailLocationListener = new DynamicDetailLocationListener(
                DynamicDetailReplyActivity.this);
            locationClient.registerLocationListener(detailLocationListener);
            LocationClientOption mOption = CommonUtils.createLocationOption();
            locationClient.setLocOption(mOption);
          } else {
            ToastUtils.show("未获取定位权限");
          }
        });
  }

  @Override
  public Object createPresenter() {
    // Every getPresenter() cast to DynamicCommentPresenter in this class relies on this return
    // type.
    return new DynamicCommentPresenter(this);
  }

  @Override
  public void onDestroy() {
    // Only the references are dropped; no presenter method is called before super.onDestroy.
    if (reportPresenter != null) {
      reportPresenter = null;
    }
    if (likePresenter != null) {
      likePresenter = null;
    }
    super.onDestroy();
  }

  /**
   * The id and list position from the event go to the presenter; the outcome returns as
   * onCommentDeleted or showCommentDeleteError.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventDeleteComment(EventDeleteComment eventDeleteComment) {
    ((DynamicCommentPresenter) getPresenter()).deleteComment(eventDeleteComment.getId(), eventDeleteComment.getPosition());
  }

  /**
   * Opens a centered report dialog for the event's id and type; the chosen reason comes back
   * through onReasonSelected.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventShowCommentReportReason(EventShowCommentReportReason reason) {
    UserCenterReportPopup reportPopup = new UserCenterReportPopup(this, false, reason.getId(),
        reason.getType(), "");
    reportPopup.setOnReportReasonClickListener(this);
    PopupInfo popupInfo = new PopupInfo();
    popupInfo.popupType = PopupType.Center;
    reportPopup.popupInfo = popupInfo;
    reportPopup.show();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Stops any video playing in the list when the screen is paused.
    Jzvd.releaseAllVideos();
  }

  @Override
  public void showComments(List<BeanDynamicDetailComment> items) {
    ArrayList<Object> list = new ArrayList<>();
    // Example: after page 1, onLoadMore asks for page 2; when 7 items come back, page becomes 2,
    // the rows are appended, and because 7 < 10 no further loading is offered. A full 10 keeps
    // load-more enabled.
    if (isLoadingMore) {
      page++;
      list.addAll(items);
      adapter.addItemList(list);
      // fewer than a full page of 10 means there is nothing more to load
      if (items.size() < 10) {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
      } else {
        smartRefreshLayout.finishLoadMore();
      }
    } else {
      // A refresh replaces every row, and fewer than 10 also turns off further load-more.
      list.addAll(items);
      adapter.clearOldToAddNew(list);
      if (items.size() < 10) {
        smartRefreshLayout.finishRefreshWithNoMoreData();
      } else {
        smartRefreshLayout.finishRefresh();
      }
    }
  }

  @Override
  public void showSendError(int errCode, String errMsg) {
    ToastUtils.show(errMsg);
  }

  @Override
  public void showCommentSent(BeanSendComment commentBean,
      BodySendComment body) {
    // Reloading from page 1 is how the new reply becomes visible; it also resets isLoadingMore.
    onRefresh(smartRefreshLayout);
    ToastUtils.show("发送成功");
  }

  @Override
  public void onReply(String commentOwnerId,
      String hint) {
    BottomEditCommentPop popup = new BottomEditCommentPop(this, commentOwnerId, "", hint);
    popup.setOnSendClickListener(this);
    PopupInfo popupInfo = new PopupInfo();
    // The keyboard opens with the popup, and the page behind it is neither dimmed nor blurred.
    popupInfo.autoOpenSoftInput = true;
    popupInfo.hasShadowBg = false;
    popupInfo.hasBlurBg = false;
    // The Object cast lets this instanceof compile whatever the popup's static type; a center
    // popup is shown centered and any other kind is docked at the bottom.
    if ((Object) popup instanceof CenterPopupView) {
      popupInfo.popupType = PopupType.Center;
    } else {
      popupInfo.popupType = PopupType.Bottom;
    }
    popup.popupInfo = popupInfo;
    popup.show();
  }

  @Override
  public void showCommentsError(int errorCode, String errorMsg) {
  }

  @Override
  public void showMoreReplies(BeanDynamicDetailMoreReplyWrap wrap) {
  }

  @Override
  public void showMoreRepliesError(int errorCode, String errorMsg) {
  }

  @Override
  public void showCommentDeleteError(int errCode, String errMsg) {
    ToastUtils.show(errMsg);
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    isLoadingMore = false;
    // The page is reset before the request so that a later load-more asks for page 2.
    page = 1;
    ((DynamicCommentPresenter) getPresenter()).loadCommentPage(commentId, page);
  }

  /**
   * Asks for page + 1 but leaves page unchanged; showComments advances it only on success, so
   * after a failure the next attempt asks for the same page.
   */
  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    isLoadingMore = true;
    ((DynamicCommentPresenter) getPresenter()).loadCommentPage(commentId, page + 1);
  }

  @Override
  public void onLike(String id) {
  }

  @Override
  public void onCommentLongClick(BeanDynamicDetailComment comment,
      int position) {
  }

  @Override
  public void onCommentClick(String name) {
    // The argument is passed as the praise target with type likeDynamicReply, which onPraised
    // matches to find the row.
    likePresenter.praise(name, "likeDynamicReply");
  }

  @Override
  public void onCommentDeleted(String id, int commentTotal) {
    // Removes the adapter row at the index given by the second argument.
    adapter.removeItem(commentTotal);
  }

  @Override
  public void onPublish() {
  }

  @Override
  public void onSend(String str, String replyId,
      String content) {
    // Saves the reply's target and text, then starts the location client that onCreate set up;
    // its first fix sends them. Without the client (no location permission) they are sent at once.
    this.replyId = replyId;
    this.content = content;
    if (locationClient == null) {
      ((DynamicCommentPresenter) getPresenter()).sendComment(dynamicId, commentId, replyId, content);
      return;
    }
    locationClient.start();
  }

  @Override
  public void onReported(String s, String reason) {

  }

  @Override
  public void onReportError(int errNo, String message) {
    ToastUtils.show(message);
  }

  @Override
  public void onPraised(BeanPraise bean, String targetId,
      String type) {
    switch (type) {
      case "likeDynamicReply":
        // Scans for the first row whose id equals targetId, and only that row is redrawn. Each
        // item is cast to BeanDynamicDetailComment, so any other item type in the adapter would
        // throw here.
        for (int i = 0; i < adapter.mItems.size(); i++) {
          BeanDynamicDetailComment comment = (BeanDynamicDetailComment) adapter.mItems.get(i);
          if (comment.getId().equals(targetId)){
            // The boolean liked state is stored as 1 or 0.
            comment.setIs_like(bean.isIs_liked()?1:0);
            comment.setLike_count(bean.getLike_count());
            adapter.notifyItemChanged(i);
            break;
          }
        }
        break;
    }
  }

  @Override
  public void onPraiseError(int errorCode, String message) {
  }

  @Override
  public void showReplies(List<BeanDynamicDetailComment> list) {

  }

  @Override
  public void onReasonSelected(String str, String commentId,
      String contentType) {
    // commentId here is the parameter from the popup, which hides the field of the same name, so
    // the reported id is the one the popup was opened for.
    reportPresenter.report(commentId, "reportDynamicReply", str);
  }

  @Override
  public void showCommentLoadError(int errcode, String msg) {
    // Ends whichever indicator is running and leaves page as it was, so the next attempt repeats
    // the same request.
    if (isLoadingMore) {
      smartRefreshLayout.finishLoadMore();
    } else {
      smartRefreshLayout.finishRefresh();
    }
    ToastUtils.show(msg);
  }
}
