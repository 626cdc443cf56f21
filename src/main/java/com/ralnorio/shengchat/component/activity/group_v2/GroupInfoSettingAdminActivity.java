/*
 * An activity that lists a group's admins in a five-column grid and shows four explanatory labels,
 * each starting with a marker image. The group id, face URL and owner flag come from intent
 * extras. Every onResume requests the member list through GroupApi with a
 * GroupAdminMembersObserver, and showGroupMembers then refills the admins list in place. The
 * adapter shares that list and shows add or remove controls only for the owner. At most three
 * admins allow the add control.
 */
package com.ralnorio.shengchat.component.activity.group_v2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.adapter.group_v2.AdapterGroupMember;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupMembers;
import com.sdk.work.utils.GlideUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.group.click.GroupAdminChangeCallback;
import app.group.click.GroupInfoSettingAdminCloseListener;
import app.network.NetworkClient;
import app.network.api.GroupApi;
import app.group.view.GroupAdminMembersObserver;
import app.group.view.GroupAdminMembersPresenter;

import java.util.ArrayList;
import java.util.List;

public class GroupInfoSettingAdminActivity extends BaseRecycleActivity implements GroupAdminMembersPresenter.GroupMembersView {

	@BindView(R.id.iv_back)
	public ImageView mIvBack;

	@BindView(R.id.tv_title_title)
	public TextView mTvTitle;

	@BindView(R.id.iv_group_face_url)
	public ImageView mIvGroupFaceUrl;
	@BindView(R.id.rlv_admin)
	public RecyclerView mRlvAdmin;
	@BindView(R.id.tv_admin_content1)
	public TextView mTvAdminContent1;
	@BindView(R.id.tv_admin_content2)
	public TextView mTvAdminContent2;
	@BindView(R.id.tv_admin_content3)
	public TextView mTvAdminContent3;
	@BindView(R.id.tv_admin_content4)
	public TextView mTvAdminContent4;

	/**
	 * Must hold at least four entries, each non-empty, because onCreate reads indexes 0 to 3 and
	 * createLabelSpan spans the first character.
	 */
	@BindArray(R.array.arr_admin_content)
	public String[] mAdminsContent;

	public String faceUrl;
	public String groupId;

	public AdapterGroupMember  adapter;
	/**
	 * Passed to the adapter by reference, so showGroupMembers clears and refills this same list
	 * instead of replacing it.
	 */
	public final List<BeanGroupMembers.UserBean> admins = new ArrayList<>();
	public final List<BeanGroupMembers.UserBean> users  = new ArrayList<>();
	/**
	 * Only the value 1 turns on the add and remove controls; a missing extra reads as 0.
	 */
	public int isOwner;

	/**
	 * The extra keys here must match those read in onCreate.
	 */
	public static void start(Context context, String groupId, int isOwer, String faceUrl) {
		Intent intent = new Intent(context, GroupInfoSettingAdminActivity.class);
		intent.putExtra("intent_group_id", groupId);
		intent.putExtra("intent_face_url", faceUrl);
		intent.putExtra("intent_is_ower", isOwer);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_setting_admins);

		Intent intent = getIntent();

		if (intent != null) {
			faceUrl = intent.getStringExtra("intent_face_url");
			groupId = intent.getStringExtra("intent_group_id");
			isOwner = intent.getIntExtra("intent_is_ower", 0);
		}

		mIvBack.setOnClickListener(new GroupInfoSettingAdminCloseListener(this));

		mTvTitle.setText("群管理员");
		mTvAdminContent1.setText(createLabelSpan(mAdminsContent[0]));
		mTvAdminContent2.setText(createLabelSpan(mAdminsContent[1]) );
		mTvAdminContent3.setText(createLabelSpan(mAdminsContent[2]));
		mTvAdminContent4.setText(createLabelSpan(mAdminsContent[3]));

		// Five columns per row.
		GridLayoutManager layoutManager = new GridLayoutManager(this, 5);

		mRlvAdmin.setLayoutManager(layoutManager);

		adapter = new AdapterGroupMember(this, this.admins);
		adapter.listener = new GroupAdminChangeCallback(this);
		// Tapping a member opens that member's personal page by id.
		adapter.setOnItemClickListener((holder, element, position) -> PersonalPageActivity.start(this, element.getId()));
		mRlvAdmin.setAdapter(adapter);

		if (!TextUtils.isEmpty(faceUrl))
			GlideUtils.loadImageRadius(mIvGroupFaceUrl, faceUrl, ScreenUtil.dip2px(50), R.drawable.icon_group_face_default);
	}

	// Replaces the first character of the label with a marker image
	public final SpannableString createLabelSpan(String label) {
		// The span covers index 0 to 1, so an empty label throws.
		SpannableString sp = new SpannableString(label);
		ImageSpan  span = new ImageSpan(this, R.drawable.bg_desc_start, ImageSpan.ALIGN_CENTER);
		sp.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return sp;
	}

	@Override
	public void onResume() {
		super.onResume();
		GroupAdminMembersPresenter cPresenter = (GroupAdminMembersPresenter) getPresenter();
		// Runs on every resume, so admin changes made on another screen appear on return.
		NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class).getGroupMembers(groupId), new GroupAdminMembersObserver(cPresenter));
	}

	@Override
	public Object createPresenter() {
		return new GroupAdminMembersPresenter(this);
	}

	@Override
	public void onGroupMembersError(int code, String error) {
	}

	@Override
	public void showGroupMembers(BeanGroupMembers members) {
		if (members == null) return;
		if (members.getAdmin() != null) {
			admins.clear();
			admins.addAll(members.getAdmin());
			// Example: an owner with 3 admins gets minus only; with 0 admins, plus only; with 1 or
			// 2, both; a non-owner gets neither.
			adapter.showMinus = isOwner == 1 && members.getAdmin().size() > 0;
			adapter.showPlus = isOwner == 1 && members.getAdmin().size() < 3;
			adapter.notifyDataSetChanged();
		}

		if (members.getUser() != null) {
			// users is refreshed without notifying the adapter, which displays only admins.
			users.clear();
			users.addAll(members.getUser());
		}
	}

	/**
	 * Picks the add or remove prefix from isAdding and appends the same suffix; the activity
	 * argument is not read.
	 */
	public static String getAdminTitle(GroupInfoSettingAdminActivity activity, boolean isAdding) {
		return (isAdding ? "添加" : "删除") + "管理员";
	}
}
