/*
 * Shows one system notice, chosen by the id the caller passes in the intent. start() puts that id
 * under "noticeId". onCreate reads it back and requests the notice detail from UserApi, handing
 * the result to a NoticeDetailsObserver built with the presenter. showNoticeDetails fills the
 * title, time and content views, and showError shows the message as a toast.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanNoticeCount;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanNoticeDetails;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanNoticeList;
import com.sdk.work.utils.toast.ToastUtils;

import app.network.NetworkClient;
import app.network.api.UserApi;
import app.helper.ActivityHelper;
import g.q.a.i.presenter.NoticeDetailsObserver;
import g.q.a.i.presenter.NoticePresenter;

public class NoticeDetailsActivity extends BaseRecycleActivity implements NoticePresenter.NoticeView {
	@BindView(R.id.tv_title)
	public TextView tv_title;
	@BindView(R.id.tv_time)
	public TextView tv_time;
	@BindView(R.id.tv_content)
	public TextView tv_content;
	@BindView(R.id.tv_title_title)
	public TextView mTvTitleTitle;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notice_details);
		mTvTitleTitle.setText("系统通知");
		// getPresenter() returns the object made by createPresenter(), so this cast matches that
		// method's return type.
		NoticePresenter mPresenter = (NoticePresenter) getPresenter();
		// The key must match the one start() uses. Without the extra this is null, and the null is
		// passed on to the request.
		String noticeId = getIntent().getStringExtra("noticeId");
		Context context = mPresenter.getContext();
		// If the presenter has no context, no request is sent and the text views keep their layout
		// defaults.
		if (context != null) {
			NetworkClient.subscribeOnMain(NetworkClient.createService(UserApi.class).getSystemNoticeDetail(noticeId),
					new NoticeDetailsObserver(mPresenter, context));
		}
	}

	/**
	 * This screen shows only one notice, so the count and list callbacks have nothing to update.
	 */
	@Override
	public void showNoticeCount(BeanNoticeCount bean) {

	}

	@Override
	public void showNoticeList(BeanNoticeList bean) {

	}

	@Override
	public void showNoticeDetails(BeanNoticeDetails bean) {
		// A null or empty field is shown as an empty string, so no "null" text ever appears in the
		// views.
		tv_title.setText(TextUtils.isEmpty(bean.getNotices2().getTitle()) ? "" : bean.getNotices2().getTitle());
		tv_time.setText(TextUtils.isEmpty(bean.getNotices2().getCreatedAt()) ? "" : bean.getNotices2().getCreatedAt());
		tv_content.setText(TextUtils.isEmpty(bean.getNotices2().getContent()) ? "" : bean.getNotices2().getContent());
	}

	@Override
	public void showError(int code, String msg) {
		ToastUtils.show(msg);
	}

	/**
	 * Puts noticeId under the "noticeId" key that onCreate reads.
	 */
	public static void start(Context context, String noticeId) {
		ActivityHelper.startActivity(context, NoticeDetailsActivity.class, "noticeId", noticeId);
	}

	@Override
	public Object createPresenter() {
		return new NoticePresenter(this);
	}
}
