/*
 * Shows a user's profile page for the user id passed in the intent, with back, chat, follow, more
 * and see-more controls. onCreate reads the id, requests the friend record through
 * FriendInfoObserver, and creates report, blacklist and praise presenters next to the follow
 * presenter from createPresenter. Those presenters call back into the view methods here. Follow
 * status restyles the follow button, reports show toasts, and the blacklist callbacks are empty.
 * Bottom popup actions arrive in onAction, which can follow the user, ask to blacklist them or
 * open a report popup.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.lihang.ShadowLayout;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.AdapterNearByDynamic;
import com.ralnorio.shengchat.component.widget.popup.UserCenterBottomPop;
import com.ralnorio.shengchat.component.widget.popup.UserCenterReportPopup;
import com.ralnorio.shengchat.network.modle.bean.BeanPraise;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanUserCenterWrap;
import com.ralnorio.shengchat.network.modle.bean.im.BeanBlackInfo;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendDetailInfo;
import com.ralnorio.shengchat.network.modle.params.BodyRemark;
import com.sdk.work.utils.toast.ToastUtils;

import app.base.LifecycleCallback;
import app.network.NetworkClient;
import app.network.api.ImFriendApi;
import app.ui.presenter.PraisePresenter;
import app.ui.presenter.ReportPresenter;
import app.social.presenter.BlackListPresenter;
import app.presenter.user.FollowPresenter;
import app.ui.callback.FriendInfoObserver;
import app.common.util.CommonUtils;
import app.helper.ActivityHelper;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

public class UserCenterActivity
  extends BaseRecycleActivity
  implements FollowPresenter.FollowView, UserCenterBottomPop.UserCenterClickListener, UserCenterReportPopup.ReportReasonListener, ReportPresenter.ReportView, BlackListPresenter.BlackListView, AdapterNearByDynamic.OnItemSelectedListener, PraisePresenter.PraiseView
{
  public BlackListPresenter blackListPresenter;
  @BindView(2131230971)
  public ShadowLayout cvFollow;
  @BindView(2131231007)
  public ImageView ivAvatar;
  @BindView(2131231010)
  public ImageView ivGender;
  @BindView(2131231015)
  public ImageView ivMore;
  @BindView(2131231029)
  public View llBottomAction;
  @BindView(2131231030)
  public View llDynamic;
  public String pendingRemark = "";
  public PraisePresenter praisePresenter;
  public ReportPresenter reportPresenter;
  @BindView(2131231230)
  public View rlGender;
  @BindView(2131231275)
  public RecyclerView rv;
  @BindView(2131231323)
  public TextView tvAge;
  @BindView(2131231330)
  public TextView tvAuth;
  @BindView(2131231334)
  public TextView tvBindPhone;
  @BindView(2131231339)
  public TextView tvDynamicNum;
  @BindView(2131231346)
  public TextView tvFollow;
  @BindView(2131231347)
  public TextView tvInfo;
  @BindView(2131231375)
  public TextView tvName;
  @BindView(2131231383)
  public TextView tvSeeMore;
  @BindView(2131231384)
  public ExpandableTextView tvSign;
  /**
   * The blacklist confirmation in onAction reads the user id to block from this object.
   */
  public BeanUserCenterWrap userCenterInfo;
  /**
   * Comes from the key_user_id intent extra in onCreate and is used for follow, report and the
   * dynamic list screen.
   */
  public String userId;
  
  public static void start(Context context, String userId)
  {
    // Stores userId under key_user_id, the extra that onCreate reads back.
    ActivityHelper.startActivity(context, UserCenterActivity.class, "key_user_id", userId);
  }
  
  @Override
  public Object createPresenter()
  {
    return new FollowPresenter(this);
  }
  
  @OnClick({R.id.iv_back, R.id.iv_more, R.id.sh_chat, R.id.sh_follow, R.id.tv_see_more})
  public void onClick(View view)
  {
    int i = view.getId();
    // tv_see_more is checked first and opens the user's dynamic list, and every other id goes
    // through the switch.
    if (i != R.id.tv_see_more)
    {
      switch (i)
      {
      default: 
        break;
      case R.id.iv_back: 
        finish();
        break;
      case R.id.sh_chat: 
        // The chat button only shows a toast in this method.
        ToastUtils.show("用户信息获取失败");
        break;
      case R.id.sh_follow: 
        ((FollowPresenter)getPresenter()).follow(this.userId);
        break;
      case R.id.iv_more: 
        // iv_more has no action in this method.
        break;
      }
    }
    else {
      UserCenterDynamicActivity.start(this, this.userId);
    }
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_center);
    // Makes the status bar translucent with alpha 0 and no offset view.
    com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this, 0, null);
    this.userId = getIntent().getStringExtra("key_user_id");
    BodyRemark remark = new BodyRemark(this.userId);
    NetworkClient.subscribeOnMain(NetworkClient.createService(ImFriendApi.class).getFriendId(remark), new FriendInfoObserver(this));
    // These three presenters live in fields and are released in onDestroy, while the follow
    // presenter comes from createPresenter.
    this.reportPresenter = new ReportPresenter(this);
    this.blackListPresenter = new BlackListPresenter(this);
    this.praisePresenter = new PraisePresenter(this);
  }
  
  @Override
  public void onDestroy()
  {
    // Each reference is dropped before the base class runs its own destroy steps.
    if (this.reportPresenter != null) {
      this.reportPresenter = null;
    }
    if (this.blackListPresenter != null) {
      this.blackListPresenter = null;
    }
    if (this.praisePresenter != null) {
      this.praisePresenter = null;
    }
    super.onDestroy();
  }
  
  @Override
  public void onItemSelected(String dynamicId)
  {
    // The likeDynamic type string sent here is the same one onPraised compares against.
    this.praisePresenter.praise(dynamicId, "likeDynamic");
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
  }
  
  @Override
  public void onPraiseError(int errorCode, String errorMessage) {}
  
  @Override
  public void onPraised(BeanPraise praise, String entityId, String entityType)
  {
    // A likeDynamic result returns early, and other types have no handling either, so a praise
    // result never changes the screen.
    if (entityType.equals("likeDynamic")) {
      return;
    }
  }
  
  @Override
  public void onAction(int action)
  {
    // Action 0 follows the user, action 1 asks before blacklisting, and any other value opens the
    // report popup.
    if (action == 0) {
      ((FollowPresenter)getPresenter()).follow(this.userId);
    }
    else if (action == 1)
    {
      CommonUtils.showCommonCenterPopup(this, getString(R.string.text_chat_add_black), "取消", "确认", 1, new LifecycleCallback()
      {
        @Override
        public void onConfirm()
        {
          UserCenterActivity activity = UserCenterActivity.this;
          // The user is blocked by the id inside userCenterInfo, not by the intent's userId.
          activity.blackListPresenter.addBlack(activity.userCenterInfo.getUser().getId());
        }
        
        @Override
        public void onCancel() {}
      });
    }
    else
    {
      // The popup is built with userId and the homepage report type, and the chosen reason comes
      // back through onReasonSelected.
      UserCenterReportPopup popup = new UserCenterReportPopup(this, false, this.userId, "homepage", "");
      popup.setOnReportReasonClickListener(this);
      // The popup info is set by hand so the popup shows centred.
      PopupInfo info = new PopupInfo();
      info.popupType = PopupType.Center;
      popup.popupInfo = info;
      popup.show();
    }
  }
  
  @Override
  public boolean usesStatusBar()
  {
    return false;
  }
  
  @Override
  public void showFollowError(int code, String message) {}
  
  @Override
  public void showFollowStatus(int followStatus)
  {
    // Status 0 or 3 shows the plain, unselected follow button. Status 1 shows followed and status
    // 2 shows mutual follow, both selected on a grey background. Any other value, such as 4,
    // leaves the button unchanged.
    if ((followStatus != 0) && (followStatus != 3))
    {
      if (followStatus == 1)
      {
        this.tvFollow.setSelected(true);
        this.tvFollow.setText("已关注");
        this.cvFollow.setLayoutBackground(getResources().getColor(R.color.color_EEEEEE));
      }
      else if (followStatus == 2)
      {
        this.tvFollow.setSelected(true);
        this.tvFollow.setText("互相关注");
        this.cvFollow.setLayoutBackground(getResources().getColor(R.color.color_EEEEEE));
      }
    }
    else
    {
      this.tvFollow.setSelected(false);
      this.tvFollow.setText("关注");
      this.cvFollow.setLayoutBackground(getResources().getColor(R.color.color_54657e));
    }
  }
  
  @Override
  public void onReasonSelected(String reason, String target, String reportTag)
  {
    // Only the reason is passed on; the report always names userId and homepage, and the popup's
    // target and tag are ignored.
    this.reportPresenter.report(this.userId, "homepage", reason);
  }
  
  /**
   * The blacklist and friend callbacks leave the screen unchanged.
   */
  @Override
  public void onBlackStatusLoaded(boolean isBlack) {}
  
  @Override
  public void onFriendDetailLoaded(BeanFriendDetailInfo info) {}
  
  @Override
  public void onBlackInfoLoaded(BeanBlackInfo info) {}
  
  @Override
  public void onBlackRemoveFailed() {}
  
  @Override
  public void onBlackRemoved(String targetId) {}
  
  @Override
  public void onReportError(int errorCode, String errorMessage)
  {
    // Shows the error message exactly as received.
    ToastUtils.show(errorMessage);
  }
  
  @Override
  public void onReported(String entityId, String entityType)
  {
    ToastUtils.show("举报成功");
  }
}
