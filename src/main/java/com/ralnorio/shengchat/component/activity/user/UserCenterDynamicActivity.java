/*
 * Shows one user's dynamics in a refreshable vertical list and handles the actions offered on each
 * item: like, delete, report, block and mark as not interesting. Each action goes to its own
 * presenter. The presenter's view callback then edits the shared adapter in place, either updating
 * a like or removing an item. The delete presenter is the base presenter returned by
 * createPresenter; the others are created in onCreate. The viewed user's id arrives as the
 * "key_user_id" extra that start() sets.
 */
package com.ralnorio.shengchat.component.activity.user;

import app.helper.ActivityHelper;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.AdapterNearByDynamic;
import com.ralnorio.shengchat.component.widget.popup.DeleteDynamicPop;
import com.ralnorio.shengchat.component.widget.popup.ReportAndNoInterestedDynamicPop;
import com.ralnorio.shengchat.component.widget.popup.UserCenterReportPopup;
import com.ralnorio.shengchat.network.modle.bean.BeanPraise;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.bean.im.BeanBlackInfo;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendDetailInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdk.work.AppUtils;
import com.sdk.work.utils.UtilsToast;
import com.sdk.work.utils.toast.ToastUtils;

import app.common.util.CommonUtils;
import app.base.LifecycleCallback;
import app.ui.presenter.PraisePresenter;
import app.ui.presenter.ReportPresenter;
import app.dynamic.presenter.NotInterestedPresenter;
import app.social.presenter.BlackListPresenter;
import app.presenter.user.DynamicDeletePresenter;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Each presenter View interface listed here is a callback target for one of the presenters. The
 * popup listener interfaces receive the choices made in the delete and report popups.
 */
public class UserCenterDynamicActivity extends BaseRecycleActivity implements DynamicDeletePresenter.DynamicDeleteView, OnRefreshLoadMoreListener, AdapterNearByDynamic.OnItemSelectedListener, PraisePresenter.PraiseView, DeleteDynamicPop.OnDeleteClickListener, ReportAndNoInterestedDynamicPop.OnReportAndNoInterestedListener,
    UserCenterReportPopup.ReportReasonListener, ReportPresenter.ReportView,
    BlackListPresenter.BlackListView, NotInterestedPresenter.NotInterestedView {

  @BindView(R.id.smartLayout)
  public SmartRefreshLayout smartRefreshLayout;

  @BindView(R.id.rv)
  public RecyclerView rv;

  public AdapterNearByDynamic adapter;

  /**
   * Replaced in onCreate by the intent extra. That value is null when the extra is absent. It is
   * also the user blocked from the report popup.
   */
  public String userId = "";

  /**
   * Page counter for paging. A refresh sets it back to 1.
   */
  public int page = 1;

  public PraisePresenter praisePresenter;
  public ReportPresenter reportPresenter;
  public BlackListPresenter blackListPresenter;
  public NotInterestedPresenter notInterestedPresenter;

  @Override
  public Object createPresenter() {
    // onDelete casts getPresenter() back to DynamicDeletePresenter, so this return type and that
    // cast must stay in step.
    return new DynamicDeletePresenter(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_center_dynamic);

    userId = getIntent().getStringExtra("key_user_id");
    praisePresenter = new PraisePresenter(this);
    reportPresenter = new ReportPresenter(this);
    blackListPresenter = new BlackListPresenter(this);
    notInterestedPresenter = new NotInterestedPresenter(this);

    smartRefreshLayout.setOnRefreshLoadMoreListener(this);

    // Setting itemSelectedListener to this sends like taps from the list to onItemSelected.
    adapter = new AdapterNearByDynamic(this, false, true, false);
    adapter.itemSelectedListener = this;
    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    rv.setLayoutManager(manager);
    rv.setAdapter(adapter);
  }

  @Override
  public void onDestroy() {
    if (praisePresenter != null) {
      praisePresenter = null;
    }
    if (reportPresenter != null) {
      reportPresenter = null;
    }
    if (blackListPresenter != null) {
      blackListPresenter = null;
    }
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onDynamicDeleteError(int code, String message) {
    ToastUtils.show(message);
  }

  @Override
  public void onDynamicDeleted(int position) {
    // The position is the one captured in onDelete and passed through the delete request, not a
    // fresh lookup by id.
    adapter.removeItem(position);
  }

  public static void start(Context context, String userId) {
    // The extra key must match the one onCreate reads.
    ActivityHelper.startActivity(context, UserCenterDynamicActivity.class, "key_user_id", userId);
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    page = 1;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
  }

  @Override
  public void onItemSelected(String id) {
    // The entity type sent here comes back as entityType in onPraised.
    praisePresenter.praise(id, "likeDynamic");
  }

  @Override
  public void onPraised(BeanPraise beanPraise, String entityId, String entityType) {
    BeanDynamicList itemData;
    // The item is found by id rather than position because the list can change while the request
    // is pending. Only the first match is updated. For example, a response with liked true and
    // count 5 sets is_like to 1 and like_count to "5". The tv_praise_num payload lets the adapter
    // rebind only that part of the row.
    for (int i = 0; i < adapter.mItems.size(); i++) {
      itemData = (BeanDynamicList) adapter.mItems.get(i);
      if (itemData.getId().equals(entityId)) {
        itemData.setIs_like(beanPraise.isIs_liked() ? 1 : 0);
        itemData.setLike_count(String.valueOf(beanPraise.getLike_count()));
        adapter.notifyItemChanged(i, R.id.tv_praise_num);
        break;
      }
    }
  }

  @Override
  public void onPraiseError(int code, String message) {

  }

  @Override
  public void onReportError(int code, String message) {
    ToastUtils.show(message);
  }

  @Override
  public void onReported(String id, String userId) {
    // Removes only the first item whose id matches. The success toast shows even if no item
    // matched.
    for (int i = 0; i < adapter.getItemCount(); i++) {
      if (((BeanDynamicList) adapter.mItems.get(i)).getId().equals(id)) {
        adapter.removeItem(i);
        break;
      }
    }
    UtilsToast.toastCustomViewInCenter(AppUtils.getNormalToastView("举报成功"));
  }

  @Override
  public void onDelete(String id, int position) {
    // The delete request goes out only after the user confirms, in onConfirm. The position captured
    // here is the one showDeleteSuccess later removes.
    CommonUtils.showCommonCenterPopupIds(this, R.string.str_dynamic_delete_dynamic_hint, R.string.cancel, R.string.str_confirm, 1, new LifecycleCallback() {
      @Override
      public void onConfirm() {
        ((DynamicDeletePresenter) getPresenter()).deleteDynamic(id, position);
      }

      @Override
      public void onCancel() {

      }
    });
  }

  @Override
  public void showError(int code, String message) {

  }

  @Override
  public void onBlackInfoLoaded(BeanBlackInfo info) {

  }

  @Override
  public void onBlackStatusLoaded(boolean isBlack) {

  }

  @Override
  public void onBlackRemoved(String userId) {

  }

  @Override
  public void onBlackRemoveFailed() {

  }

  @Override
  public void onFriendDetailLoaded(BeanFriendDetailInfo info) {

  }

  @Override
  public void onReasonSelected(String reason, String id, String reportId) {
    // "-1" asks to block the user instead of sending a report
    if (reason.equals("-1")) {
      // The block confirmation uses the activity's userId field, because this method has no user
      // parameter. The block therefore targets the user whose page this is.
      CommonUtils.showCommonCenterPopup(this, getString(R.string.text_chat_add_black), "取消", "确认", 1, new LifecycleCallback() {
        @Override
        public void onConfirm() {
          blackListPresenter.addBlack(userId);
        }

        @Override
        public void onCancel() {

        }
      });
    } else {
      // Any other reason value is sent as a report of the item id under reportId.
      reportPresenter.report(id, reportId, reason);
    }
  }

  @Override
  public void onNoInterested(String id, int position) {
    // The position is carried through the request and comes back in onNotInterested, which removes
    // that row.
    notInterestedPresenter.markNotInterested(id, "dynamic", position);
  }

  @Override
  public void onNotInterested(String id, String entityType, int position) {
    // The position is the one passed from onNoInterested.
    adapter.removeItem(position);
    UtilsToast.toastCustomViewInCenter(AppUtils.getNormalToastView("已屏蔽该类型动态"));
  }

  @Override
  public void onReport(String id, int position, String userId) {
    // The chosen reason comes back through setOnReportReasonClickListener to onReasonSelected with
    // this item's id.
    UserCenterReportPopup popup = new UserCenterReportPopup(this, true, id, "dynamic_detail", "");
    popup.setOnReportReasonClickListener(this);
    PopupInfo popupConfig = new PopupInfo();
    // The popup is given a center PopupInfo before show(), so it opens centered.
    popupConfig.popupType = PopupType.Center;
    popup.popupInfo = popupConfig;
    popup.show();
  }
}
