package com.ralnorio.shengchat.component.activity.group_v2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.activity.chat.ChatTencentActivity;
import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupInfosV2;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupJoinedStatus;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupMessages;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.chat.message.custom.CustomMessageAdapter;
import app.common.util.CommonUtils;
import app.group.click.GroupPublicJoinRefreshListener;
import app.group.view.GroupApplyPresenter;

import java.util.ArrayList;
import java.util.List;

public class GroupPublicTypeJoinActivity extends BaseRecycleActivity implements GroupApplyPresenter.GroupApplyView {

    public String groupId;
    /**
     * Last result from showGroupInfos, possibly null. The apply callbacks read its chat id, name
     * and confirmation flag from it.
     */
    public BeanGroupInfosV2 groupInfo;
    @BindView(R.id.tv_join)
    public TextView mTvJoin;
    @BindView(R.id.iv_back_nomal)
    public ImageView mIvBackNomal;
    @BindView(R.id.tv_title_nomal)
    public TextView mTvTitleNomal;
    @BindView(R.id.iv_title_right_nomal)
    public ImageView mIvTitleRightNomal;
    @BindView(R.id.message_layout)
    public RecyclerView mMessageLayout;
    @BindView(R.id.smartLayout_content)
    public SmartRefreshLayout mSmartLayoutContent;
    public CustomMessageAdapter adapter;
    /**
     * The adapter holds this same list instance, so the list is changed in place and then redrawn
     * with notifyDataSetChanged.
     */
    public final List<BeanGroupMessages.MessageBean> messages = new ArrayList<>();
    /**
     * showGroupMessages replaces the list when this is 1 or less and appends to it otherwise.
     */
    public int page = 1;

    @Override
    public Object createPresenter() {
        return new GroupApplyPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_group_public_type_join);

        Intent intent = getIntent();
        if (intent != null) {
            groupId = intent.getStringExtra("intent_group_id");
            // The link fallback only runs when the extra is missing or empty.
            if (TextUtils.isEmpty(groupId)) {
                // 从 xgz://public_group?public_group_id=... 链接打开时取群 id
                if (TextUtils.equals(intent.getScheme(), "xgz")) {
                    Uri uri = intent.getData();
                    if (uri != null && TextUtils.equals("public_group", uri.getHost())) {
                        String query = uri.getQuery();
                        if (query != null) {
                            // For example, the query "public_group_id=42&from=share" splits into
                            // two parts and groupId becomes "42". If the key appears twice the
                            // last match wins, and without the key groupId stays empty.
                            String[] params = query.split("&");
                            for (String param : params) {
                                if (param != null && param.startsWith("public_group_id=")) {
                                    groupId = param.replace("public_group_id=", "");
                                }
                            }
                        }
                    }
                }
            }
        }

        mIvBackNomal.setOnClickListener(v -> finish());
        mTvJoin.setOnClickListener(v -> {
            // Applying needs a session; without one the login screen opens and no application is
            // sent.
            if (App.instance.isLoggedIn()) {
                ((GroupApplyPresenter) getPresenter()).applyToGroup(groupId, null);
            } else {
                LoginActivityV3.start((Context) this);
            }
        });
        mIvTitleRightNomal.setOnClickListener(v -> {
        });
        mMessageLayout.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CustomMessageAdapter(messages);
        mMessageLayout.setAdapter(adapter);
        mSmartLayoutContent.setOnRefreshLoadMoreListener(new GroupPublicJoinRefreshListener(this));
        ((GroupApplyPresenter) getPresenter()).loadGroupInfo(groupId);
        // autoRefresh starts the first load through the refresh listener set above.
        mSmartLayoutContent.autoRefresh();
    }

    @Override
    public void showGroupMessages(BeanGroupMessages result) {
        // The refresh indicator stops first, so it ends even when result is null.
        finishRefreshing(mSmartLayoutContent);
        if (page <= 1) messages.clear();
        if (result != null && result.getMessages() != null) {
            messages.addAll(result.getMessages());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showGroupInfos(BeanGroupInfosV2 result) {
        this.groupInfo = result;
        if (groupInfo != null) {
            if (groupInfo.getName() != null) {
                // For example, the name "Study" with 12 users gives the title "Study(12)". A null
                // name leaves the title unchanged.
                mTvTitleNomal.setText(groupInfo.getName().concat("(").concat(String.valueOf(groupInfo.getUser_number()).concat(")")));
            }
            // When is_user counts as zero, the button is disabled and shows the pending text;
            // otherwise it offers to join.
            if (CommonUtils.isZero(groupInfo.getIs_user())) {
                mTvJoin.setEnabled(false);
                mTvJoin.setText("待验证");
            } else {
                mTvJoin.setEnabled(true);
                mTvJoin.setText("加入群聊");
            }
        }
    }

    /**
     * If groupInfo has not been set by showGroupInfos yet, the group info is requested again and
     * nothing else happens.
     */
    @Override
    public void showApplyResult(BeanGroupJoinedStatus result) {
        if (groupInfo == null) {
            ((GroupApplyPresenter) getPresenter()).loadGroupInfo(groupId);
            return;
        }
        if (groupInfo.getIs_confirmed() == 1) {
            // Setting is_user to 0 keeps the local copy in step with the pending button state
            // shown below.
            groupInfo.setIs_user(0);
            //需要验证
            mTvJoin.setEnabled(false);
            mTvJoin.setText("待验证");
        } else {
            //无需验证直接跳转群聊界面
            startActivity(ChatTencentActivity.createIntent(this, groupInfo.getId(), groupInfo.getName()));
            finish();
        }
    }

    @Override
    public void onGroupInfoError(int code, String msg) {

    }

    @Override
    public void onMessagesError(int code, String msg) {
        // Stops the refresh indicator so a failed load does not keep it spinning.
        finishRefreshing(mSmartLayoutContent);
    }

    @Override
    public void onApplyError(int code, String msg) {
        // Code 10302 opens the chat the same way as a join without confirmation once the group
        // info is known; every other code is ignored.
        if (code == 10302 && groupInfo != null) {
            startActivity(ChatTencentActivity.createIntent(this, groupInfo.getId(), groupInfo.getName()));
            finish();
        }
    }

    public static void start(Context context, String groupId) {
        Intent starter = new Intent(context, GroupPublicTypeJoinActivity.class);
        starter.putExtra("intent_group_id", groupId);
        // Android needs this flag to start an activity from a context that is not an activity,
        // such as an application context.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

}
