/*
 * Shows a user's profile page: a header with avatar, name, counts and follow state, above a paged
 * list of that user's dynamics. Every onResume auto-refreshes the page. onRefresh then loads the
 * profile and page 1, while load-more asks for the next page. The replies come back to
 * onPersonalInfo and to onDynamicList or its error handler. As the app bar collapses, a listener
 * fades in the title mask, blends the background colour and shows a small avatar in the title.
 * Like taps send a request whose result onPraised writes into the matching list item.
 */
package com.ralnorio.shengchat.component.activity.user;

import app.helper.ActivityHelper;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.activity.chat.ChatTencentActivity;
import com.ralnorio.shengchat.component.adapter.AdapterNearByDynamic;
import com.ralnorio.shengchat.component.widget.follow.FollowFansTextView_user_v2;
import com.ralnorio.shengchat.component.widget.popup.BottomReportPop;
import com.ralnorio.shengchat.network.modle.bean.BeanFollowStatus;
import com.ralnorio.shengchat.network.modle.bean.BeanPraise;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListWrap;
import com.ralnorio.shengchat.network.modle.bean.im.BeanBlackInfo;
import com.ralnorio.shengchat.network.modle.bean.userv2.BeanPersonal;
import com.ralnorio.shengchat.network.modle.params.BodyPraise;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdk.work.utils.GlideUtils;
import com.sdk.work.utils.StatusBarHelper;
import com.sdk.work.utils.toast.ToastUtils;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import eightbitlab.com.blurview.BlurView;

import app.common.util.CommonUtils;
import app.callbacks.UserSessionManager;
import app.network.NetworkClient;
import app.network.api.UserHomeApi;
import app.network.api.MiscApi;
import app.presenter.user.PraisePresenter;
import app.presenter.user.PraiseObserver;
import g.q.a.i.presenter.DynamicListObserver;
import g.q.a.i.presenter.DynamicListPresenter;
import g.q.a.i.presenter.PersonalPresenter;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class UserInfoPageActivity extends BaseRecycleActivity implements OnRefreshLoadMoreListener, AdapterNearByDynamic.OnItemSelectedListener, PraisePresenter.PraiseView, PersonalPresenter.PersonalView, DynamicListPresenter.DynamicListView {
  @BindView(R.id.mAppBarLayout)
  public AppBarLayout mAppBarLayout;
  @BindView(R.id.mSmartLayout)
  public SmartRefreshLayout mSmartLayout;
  @BindView(R.id.mRlvContent)
  public RecyclerView        mRlvContent;
  @BindView(R.id.mCoordinatorLayout)
  public CoordinatorLayout   mCoordinatorLayout;
  @BindView(R.id.mBlurView)
  public BlurView            mBlurView;
  @BindView(R.id.mIvBg)
  public ImageView           mIvBg;
  @BindView(R.id.mIvHeadPhoto)
  public ImageView           mIvHeadPhoto;
  @BindView(R.id.mIvSex)
  public ImageView           mIvSex;
  @BindView(R.id.mTvNickName)
  public TextView            mTvNickName;
  @BindView(R.id.mTvAge)
  public TextView            mTvAge;
  @BindView(R.id.mTvId)
  public TextView            mTvId;
  @BindView(R.id.mTvProfiles)
  public TextView            mTvProfiles;
  @BindView(R.id.mTvLikeNum)
  public TextView            mTvLikeNum;
  @BindView(R.id.mTvFansNum)
  public TextView            mTvFansNum;
  @BindView(R.id.mTvFollowNum)
  public TextView            mTvFollowNum;
  @BindView(R.id.mIvLeftBack)
  public ImageView           mIvLeftBack;
  @BindView(R.id.mIvMoreAction)
  public ImageView           mIvMoreAction;
  @BindView(R.id.mTvFollow)
  public FollowFansTextView_user_v2 mTvFollow;
  @BindView(R.id.mViewTitleMask)
  public View                mViewTitleMask;
  @BindView(R.id.mRlContainer)
  public RelativeLayout      mRlContainer;
  @BindView(R.id.mIvAbHeadPhoto)
  public ImageView           mIvAbHeadPhoto;
  @BindView(R.id.mTvNickName2)
  public TextView            mTvAbNickName;
  @BindView(R.id.mTvSendBtn)
  public TextView            mTvSendBtn;
  @BindView(R.id.mRlTitle)
  public RelativeLayout      mRlTitle;
  public AdapterNearByDynamic adapter;

  /**
   * 1 on refresh, incremented by load-more, and stepped back by one when a later page fails.
   */
  public int    page;
  /**
   * Read from the intent in onCreate. If it is empty, it falls back to the signed-in user's id.
   */
  public String userId     = null;
  /**
   * -1 means not set yet. The first offset callback replaces it with -87dp. After that it keeps
   * the most negative offset seen, which is the largest collapse.
   */
  public int    collapseOffset = -1;

  @Override
  public Object createPresenter() {
    // onItemSelected casts getPresenter() back to PraisePresenter.
    return new PraisePresenter(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_info_page_v2);
    userId = getIntent().getStringExtra("key_user_id");
    // The status bar is made translucent so the header image draws under it. The title row gets
    // the status bar height as top padding below, so its content sits beneath the bar.
    com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this, 0, null);
    com.jaeger.library.StatusBarUtil.setDarkMode(this);
    mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
      // The two thresholds differ: show at -87dp or beyond, hide above -84dp. Between them the
      // visibility is left as it was, so small scrolls near the edge do not make the avatar
      // flicker.
      if (verticalOffset <= -ScreenUtil.dip2px(87)) {
        mIvAbHeadPhoto.setVisibility(View.VISIBLE);
      } else if (verticalOffset > -ScreenUtil.dip2px(84)) {
        mIvAbHeadPhoto.setVisibility(View.INVISIBLE);
      }

      if (collapseOffset == -1) {
        collapseOffset = -ScreenUtil.dip2px(87);
      }

      // The offset is 0 when the bar is expanded and grows more negative as it collapses. Keeping
      // the deepest offset means the fade spans the whole collapse range seen so far.
      if (verticalOffset < collapseOffset) {
        collapseOffset = verticalOffset;
      }
      // For example, with collapseOffset at -261px and verticalOffset at -130px, percent is about
      // 0.5. If the bar later reaches -400px, the same -130px gives about 0.33.
      float percent = Math.abs(verticalOffset) * 1.0f / Math.abs(collapseOffset);
      // The fraction is clamped to 1, and the same clamped value is passed with the transparent
      // and c1 colours to blend the background.
      mViewTitleMask.setAlpha(Math.min(percent, 1));
      mCoordinatorLayout.setBackgroundColor(CommonUtils.blendColor(Math.min(percent, 1), getResources().getColor(R.color.transparent), getResources().getColor(R.color.c1)));
    });

    mRlTitle.setPadding(mRlTitle.getPaddingLeft(), StatusBarHelper.getStatusBarHeight(this) , mRlTitle.getPaddingRight(), mRlTitle.getPaddingBottom());

    mSmartLayout.setOnRefreshLoadMoreListener(this);
    adapter = new AdapterNearByDynamic(this, false, true, false);
    adapter.itemSelectedListener = this;
    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    mRlvContent.setLayoutManager(manager);
    mRlvContent.setAdapter(adapter);
    mTvSendBtn.setSelected(true);
    // The follow and message buttons appear only for a non-empty id that is not the signed-in
    // user's. This check runs before the fallback below, so an empty id hides them.
    if (!TextUtils.isEmpty(userId) && !TextUtils.equals(userId, UserSessionManager.getInstance().getUserId())) {
      mTvFollow.setVisibility(View.VISIBLE);
      mTvSendBtn.setVisibility(View.VISIBLE);
      mTvFollow.setInfoId(userId);
    } else {
      mTvFollow.setVisibility(View.GONE);
      mTvSendBtn.setVisibility(View.GONE);
    }

    mIvLeftBack.setOnClickListener(v -> finish());
    mTvSendBtn.setOnClickListener(v -> {
      if (!TextUtils.isEmpty(userId)) {
        ChatInfo chatInfo = new ChatInfo();
        // The chat opens with type 1 for this user id. Its name is the nickname currently shown,
        // which is empty until the profile has loaded.
        chatInfo.setType(1);
        chatInfo.setId(userId);
        chatInfo.setChatName(mTvNickName.getText().toString());
        ChatTencentActivity.start(UserInfoPageActivity.this, chatInfo);
      } else {
        ToastUtils.show("用户信息获取失败");
      }
    });
    mIvMoreAction.setOnClickListener(v -> showReportPopup(this));
    // This fallback runs after the visibility check. Later profile and list loads then fetch the
    // signed-in user's own data.
    if (TextUtils.isEmpty(userId)) {
      userId = UserSessionManager.getInstance().getUserId();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Refreshing on every resume reloads the profile and page 1 whenever the page comes back to
    // the front.
    mSmartLayout.autoRefresh();
  }

  public static void showReportPopup(UserInfoPageActivity activity) {
    // The send button's visibility is passed along as whether this is another user's page.
    BasePopupView popup = new BottomReportPop(activity, activity.userId, activity.mTvSendBtn.getVisibility() == View.VISIBLE);
    PopupInfo popupConfig = new PopupInfo();
    // The popup type follows the popup's class: Center for a CenterPopupView and Bottom otherwise.
    if (popup instanceof CenterPopupView) {
      popupConfig.popupType = PopupType.Center;
    } else {
      popupConfig.popupType = PopupType.Bottom;
    }
    popup.popupInfo = popupConfig;
    popup.show();
  }

  @Override
  public boolean usesStatusBar() {
    return false;
  }

  @Override
  public void onPraiseError(int code, String message) {

  }

  @Override
  public void onPraised(BeanPraise beanPraise, String entityId, String entityType) {
    BeanDynamicList itemData;
    // The item is found by id, because the list may have changed since the request, and only the
    // first match is updated. The tv_praise_num payload asks for a partial rebind of the like
    // count.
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
  public void onRefresh(RefreshLayout refreshLayout) {
    page = 1;
    // A new PersonalPresenter is made on each refresh, and its result arrives in onPersonalInfo.
    new PersonalPresenter(this).loadPersonalInfo(userId);
    loadDynamics();
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // Moves to the next page. onRefresh resets it to 1.
    page++;
    loadDynamics();
  }

  public void loadDynamics() {
    // The request asks for the current page of userId's dynamics and is delivered on the main
    // thread. The observer wraps a DynamicListPresenter built on this activity as its view.
    NetworkClient.subscribeOnMain(NetworkClient.createService(UserHomeApi.class).getDynamicHome(userId, page),
        new DynamicListObserver(new DynamicListPresenter(this), this));
  }

  @Override
  public void onDynamicList(BeanDynamicListWrap data) {
    // Both are finished because either a refresh or a load-more may be the request that just
    // completed.
    mSmartLayout.finishRefresh();
    mSmartLayout.finishLoadMore();
    // The first page replaces the list, later pages are appended.
    if (page == 1) {
      adapter.clearOldToAddNew(data.getDynamics());
    } else {
      adapter.addItem(data.getDynamics());
    }
  }

  @Override
  public void onDynamicListError(int code, String errorMsg) {
    mSmartLayout.finishRefresh();
    mSmartLayout.finishLoadMore();
    // Rolls back the increment made by onLoadMore so the next load-more retries the same page. For
    // example, if page 3 fails, page becomes 2 and the next load-more asks for 3 again. Page 1 is
    // never lowered.
    if (page > 1) {
      page--;
    }
  }

  @Override
  public void onPersonalInfo(BeanPersonal personal) {
    mTvNickName.setText(personal.getDisplayName());
    mTvAbNickName.setText(personal.getDisplayName());
    // The ID line shows the id this page was opened with, not a value from the profile.
    mTvId.setText("ID:" + userId);
    // The birthday value is shown as it comes, converted to text, in the age view.
    mTvAge.setText(personal.getBirthday() + "");
    // Only the exact string "male" picks the boy icon. Any other value, including null, picks the
    // girl icon.
    mIvSex.setImageResource(TextUtils.equals(personal.getGender(), "male") ? R.drawable.icon_personal_boy : R.drawable.icon_personal_girl);
    mTvProfiles.setText(personal.getBio());
    mTvLikeNum.setText(String.valueOf(personal.getLike()));
    mTvFansNum.setText(String.valueOf(personal.getFans()));
    mTvFollowNum.setText(String.valueOf(personal.getFollow()));
    CommonUtils.loadCircleImage(this, personal.getAvatar(), mIvHeadPhoto);
    CommonUtils.loadCircleImage(this, personal.getAvatar(), mIvAbHeadPhoto);
    // The avatar is also loaded as the header background image.
    GlideUtils.loadImage(mIvBg, personal.getAvatar());
    // The follow button draws a state only from a follow status, so the page's is_follow is given
    // to it as one.
    BeanFollowStatus followStatus = new BeanFollowStatus();
    followStatus.setIs_follow(personal.getIsFollow());
    mTvFollow.followObserver.onBusinessSuccess(followStatus);
  }

  @Override
  public void onPersonalError(int errorCode, String errorMsg) {

  }

  @Override
  public void onBlackInfo(BeanBlackInfo info) {

  }

  @Override
  public void onBlackActionDone() {

  }

  public static void start(Context context, String userId) {
    // The extra key must match the one onCreate reads.
    ActivityHelper.startActivity(context, UserInfoPageActivity.class, "key_user_id", userId);
  }

  @Override
  public void onItemSelected(String dynamicId) {
    // The like request is built here rather than through a presenter method. PraiseObserver gets
    // the dynamic id and "likeDynamic" so that onPraised can match the reply to its list item.
    PraisePresenter presenter = (PraisePresenter) getPresenter();
    BodyPraise bodyPraise = new BodyPraise();
    bodyPraise.setEntity_id(dynamicId);
    bodyPraise.setEntity_type("likeDynamic");
    NetworkClient.subscribeOnMain(NetworkClient.createService(MiscApi.class).praise(bodyPraise),
        new PraiseObserver(presenter, presenter.getContext(), dynamicId, "likeDynamic"));
  }

}
