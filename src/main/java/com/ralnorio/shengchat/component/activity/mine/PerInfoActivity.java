/*
 * Shows the user's profile and opens an editor for each field. onResume asks MinePresenter for the
 * profile every time the screen comes to the front, and showMine stores it in userInfo and fills
 * the views. Taps on the rows either open other activities with values from userInfo or show a
 * bottom popup. The gender popup's choice and the birthday popup's choice each send an update
 * request to UserApi, and later callbacks reload the profile. Clicks on a row that needs userInfo
 * do nothing until the first profile has arrived.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.widget.popup.BottomBirthDayPop;
import com.ralnorio.shengchat.component.widget.popup.BottomSexPop;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanNoticeCount;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanUpdateBirthday;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanUpdateGender;
import com.ralnorio.shengchat.network.modle.bean.userv2.BeanMine;
import com.sdk.work.utils.cache.PrefHelper;

import app.common.util.CommonUtils;
import app.network.NetworkClient;
import app.network.api.UserApi;
import app.helper.ActivityHelper;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import g.q.a.i.presenter.MinePresenter;
import g.q.a.i.presenter.MinePresenterReloadObserver;
import g.q.a.i.presenter.MinePresenterObserver;

public class PerInfoActivity extends BaseRecycleActivity implements MinePresenter.MineView,BottomSexPop.SexClickListener, BottomBirthDayPop.BirthDayListener {
	@BindView(R.id.tv_title_title)
	public TextView tvTitle;
	@BindView(R.id.iv_avatar)
	public ImageView ivAvatar;
	@BindView(R.id.tv_name)
	public TextView tvName;
	@BindView(R.id.tv_bio)
	public TextView tvBio;
	@BindView(R.id.tv_gender)
	public TextView tvGender;
	@BindView(R.id.tv_age)
	public TextView tvAge;

	/**
	 * Null until the first showMine call. Each onClick branch that reads it checks it first,
	 * except the gender and age branches, which do not use it.
	 */
	public BeanMine userInfo;
	/**
	 * Holds the last text chosen in the gender popup, set in onSexSelected.
	 */
	public String gender = "";
	/**
	 * Holds the last date string chosen in the birthday popup, set in onBirthDayChosen.
	 */
	public String birthday = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_per_info);
		tvTitle.setText("个人资料");
	}

	@Override
	public void onResume() {
		// The reload happens on every resume, so values changed in the name, bio or avatar screens
		// appear when the user comes back.
		MinePresenter mPresenter = (MinePresenter) getPresenter();
		mPresenter.loadMine();
		super.onResume();
	}

	@Override
	public void showMine(BeanMine bean) {
		userInfo = bean;
		// When getIsChecked() is 0, the "avatarFalg" preference picks the image: the locally saved
		// "imgPath" if the flag is true, otherwise getCheckAvatarUrl(). Any other value clears the
		// flag and shows getAvatarUrl().
		if (bean.getIsChecked() == 0) {
			if (PrefHelper.getBoolean("avatarFalg", false))
				CommonUtils.loadCircleImage(this, PrefHelper.getString("imgPath"), ivAvatar);
			else
				CommonUtils.loadCircleImage(this, bean.getCheckAvatarUrl(), ivAvatar);
		} else {
			PrefHelper.putBoolean("avatarFalg", false);
			CommonUtils.loadCircleImage(this, bean.getAvatarUrl(), ivAvatar);
		}
		// Null or empty profile fields show placeholder text instead of a blank row.
		tvName.setText(TextUtils.isEmpty(bean.getDisplayName()) ? "未设置" : bean.getDisplayName());
		tvGender.setText(TextUtils.isEmpty(bean.getGender()) ? "未设置" : CommonUtils.genderToText(bean.getGender()));
		// An age of zero or less shows the placeholder. For example, 25 shows "25岁".
		tvAge.setText(bean.getAge() > 0 ? bean.getAge() + "岁" : "未设置");
		tvBio.setText(TextUtils.isEmpty(bean.getBio()) ? "快来介绍一下自己吧～" : bean.getBio());
	}

	@Override
	public void showNoticeCount(BeanNoticeCount bean) {

	}

	/**
	 * Errors are ignored, so the views keep whatever the last successful load put in them.
	 */
	@Override
	public void showError(int code, String msg) {

	}

	@Override
	public Object createPresenter() {
		return new MinePresenter(this);
	}

	@Override
	public void onSexSelected(int sexPosition, String selectresult) {
		MinePresenter mPresenter = (MinePresenter) getPresenter();
		// The request body carries the popup's position index, not the label text.
		BeanUpdateGender genderBody = new BeanUpdateGender(sexPosition);
		Context context = mPresenter.getContext();
		// With no context the request is skipped, but the chosen text is still stored in gender
		// below.
		if (context != null) {
			NetworkClient.subscribeOnMain(NetworkClient.createService(UserApi.class).updateUserGender(genderBody),
					new MinePresenterObserver(mPresenter, context));
		}
		// Stored whether or not a request was sent.
		gender = selectresult;
	}

	@Override
	public void onBirthDayChosen(String birthDay) {
		// Stored before any request, so it holds the choice even when context is null and nothing
		// is sent.
		birthday = birthDay;
		MinePresenter mPresenter = (MinePresenter) getPresenter();
		BeanUpdateBirthday birthdayBody = new BeanUpdateBirthday(birthDay);
		Context context = mPresenter.getContext();
		if (context != null) {
			// Unlike the gender update, this one uses MinePresenterReloadObserver.
			NetworkClient.subscribeOnMain(NetworkClient.createService(UserApi.class).updateUserBirthday(birthdayBody),
					new MinePresenterReloadObserver(mPresenter, context));
		}
	}

	/**
	 * Fetches the profile again through the presenter, as onResume does.
	 */
	@Override
	public void onComplete(){
		MinePresenter mPresenter = (MinePresenter) getPresenter();
       	mPresenter.loadMine();
	}
	@OnClick({
			R.id.iv_back,
			R.id.rl_avatar,
			R.id.rl_name,
			R.id.rl_bio,
			R.id.rl_qr_code,
			R.id.rl_gender,
			R.id.rl_age,
	})
	public void onClick(View view) {
		// Every id in the @OnClick list has a case here, so default only covers a view bound
		// elsewhere.
		switch (view.getId()) {
			case R.id.iv_back: {
				finish();
				break;
			}
			case R.id.rl_avatar: {
				// The preview opens only when a non-empty avatar URL is known.
				if (userInfo != null && userInfo.getAvatarUrl() != null && !userInfo.getAvatarUrl().isEmpty()) {
					AvatarPreviewV2Activity.start(this, userInfo.getAvatarUrl(),false, "");
				}
				break;
			}
			case R.id.rl_name: {
				if (userInfo != null)
					ChangeNameV2Activity.start(this, userInfo.getDisplayName());
				break;
			}
			case R.id.rl_bio: {
				if (userInfo != null)
					ChangeSignatureV2Activity.start(this, userInfo.getBio());
				break;
			}
			case R.id.rl_qr_code: {
				// All six intent values come from the last loaded profile, so a tap before the
				// first load does nothing.
				if (userInfo != null)
					startActivity(MyQrCodeActivityV2.createIntent(this, userInfo.getDisplayName(), userInfo.getAge().toString(), userInfo.getAvatarUrl(), userInfo.getId(),userInfo.getGender()));
				break;
			}
			case R.id.rl_gender: {
				// The popup type is set from the popup's class before show(). A CenterPopupView is
				// shown centred and any other popup at the bottom.
				BottomSexPop bottomPop = new BottomSexPop(PerInfoActivity.this);
				bottomPop.setOnSexClickListener(this);
				PopupInfo popupInfo = new PopupInfo();
				// The cast to Object lets this instanceof compile whatever the relation between
				// BottomSexPop and CenterPopupView, because Java rejects the check between class
				// types that cannot match.
				if ((Object) bottomPop instanceof CenterPopupView) {
					popupInfo.popupType = PopupType.Center;
				} else {
					popupInfo.popupType = PopupType.Bottom;
				}
				bottomPop.popupInfo = popupInfo;
				bottomPop.show();
				break;
			}
			case R.id.rl_age: {
				BottomBirthDayPop bottomPop = new BottomBirthDayPop(PerInfoActivity.this);
				bottomPop.setOnBirthDayClickListener(this);
				PopupInfo popupInfo = new PopupInfo();
				// Same choice of popup type as the gender case, for the birthday popup.
				if ((Object) bottomPop instanceof CenterPopupView) {
					popupInfo.popupType = PopupType.Center;
				} else {
					popupInfo.popupType = PopupType.Bottom;
				}
				bottomPop.popupInfo = popupInfo;
				bottomPop.show();
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Opens the screen with no extras. All of its data comes from the profile load in onResume.
	 */
	public static void start(Context context) {
		ActivityHelper.startActivity(context, PerInfoActivity.class);
	}
}
