package com.ralnorio.shengchat.component.activity.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.activity.login.LoginActivity;
import com.ralnorio.shengchat.component.activity.search_v3.SearchActivityv3;
import com.ralnorio.shengchat.component.fragment.userv2.FragmentPersonalBroadcast;
import com.ralnorio.shengchat.component.fragment.userv2.FragmentPersonalDynamic;
import com.ralnorio.shengchat.component.fragment.userv2.FragmentPersonalGroupChat;
import com.ralnorio.shengchat.component.widget.popup.PersonalRightTopPop;
import com.ralnorio.shengchat.component.widget.popup.ShareBottomPop;
import com.ralnorio.shengchat.network.modle.bean.im.BeanBlackInfo;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanDeleteBlack;
import com.ralnorio.shengchat.network.modle.bean.userv2.BeanPersonal;
import com.sdk.work.utils.GlideUtils;
import com.sdk.work.utils.StatusBarHelper;
import com.sdk.work.utils.cache.PrefHelper;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.BlurViewFacade;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import app.callbacks.UserSessionManager;
import app.ui.mine.listener.PersonalPageChangeListener;
import app.ui.mine.listener.PersonalPageShareCallback;
import app.adapter.click.FragmentTabPagerAdapter;
import app.network.api.UserHomeApi;
import g.q.a.i.presenter.PersonalPresenter;
import g.q.a.i.presenter.BlackInfoObserver;
import g.q.a.i.presenter.PersonalActionObserver;
import g.q.a.i.presenter.PersonalPresenterObserver;
import g.q.a.i.presenter.PersonalFollowPresenter;
import app.common.util.CommonUtils;
import app.network.NetworkClient;
import app.network.api.UserBlackApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Profile page for the user in uid. PersonalPresenter loads the profile, PersonalFollowPresenter
 * handles follow requests, and the top-right option menu toggles blocking. The page is reloaded on
 * every resume.
 */
public class PersonalPageActivity extends BaseRecycleActivity<PersonalPresenter> implements PersonalPresenter.PersonalView, PersonalFollowPresenter.PersonalView, PersonalRightTopPop.OptionListener {

    @BindView(R.id.iv_more_action)
    public ImageView mIvMoreAction;
    @BindView(R.id.iv_left_back)
    public ImageView mIvLeftBack;
    @BindView(R.id.iv_search_action)
    public ImageView mIvSearchAction;
    @BindView(R.id.tabLayoutResultBottom)
    public SlidingTabLayout tabLayoutResultBottom;
    @BindView(R.id.vpResultBottom)
    public ViewPager vpResultBottom;
    @BindArray(R.array.mine_personal_pager_titles)
    public String[] mTitleTexts;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout mAppBarLayout;
    @BindView(R.id.iv_bg)
    public ImageView mIvBg;
    @BindView(R.id.view_title_mask)
    public View mViewTitleMask;
    @BindView(R.id.rl_title)
    public RelativeLayout mRlTitle;
    @BindView(R.id.blurView)
    public BlurView mBlurView;
    @BindView(R.id.rl_container)
    public RelativeLayout mRlContainer;
    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.tv_chat)
    public TextView mTvChat;
    /**
     * Created as the last step of onCreate. The follow click reads its context and sends the
     * follow response to it.
     */
    public PersonalFollowPresenter followPresenter;

    /**
     * The three tab pages, in the order they are added in onCreate. They are handed to the pager
     * adapter together with mTitleTexts.
     */
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Set in onCreate from the "mUid" extra, or from the deep link when that extra is empty.
     * getStringExtra returns null when the extra is absent, so uid can end up null if there is no
     * matching deep link either.
     */
    public String uid = "";
    /**
     * Written only by the app bar offset listener: true once the header has scrolled 87dp or more,
     * false once it is back within 84dp.
     */
    public boolean titleCollapsed = false;
    /**
     * A value of -1 means not yet measured. The first offset callback sets it to minus 87dp in
     * pixels, and after that it only moves lower, to the most negative offset seen. Its absolute
     * value is the denominator of the title mask alpha.
     */
    public int scrollOffset = -1;

    /**
     * Null until onPersonalInfo receives a non-null bean. The click, option and chat handlers
     * depend on it.
     */
    public BeanPersonal personalInfo;
    /**
     * The avatar URL from the most recent load. The avatar tap passes it to the preview screen.
     */
    public String avatarUrl = "";

    @BindView(R.id.tv_is_follow)
    public TextView tv_is_follow;
    @BindView(R.id.rl_black)
    public RelativeLayout rl_black;
    @BindView(R.id.rl_user)
    public RelativeLayout rl_user;
    @BindView(R.id.tv_dynamic_is_follow)
    public TextView tv_dynamic_is_follow;
    @BindView(R.id.tv_name_title)
    public TextView tv_name_title;
    @BindView(R.id.ll_user)
    public LinearLayout ll_user;
    @BindView(R.id.tv_age)
    public TextView tv_age;
    @BindView(R.id.tv_personal)
    public TextView tv_personal;
    @BindView(R.id.iv_copy)
    public ImageView ivCopy;

    @BindView(R.id.userIdTv)
    public TextView userIdTv;

    @BindView(R.id.iv_usertype)
    public ImageView iv_usertype;
    @BindView(R.id.displayNameTv)
    public TextView displayNameTv;

    @BindView(R.id.bioTv)
    public TextView bioTv;

    @BindView(R.id.iv_sex)
    public ImageView ivSex;

    @BindView(R.id.tvFansNum)
    public TextView tvFansNum;

    @BindView(R.id.tvFollowNum)
    public TextView tvFollowNum;

    @BindView(R.id.mine_icon_iv)
    public ImageView mine_icon_iv;
    @BindView(R.id.iv_user_icon)
    public ImageView iv_user_icon;
    @BindView(R.id.tvLikeNum)
    public TextView tvLikeNum;

    @BindView(R.id.llIsone)
    public LinearLayout llIsone;

    @BindView(R.id.llFans)
    public LinearLayout llFans;



    @BindView(R.id.layout_unblack)
    public LinearLayout layout_unblack;

    /**
     * Returns false. onCreate makes the status bar translucent itself and pads the title bar by
     * the status bar height.
     */
    @Override
    public boolean usesStatusBar() {
        return false;
    }

    /**
     * Presenter errors are ignored, so the page keeps whatever it last showed.
     */
    @Override
    public void showError(int errorType, String errorMsg) {

    }

    /**
     * The reload that follows rewrites tv_personal whenever either block flag is still 1. The text
     * set here only survives when both flags come back 0, and in that case rl_black is hidden
     * anyway.
     */
    @Override
    public void onBlackActionDone() {
        tv_personal.setText("由于对方设置,你无法查看其主页内容");
        PersonalPresenter presenter = getPresenter();
        presenter.loadPersonalInfo(uid);
    }

    /**
     * A null bean is ignored and the previous content stays. Otherwise the whole header is rebuilt
     * from the bean, so running this twice with the same data gives the same view.
     */
    @Override
    public void onPersonalInfo(BeanPersonal info) {
        if (info == null) {
            return;
        }
        this.personalInfo = info;
        // The avatar source depends on getIsChecked. With 0, your own profile uses the locally
        // stored "imgPath" while the "avatarFalg" preference is true, and any other profile uses
        // getCheckAvatarUrl. With any other value, getAvatar is used and the flag is cleared.
        if(info.getIsChecked() == 0){
            // Compares against App.instance.getLoginUid to tell whether the viewer is looking at
            // their own profile.
            if (TextUtils.equals(uid, App.instance.getLoginUid())) {
                boolean avatarFlag = PrefHelper.getBoolean("avatarFalg", false);
                if (avatarFlag) {
                    CommonUtils.loadCircleImage(this, PrefHelper.getString("imgPath"), iv_user_icon);
                    CommonUtils.loadCircleImage(this, PrefHelper.getString("imgPath"), mine_icon_iv);
                    loadBlurBackground(PrefHelper.getString("imgPath"));
                    avatarUrl = PrefHelper.getString("imgPath");

                } else {

                    CommonUtils.loadCircleImage(this, info.getCheckAvatarUrl(), iv_user_icon);
                    CommonUtils.loadCircleImage(this, info.getCheckAvatarUrl(), mine_icon_iv);
                    loadBlurBackground(info.getCheckAvatarUrl());
                    avatarUrl = info.getCheckAvatarUrl();
                }
            } else {
                CommonUtils.loadCircleImage(this, info.getCheckAvatarUrl(), iv_user_icon);
                CommonUtils.loadCircleImage(this, info.getCheckAvatarUrl(), mine_icon_iv);
                loadBlurBackground(info.getCheckAvatarUrl());
                avatarUrl = info.getCheckAvatarUrl();
            }
        }else{
            // After the flag is cleared, a later load of your own profile with getIsChecked 0 uses
            // getCheckAvatarUrl instead of the stored path.
            PrefHelper.putBoolean("avatarFalg", false);
            CommonUtils.loadCircleImage(this, info.getAvatar(), iv_user_icon);
            CommonUtils.loadCircleImage(this, info.getAvatar(), mine_icon_iv);
            avatarUrl = info.getAvatar();
            loadBlurBackground(info.getAvatar());
        }


        // llIsone is hidden when either side has blocked the other, and also on your own profile.
        // It is shown only for someone else's profile with no block in either direction.
        if (info.getIsBlack()==1||info.getIsBlackUser()==1) {
            llIsone.setVisibility(View.GONE);
        } else {
            if(TextUtils.equals(uid, App.instance.getLoginUid())){
                llIsone.setVisibility(View.GONE);
            }else{
                llIsone.setVisibility(View.VISIBLE);
            }
        }


        // If both flags are 1, the message for "you blocked them" wins. layout_unblack is shown
        // only when neither side has blocked the other.
        if (info.getIsBlack() == 1) {
            layout_unblack.setVisibility(View.GONE);
            rl_black.setVisibility(View.VISIBLE);
            tv_personal.setText("你已将对方拉黑，无法查看其主要内容～");
        } else if (info.getIsBlackUser() == 1) {
            layout_unblack.setVisibility(View.GONE);
            tv_personal.setText("由于对方设置,你无法查看其主页内容");
            rl_black.setVisibility(View.VISIBLE);
        } else {
            layout_unblack.setVisibility(View.VISIBLE);
            rl_black.setVisibility(View.GONE);

        }



        // An empty or null name or bio is shown as empty text.
        displayNameTv.setText(TextUtils.isEmpty(info.getDisplayName()) ? ""
                : info.getDisplayName());


        bioTv.setText(TextUtils.isEmpty(info.getBio()) ? ""
                : info.getBio());

        // Shows the uid from the intent. The follow and block requests use personalInfo.getId
        // instead.
        userIdTv.setText("ID:"+uid);

        // Each counter is displayed as the toString form of the object the bean returns.
        tvFansNum.setText(TextUtils.isEmpty(info.getFans().toString()) ? ""
                : info.getFans().toString());


        tvFollowNum.setText(TextUtils.isEmpty(info.getFollow().toString()) ? ""
                : info.getFollow().toString());

        tvLikeNum.setText(TextUtils.isEmpty(info.getLike().toString()) ? ""
                : info.getLike().toString());

        //设置是否审核
        if (info.getUserType().equals("user")) {
            // A userType of exactly "user" hides the badge. "enterprise" gets the verified icon,
            // and any other value gets the unverified icon and is still shown.
            iv_usertype.setVisibility(View.GONE);
        } else {
            if (info.getUserType().equals("enterprise")) {
                iv_usertype.setImageDrawable(getResources().getDrawable(R.drawable.icon_personal_auth));
            } else {
                iv_usertype.setImageDrawable(getResources().getDrawable(R.drawable.icon_personal_unauth));
            }

            iv_usertype.setVisibility(View.VISIBLE);
        }

        //设置性别
        if (info.getGender().equals("male")) {

            // Only the exact string "male" takes this branch. Every other gender value, including
            // an empty one, gets the second color and icon.
            tv_age.setTextColor(getResources().getColor(R.color.color_5393FF));
            ivSex.setImageDrawable(getResources().getDrawable(R.drawable.icon_personal_boy));
        } else {

            tv_age.setTextColor(getResources().getColor(R.color.color_fff27675));
            ivSex.setImageDrawable(getResources().getDrawable(R.drawable.icon_personal_girl));
        }



        // Shows the birthday value as text in tv_age, whose color was set by the gender branch
        // above.
        tv_age.setText(info.getBirthday() + "");
        int isFollow = info.getIsFollow();

        // Values 0 and 3 invite an action and get the white background. Values 1 and 2 get the
        // 99fffff background. Any other value leaves both labels and the background unchanged.
        switch (isFollow) {
            case 0:
                //未关注
                tv_is_follow.setText("+ 关注");
                tv_is_follow.setBackground(getResources().getDrawable(R.drawable.shape_white_radius_4));
                tv_dynamic_is_follow.setText("+ 关注");
                break;
            case 1:
                //已关注
                tv_is_follow.setText("已关注");
                tv_dynamic_is_follow.setText("已关注");
                tv_is_follow.setBackground(getResources().getDrawable(R.drawable.shape_99fffff_radius_4));
                break;
            case 2:
                //互相关注
                tv_is_follow.setText("互相关注");
                tv_dynamic_is_follow.setText("互相关注");
                tv_is_follow.setBackground(getResources().getDrawable(R.drawable.shape_99fffff_radius_4));
                break;
            case 3:
                //被关注
                tv_is_follow.setText("回关");
                tv_dynamic_is_follow.setText("回关");
                tv_is_follow.setBackground(getResources().getDrawable(R.drawable.shape_white_radius_4));
                break;
            default:
        }
    }

    /**
     * Runs on every profile load. It loads the image into mIvBg and sets up the BlurView again
     * over mRlContainer with a 15 radius.
     */
    public final void loadBlurBackground(String imageUrl) {
        GlideUtils.loadImage(mIvBg, imageUrl);
        // BlurView draws the window background first on each frame, before the blurred container
        // content.
        final Drawable windowBackground = getWindow().getDecorView().getBackground();
        final BlurViewFacade blurViewFacade = mBlurView.setupWith(mRlContainer);
        float radius = 15f;
        // 背景、模糊算法与模糊半径
        blurViewFacade.setFrameClearDrawable(windowBackground);
        // Uses the RenderScriptBlur from the app's own render package as the blur algorithm.
        blurViewFacade.setBlurAlgorithm(new app.render.blur.RenderScriptBlur(this));
        blurViewFacade.setBlurRadius(radius);
    }

    @Override
    public PersonalPresenter createPresenter() {
        // This presenter is what getPresenter returns in onResume and in both block callbacks.
        return new PersonalPresenter(this);
    }

    /**
     * The follow presenter calls this after a follow request. It uses the same isFollow mapping as
     * onPersonalInfo but leaves the counters alone, so the fan count only changes on the next
     * load.
     */
    @Override
    public void showPersonal(BeanPersonal ret) {
        int isFollow = ret.getIsFollow();

        switch (isFollow) {
            case 0:
                //未关注
                tv_is_follow.setText("+ 关注");
                tv_is_follow.setBackground(getResources().getDrawable(R.drawable.shape_white_radius_4));
                tv_dynamic_is_follow.setText("+ 关注");
                break;
            case 1:
                //已关注
                tv_is_follow.setText("已关注");
                tv_dynamic_is_follow.setText("已关注");
                tv_is_follow.setBackground(getResources().getDrawable(R.drawable.shape_99fffff_radius_4));
                break;
            case 2:
                //互相关注
                tv_is_follow.setText("互相关注");
                tv_dynamic_is_follow.setText("互相关注");
                tv_is_follow.setBackground(getResources().getDrawable(R.drawable.shape_99fffff_radius_4));
                break;
            case 3:
                //被关注
                tv_is_follow.setText("回关");
                tv_dynamic_is_follow.setText("回关");
                tv_is_follow.setBackground(getResources().getDrawable(R.drawable.shape_white_radius_4));
                break;
            default:
        }

    }


    /**
     * Turns a null or empty uid into an empty string.
     */
    public String getUid() {
        if (TextUtils.isEmpty(uid)) {
            return "";
        } else {
            return uid;
        }
    }

    /**
     * The back arrow is also bound here, but onCreate later replaces its listener. Both paths call
     * finish, so the result is the same.
     */
    @OnClick(value = {R.id.ll_user, R.id.tv_is_follow, R.id.iv_copy,R.id.iv_search_action,R.id.iv_more_action,R.id.iv_left_back})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_copy:
                // Copies the uid from the intent, not the server id, as plain text.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //创建ClipData对象
                //第一个参数只是一个标记，随便传入。
                //第二个参数是要复制到剪贴板的文本。
                ClipData clip = ClipData.newPlainText("Label", uid);
                //传入clipdata对象.
                clipboard.setPrimaryClip(clip);
                ToastUtil.toastShortMessage("复制成功");
                break;
            case R.id.iv_left_back:
                finish();
                break;
            case R.id.iv_search_action:
                // Opens search with the logged-in user's id, not the id of the profile being
                // viewed.
                SearchActivityv3.startWithUserId(this,App.instance.getLoginUid());
                break;
            case R.id.iv_more_action:
                // Counts as not blocked until the first load finishes.
                int isBlack = personalInfo == null ? 0 : personalInfo.getIsBlack();
                // This own-profile check uses UserSessionManager, while the other checks use
                // App.instance.getLoginUid.
                if (TextUtils.equals(uid, UserSessionManager.getInstance().getUserId())) {
                    CommonUtils.showSharePopup(PersonalPageActivity.this, "home", uid);
                } else {
                    PersonalPageShareCallback shareCallback = new PersonalPageShareCallback(PersonalPageActivity.this);
                    PopupInfo popupInfo = new PopupInfo();
                    // The share popup receives whether you have blocked this user as a boolean,
                    // along with the same callback object.
                    BasePopupView sharePop = new ShareBottomPop(PersonalPageActivity.this, "home", uid, 3, isBlack == 1, shareCallback);
                    // The popup type comes from the popup's class, so a ShareBottomPop that is not
                    // a CenterPopupView shows at the bottom.
                    if (sharePop instanceof CenterPopupView) {
                        popupInfo.popupType = PopupType.Center;
                    } else {
                        popupInfo.popupType = PopupType.Bottom;
                    }
                    sharePop.popupInfo = popupInfo;
                    sharePop.show();
                }
                break;
            case R.id.ll_user:
            case R.id.tv_is_follow:
                // A logged-out user is sent to login and no request is made.
                if (App.instance.isLoggedIn()) {
                    if (personalInfo == null) {
                        break;
                    }
                    // Follows by the server profile id. A tap made before the first load does
                    // nothing.
                    String id = personalInfo.getId();
                    // If the follow presenter has no context, the request is skipped without any
                    // message.
                    Context context = followPresenter.getContext();
                    if (context != null) {
                        NetworkClient.subscribeOnMain(NetworkClient.createService(UserHomeApi.class).followUser(id), new PersonalPresenterObserver(followPresenter, context));
                    }
                } else {
                    LoginActivity.openLoginV3(this);
                }
                break;
            default:
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the "mUid" extra put by start when it is present.
        uid = getIntent().getStringExtra("mUid");

        if (TextUtils.isEmpty(uid)) {
            Intent i = getIntent();
            if (TextUtils.equals(i.getScheme(), "xgz")) {
                Uri uri = i.getData();
                if (uri != null && TextUtils.equals("user_page", uri.getHost())) {
                    String queryString = uri.getQuery();
                    if (queryString != null) {
                        String[] props = queryString.split("&");
                        for (String p : props) {
                            if (p != null && p.startsWith("user_id=")) {
                                String replaceString = "user_id=";
                                uid = p.replace(replaceString, "");
                            }
                        }
                    }
                }
            }
        }
        // The layout is inflated only after uid is resolved and before ButterKnife binds the
        // fields the listeners below use.
        setContentView(R.layout.activity_persional_page);
        ButterKnife.bind(this);
        com.jaeger.library.StatusBarUtil.setTranslucentForImageView(PersonalPageActivity.this, 0, null);
        com.jaeger.library.StatusBarUtil.setDarkMode(PersonalPageActivity.this);
        // verticalOffset is 0 when the header is fully expanded and grows more negative as it
        // collapses. Offsets between -87dp and -84dp match neither branch and keep the current
        // look, so small scrolls near the threshold do not flip it back and forth.
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (scrollOffset == -1) {
                scrollOffset = -ScreenUtil.dip2px(87);
            }
            if (verticalOffset < scrollOffset) {
                scrollOffset = verticalOffset;
            }
            if (verticalOffset <= -ScreenUtil.dip2px(87)) {
                mIvLeftBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_persional_black_finnsh));
                mIvMoreAction.setImageDrawable(getResources().getDrawable(R.drawable.icon_more_b));
                mIvSearchAction.setImageDrawable(getResources().getDrawable(R.drawable.icon_personal_search_b));

                // Example: with scrollOffset at -300 px and verticalOffset at -270, alpha is 0.9.
                // min caps it at 1 before scrollOffset has caught up with a deeper offset.
                float alpha = 1f * Math.abs(verticalOffset) / Math.abs(scrollOffset);
                mViewTitleMask.setAlpha(Math.min(alpha, 1f));
                layout_unblack.setBackground(getResources().getDrawable(R.color.color_f5f5f5));
                tv_name_title.setTextColor(getResources().getColor(R.color.black));
                tv_name_title.setText(personalInfo != null && !TextUtils.isEmpty(personalInfo.getDisplayName())?personalInfo.getDisplayName():"");
                titleCollapsed = true;
                // The collapsed user bar is shown only when viewing someone else's profile.
                if(!App.instance.getLoginUid().equals(uid)){
                    ll_user.setVisibility(View.VISIBLE);
                }

            } else if (verticalOffset > -ScreenUtil.dip2px(84)) {
                mIvLeftBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_left_w));
                mIvMoreAction.setImageDrawable(getResources().getDrawable(R.drawable.icon_more_w));
                mIvSearchAction.setImageDrawable(getResources().getDrawable(R.drawable.icon_personal_search_w));

                // The same ratio is used while expanded, so the mask fades toward 0 as the offset
                // returns to 0.
                float alpha = 1f * Math.abs(verticalOffset) / Math.abs(scrollOffset);
                mViewTitleMask.setAlpha(Math.min(alpha, 1f));
                layout_unblack.setBackground(getResources().getDrawable(R.drawable.shape_f5f5f5_radius_8));
                tv_name_title.setTextColor(getResources().getColor(R.color.white));
                tv_name_title.setText("个人主页");
                titleCollapsed = false;
                ll_user.setVisibility(View.GONE);
            }
        });
        // The FragmentManager receives the fragments in this order: broadcast, dynamic, group
        // chat.
        fragments.add(new FragmentPersonalBroadcast());
        fragments.add(new FragmentPersonalDynamic());
        fragments.add(new FragmentPersonalGroupChat());
        FragmentTabPagerAdapter pagerAdapter = new FragmentTabPagerAdapter(getSupportFragmentManager(), mTitleTexts, fragments);
        vpResultBottom.setAdapter(pagerAdapter);
        tabLayoutResultBottom.setViewPager(vpResultBottom);
        // With three pages, a limit of 2 keeps every page alive from any position, so switching
        // tabs does not recreate fragments.
        vpResultBottom.setOffscreenPageLimit(2);
        vpResultBottom.addOnPageChangeListener(new PersonalPageChangeListener(this));
        // Pads the title bar by the status bar height, because the translucent status bar lets the
        // content draw underneath it.
        mRlTitle.setPadding(mRlTitle.getPaddingLeft(),
                StatusBarHelper.getStatusBarHeight(this), mRlTitle.getPaddingRight(), mRlTitle.getPaddingBottom());
        // Replaces the click listener ButterKnife bound to the back arrow.
        mIvLeftBack.setOnClickListener(v -> finish());
        mTvChat.setOnClickListener(v -> {
            if (App.instance.isLoggedIn()) {
                // Opens a one-to-one chat with uid, titled with the loaded display name.
                CommonUtils.openC2CChat(PersonalPageActivity.this, uid, personalInfo.getDisplayName());
            } else {
                LoginActivity.openLoginV3(this);
            }
        });

        // Reads avatarUrl at tap time, so the preview shows the most recently loaded avatar.
        mine_icon_iv.setOnClickListener(v -> AvatarPreviewV2Activity.start(this,avatarUrl,true,uid));
        followPresenter = new PersonalFollowPresenter(this);
    }

    /**
     * Failures from the personal presenter are ignored and nothing on screen changes.
     */
    @Override
    public void onPersonalError(int code, String msg) {
    }


    /**
     * onResume also runs right after onCreate, so this call is the first load as well.
     */
    @Override
    public void onResume() {
        super.onResume();
        getPresenter().loadPersonalInfo(uid);
    }

    /**
     * The extra key must match the "mUid" read in onCreate.
     */
    public static void start(Context context, String user_id) {
        Intent intent = new Intent(context, PersonalPageActivity.class);
        intent.putExtra("mUid", user_id);
        context.startActivity(intent);
    }

    /**
     * Shows the "you blocked them" message, then reloads so onPersonalInfo resets both block
     * layouts and the message from fresh flags.
     */
    @Override
    public void onBlackInfo(BeanBlackInfo info) {
        tv_personal.setText("你已将对方拉黑，无法查看其主要内容～");
        PersonalPresenter presenter = getPresenter();
        presenter.loadPersonalInfo(uid);
    }

    /**
     * Only position 2, the blacklist option, is handled. Every other position does nothing.
     */
    @Override
    public void onOptionSelected(int position) {
        switch (position) {
            case 2://黑名单
                // Before the first load there is no server id, so nothing is sent.
                if (personalInfo == null) break;
                // The current block flag picks the request. Unblocked users get addBlack with
                // BlackInfoObserver, and blocked users get deleteBlack with
                // PersonalActionObserver. Both requests wrap the same id in a BeanDeleteBlack.
                if (personalInfo.getIsBlack() != 1) {
                    PersonalPresenter presenter = getPresenter();
                    String id = personalInfo.getId();
                    BeanDeleteBlack black = new BeanDeleteBlack(id);
                    NetworkClient.subscribeOnMain(NetworkClient.createService(UserBlackApi.class).addBlack(black), new BlackInfoObserver(presenter));
                } else {
                    PersonalPresenter presenter = getPresenter();
                    String id = personalInfo.getId();
                    BeanDeleteBlack black = new BeanDeleteBlack(id);
                    NetworkClient.subscribeOnMain(NetworkClient.createService(UserBlackApi.class).deleteBlack(black), new PersonalActionObserver(presenter));
                }
                break;
        }
    }
}
