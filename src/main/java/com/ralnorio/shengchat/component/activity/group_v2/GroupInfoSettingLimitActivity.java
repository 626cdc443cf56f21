/*
 * Runs the group management screen. onCreate copies the group id, join-confirmation flag, privacy
 * type, owner and admin flags and avatar URL from the extras that start writes, then sets the join
 * switch, type label and row visibility from them. Row clicks go to listener objects built with
 * this activity, and those objects can reach its public fields. Presenter callbacks dismiss
 * loadingPopup when there is one. A result for request code 100 carries a new privacy value and
 * redraws the same views onCreate set.
 */
package com.ralnorio.shengchat.component.activity.group_v2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;

import app.group.click.GroupAdminOpenClickListener;
import app.group.click.GroupInfoSettingLimitCloseListener;
import app.group.click.GroupJoinSwitchClickListener;
import app.group.click.GroupSettingTypeClickListener;
import app.group.view.GroupSettingPresenter;

/**
 * 群管理
 */
@SuppressLint("UseSwitchCompatOrMaterialCode")
public class GroupInfoSettingLimitActivity extends BaseRecycleActivity implements GroupSettingPresenter.GroupSettingView {
    public String groupId;
    /**
     * 1 means joining needs confirmation and checks the switch. The switch listener keeps it at 0
     * or 1, and a missing extra leaves it at 2.
     */
    public int groupIsConfirmed;
    /**
     * 1 is a private group and 0 an ordinary one; any other value, including the default 2, gets
     * the public label. A value of 1 also hides the join-check row and shows the code row.
     */
    public int isPrivate;
    public int isOwner;
    public int isAdmin;
    public String faceUrl;
    /**
     * Both presenter callbacks check this for null before dismissing it.
     */
    public LoadingPopupView loadingPopup;

    @Override
    public Object createPresenter() {
        return new GroupSettingPresenter(this);
    }

    @BindView(R.id.iv_back)
    public ImageView mIvBack;

    @BindView(R.id.tv_title_title)
    public TextView mTvTitleTitle;

    @BindView(R.id.rl_base_tittle)
    public RelativeLayout mRlBaseTittle;

    @BindView(R.id.swich_join_check)
    public Switch mSwichJoinCheck;

    @BindView(R.id.ll_group_join_check)
    public LinearLayout mLlGroupJoinCheck;

    @BindView(R.id.tv_group_type)
    public TextView mTvGroupType;

    @BindView(R.id.ll_group_type)
    public LinearLayout mLlGroupType;

    @BindView(R.id.ll_group_admin)
    public LinearLayout mLlGroupAdmin;

    @Override
    public void onSettingError(int code, String msg) {
        if (loadingPopup != null)
            loadingPopup.dismiss();
    }

    @Override
    public void onSettingUpdated(Object result, Switch switchView) {
        if (loadingPopup != null)
            loadingPopup.dismiss();

        // 设置失败时把开关恢复原状态
        if (switchView != null) {
            // Flipping the switch fires its checked-change listener. When the switch is
            // mSwichJoinCheck, groupIsConfirmed follows, so a checked switch that becomes
            // unchecked sets the field to 0.
            switchView.setChecked(!switchView.isChecked());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the screen unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 100 && data != null) {
            // The current isPrivate is the fallback, so a result without the extra keeps the old
            // type. A value of 1 sets the label to "私密群", hides the join-check row and shows the
            // code row.
            isPrivate = data.getIntExtra("intent_is_private", isPrivate);
            mTvGroupType.setText(isPrivate == 1 ? "私密群" : isPrivate == 0 ? "普通群" : "公开群");
            mLlGroupJoinCheck.setVisibility(isPrivate == 1 ? View.GONE : View.VISIBLE);
            findViewById(R.id.ll_group_code).setVisibility(isPrivate == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViceStatusBar();

        setContentView(R.layout.activity_group_info_setting_limit_v2);

        Intent intent = getIntent();
        if (intent != null) {
            groupId = intent.getStringExtra("intent_group_id");
            // When an extra is missing, confirmation and privacy default to 2, which shows the
            // public label. Owner and admin default to 0, which hides the admin row unless the
            // other flag is 1.
            groupIsConfirmed = intent.getIntExtra("intent_group_is_confirmed", 2);
            isPrivate = intent.getIntExtra("intent_is_private", 2);
            isOwner = intent.getIntExtra("intent_is_owner", 0);
            isAdmin = intent.getIntExtra("intent_is_admin", 0);
            faceUrl = intent.getStringExtra("intent_is_face_url");
        }

        mLlGroupJoinCheck.setOnClickListener(new GroupJoinSwitchClickListener(this));
        mSwichJoinCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            groupIsConfirmed = isChecked ? 1 : 0;
        });
        // The listener is attached first, so any state change made by setChecked also runs it and
        // rewrites groupIsConfirmed as 0 or 1. A value of 2 survives only when the switch is
        // already unchecked.
        mSwichJoinCheck.setChecked(groupIsConfirmed == 1);
        mLlGroupJoinCheck.setVisibility(isPrivate == 1 ? View.GONE : View.VISIBLE);

        mIvBack.setOnClickListener(new GroupInfoSettingLimitCloseListener(this));
        mTvTitleTitle.setText("群管理");
        mTvGroupType.setText(isPrivate == 1 ? "私密群" : isPrivate == 0 ? "普通群" : "公开群");
        mLlGroupType.setOnClickListener(new GroupSettingTypeClickListener(this));
        mLlGroupAdmin.setVisibility(isOwner == 1 || isAdmin == 1 ? View.VISIBLE : View.GONE);
        mLlGroupAdmin.setOnClickListener(new GroupAdminOpenClickListener(this));
        // A private group is joined with invitation codes, which its managers hand out.
        findViewById(R.id.ll_group_code).setVisibility(isPrivate == 1 ? View.VISIBLE : View.GONE);
        // Opens the code screen for groupId, which is null if the extra was absent.
        findViewById(R.id.ll_group_code).setOnClickListener(v -> GroupFriendCodeActivity.start(this, groupId));
    }

    /**
     * Writes each extra under the key onCreate reads, so a key must be renamed on both sides
     * together.
     */
    public static void start(Context context, String groupId, int isConfirmed, int isSearch,
                             int isPrivate, int isOwner, int isAdmin, String faceUrl) {
        Intent intent = new Intent(context, GroupInfoSettingLimitActivity.class);
        intent.putExtra("intent_group_id", groupId);
        intent.putExtra("intent_group_is_confirmed", isConfirmed);
        intent.putExtra("intent_is_search_recommend", isSearch);
        intent.putExtra("intent_is_private", isPrivate);
        intent.putExtra("intent_is_owner", isOwner);
        intent.putExtra("intent_is_admin", isAdmin);
        intent.putExtra("intent_is_face_url", faceUrl);
        context.startActivity(intent);
    }
}
