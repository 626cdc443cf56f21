package com.ralnorio.shengchat.component.activity.group_v2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.activity.chat.ChatTencentActivity;
import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupInfosV2;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupJoinedStatus;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupMessages;
import com.sdk.work.utils.GlideUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.group.view.GroupApplyPresenter;
import app.common.util.CommonUtils;

public class GroupDefaultTypeJoinActivity extends BaseRecycleActivity implements GroupApplyPresenter.GroupApplyView {

    @BindView(R.id.iv_finish)
    public ImageView mIvFinish;
    @BindView(R.id.iv_group_avatar)
    public ImageView mIvGroupAvatar;
    @BindView(R.id.tv_group_name)
    public TextView mTvGroupName;
    @BindView(R.id.tv_info)
    public TextView mTvInfo;
    @BindView(R.id.tv_join)
    public TextView mTvJoin;

    public String groupId;
    /**
     * Set by showGroupInfos; showApplyResult and onMessagesError read the id, name and flags from
     * it.
     */
    public BeanGroupInfosV2 groupInfo;

    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, GroupDefaultTypeJoinActivity.class);
        intent.putExtra("intent_group_id", groupId);
        // The new-task flag lets start be called with a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public Object createPresenter() {
        return new GroupApplyPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_default_type_join);
        Intent intent = getIntent();
        // groupId is assigned inside the condition, so the link is parsed only when the extra is
        // missing or empty.
        if (intent != null
                && TextUtils.isEmpty(groupId = intent.getStringExtra("intent_group_id"))) {
            String scheme = intent.getScheme();
            if (TextUtils.equals("xgz", scheme)) {
                Uri uri = intent.getData();
                if (uri != null && TextUtils.equals("default_group", uri.getHost())) {
                    String query = uri.getQuery();
                    if (query != null) {
                        // Worked case: the query "a=1&default_group_id=42" splits into "a=1" and
                        // "default_group_id=42", and the second gives groupId "42". If several
                        // parameters match, the last one wins.
                        String[] params = query.split("&");
                        for (String param : params) {
                            if (param != null && param.startsWith("default_group_id=")) {
                                groupId = param.replace("default_group_id=", "");
                            }
                        }
                    }
                }
            }
        }
        mIvFinish.setOnClickListener(v -> finish());
        mTvJoin.setOnClickListener(v -> {
            // A logged-out user is sent to login and no request is made; the user has to tap again
            // after signing in.
            if (!App.instance.isLoggedIn()) {
                LoginActivityV3.start((Context) this);
                return;
            }
            ((GroupApplyPresenter) getPresenter()).applyToGroup(groupId, null);
        });
        ((GroupApplyPresenter) getPresenter()).loadGroupInfo(groupId);
    }

    @Override
    public void showGroupInfos(BeanGroupInfosV2 groupInfos) {
        groupInfo = groupInfos;
        // A null result leaves the screen unchanged. The avatar falls back to a bundled default
        // with the same 43dp corner radius.
        if (groupInfo != null) {
            if (!TextUtils.isEmpty(groupInfo.getAvatar())) {
                GlideUtils.loadImageRadius(mIvGroupAvatar, groupInfo.getAvatar(), ScreenUtil.dip2px(43));
            } else {
                GlideUtils.loadImageRadius(mIvGroupAvatar, R.drawable.icon_group_face_default, ScreenUtil.dip2px(43));
            }
            if (groupInfo.getName() != null) {
                mTvGroupName.setText(groupInfo.getName());
            }
            if (!TextUtils.isEmpty(groupInfo.getIntroduction())) {
                String intro = "简介：".concat(groupInfo.getIntroduction());
                mTvInfo.setText(CommonUtils.boldSubstring(intro, "简介："));
            } else {
                mTvInfo.setText(R.string.str_group_master_no_intro);
            }
            // An is_user value that CommonUtils.isZero accepts shows a disabled "待验证" button; any
            // other value shows an enabled "加入群聊" button.
            if (CommonUtils.isZero(groupInfo.getIs_user())) {
                mTvJoin.setEnabled(false);
                mTvJoin.setText("待验证");
            }else{
                mTvJoin.setEnabled(true);
                mTvJoin.setText("加入群聊");
            }
        }
    }

    @Override
    public void showGroupMessages(BeanGroupMessages messages) {

    }

    @Override
    public void showApplyResult(BeanGroupJoinedStatus status) {
        // Nothing is done until groupInfo is set by showGroupInfos. A value of 1 keeps the screen
        // and locks the button. Any other value opens the chat and closes this screen.
        if (groupInfo == null) {
            return;
        }
        if (groupInfo.getIs_confirmed() == 1) {
            // Setting is_user to 0 keeps the stored info in line with the locked "待验证" button,
            // which is the same state showGroupInfos shows for that value.
            groupInfo.setIs_user(0);
            mTvJoin.setEnabled(false);
            mTvJoin.setText("待验证");
        } else {
            startActivity(ChatTencentActivity.createIntent(this, groupInfo.getId(), groupInfo.getName()));
            finish();
        }
    }

    @Override
    public void onGroupInfoError(int code, String msg) {

    }

    @Override
    public void onMessagesError(int code, String msg) {
        // Code 10302 opens the group chat and closes this screen; every other code is ignored.
        if (code == 10302) {
            startActivity(ChatTencentActivity.createIntent(this, groupInfo.getId(), groupInfo.getName()));
            finish();
            return;
        }

    }

    @Override
    public void onApplyError(int code, String msg) {

    }
}
