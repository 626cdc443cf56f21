/*
 * Shows a selectable list of group members and acts on the picked ones in one of three modes read
 * from the "intent_type" extra: remove, add, or choose people to mention. onCreate reads the group
 * and any preset member ids from the intent and hands them to the ContactListView. The list's
 * select-change callback keeps selectedMembers in step with the ticks, and refreshConfirmButton
 * relabels and enables the confirm button after each change. The confirm handler then asks before
 * kicking, sends an invite, or returns the picks as a result.
 */
package com.ralnorio.shengchat.component.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import app.common.util.CommonUtils;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseStatusBarActivity;
import com.ralnorio.shengchat.component.widget.im.ContactListViewIm;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import app.chat.listener.AddMembersValueCallback;
import app.chat.listener.KickMemberCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：成员管理界面
 *
 */
public class SelectAtUserInfoActivity extends BaseStatusBarActivity {
    /**
     * These views are assigned by id through SelectAtUserInfoActivity_ViewBinding, which writes
     * the public fields directly.
     */
    @BindView(R.id.tv_cancel)
    public TextView mTvCancel;
    @BindView(R.id.tv_confirm)
    public TextView mTvConfirm;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.action_pb)
    public ProgressBar mActionPb;
    /**
     * Stays empty until a GroupInfo extra supplies an id; add mode sends this value to
     * inviteUserToGroup.
     */
    public String groupId = "";
    public ContactListView contactListView;
    /**
     * Current picks in tap order; each entry carries only an account and a name card, built in the
     * select listener.
     */
    public ArrayList<GroupMemberInfo> selectedMembers = new ArrayList<>();

    /**
     * Read from the "intent_type" extra, with -1 when it is absent; the mode checks compare it
     * with 60 and 70.
     */
    public int actionMode;


    /**
     * Only the group is put in the intent, so a caller that needs a mode or preset members must
     * add "intent_type" and "intent_members" itself; otherwise actionMode is -1 and the screen
     * runs in mention mode.
     */
    public static Intent createIntent(Context context, GroupInfo groupInfo) {
        Intent intent = new Intent(context, SelectAtUserInfoActivity.class);
        intent.putExtra("groupInfo", groupInfo);
        return intent;
    }

    /**
     * Hides the progress bar that add-mode confirm makes visible before the asynchronous invite.
     */
    public static void hideProgress(SelectAtUserInfoActivity activity) {
        activity.mActionPb.setVisibility(View.GONE);
    }

    public final boolean isDeleteMode() {
        return actionMode == 60;
    }

    public final boolean isAddMode() {
        return actionMode == 70;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_at_user_info);

        actionMode = getIntent().getIntExtra("intent_type", -1);

        selectedMembers.clear();
        ArrayList<String> memberList = getIntent().getStringArrayListExtra("intent_members");
        ArrayList<String> mOriginMembers = new ArrayList<>();
        // Copying the extra means a missing list leaves an empty list, not null, for setMemberIds
        // below.
        if (memberList != null) {
            mOriginMembers.clear();
            mOriginMembers.addAll(memberList);
        }
        int initialCount = mOriginMembers.size();
        GroupInfo groupInfo;
        Bundle bundle = getIntent().getExtras();
        groupInfo = (GroupInfo) bundle.getSerializable("groupInfo");
        if (groupInfo != null) {
            groupId = groupInfo.getId();
        }

        // 初始化顶部按钮与标题状态
        refreshConfirmButton();
        // Any mode value other than 60 or 70 falls through to the mention title, matching the else
        // branch of the confirm handler.
        mTvTitle.setText(isDeleteMode() ? "移除群成员" : (isAddMode() ? "添加群成员" : "选择提醒的人"));

        mTvConfirm.setOnClickListener(v -> {
            if (isDeleteMode()) {
                // Delete mode only shows a confirmation popup here; the actual removal is left to
                // KickMemberCallback, which receives this activity.
                CommonUtils.showCommonCenterPopup(SelectAtUserInfoActivity.this,"确定删除？","取消","确定", 1,new KickMemberCallback(SelectAtUserInfoActivity.this));
            } else if (isAddMode()) {
                // The bar is shown before the invite starts; hideProgress exists so the callback
                // can hide it again.
                mActionPb.setVisibility(View.VISIBLE);
                List<String> selectedStrings = getSelectedAccounts();
                V2TIMManager.getGroupManager().inviteUserToGroup(groupId, selectedStrings, new AddMembersValueCallback(SelectAtUserInfoActivity.this));
            } else {
                // 选择提醒的人
                Intent result = new Intent();

                // Each name is followed by a space, so picking A and then B yields "A B ", and the
                // id loop below yields "idA idB " in the same order.
                String namecards = "";
                if (selectedMembers.size() != 0) {
                    for (int i = 0; i < selectedMembers.size(); i++){
                        namecards = namecards + selectedMembers.get(i).getNameCard() + " ";
                    }
                }
                result.putExtra("user_namecard_select", namecards);

                String ids = "";
                if (selectedMembers.size() != 0) {
                    for (int i = 0; i < selectedMembers.size(); i++){
                        ids = ids + selectedMembers.get(i).getAccount() + " ";
                    }
                }
                result.putExtra("user_id_select", ids);

                // The caller receives result code 3 with both space-separated strings.
                setResult(3, result);
                finish();
            }
        });

        mTvCancel.setOnClickListener(v -> finish());

        contactListView = (ContactListView) findViewById(R.id.group_create_member_list);
        // 设置群组信息
        contactListView.setGroupInfo(groupInfo);
        if (contactListView instanceof ContactListViewIm) {
            ((ContactListViewIm) contactListView).setMemberIds(mOriginMembers);
        }
        // A missing mode (-1) is sent to the list as 5; any other value is sent unchanged.
        contactListView.loadDataSource(actionMode == -1 ? 5 : actionMode);
        // 点击条目不做处理
        contactListView.setOnItemClickListener((v, data) -> {
        });
        contactListView.setOnSelectChangeListener((data, isSelected) -> {
            if (isSelected) {
                // The name card falls back to the account id when the nickname is empty, so the
                // mention text still has a name for that member.
                GroupMemberInfo member = new GroupMemberInfo();
                member.setAccount(data.getId());
                member.setNameCard(TextUtils.isEmpty(data.getNickname()) ? data.getId() : data.getNickname());
                selectedMembers.add(member);
            } else {
                // The loop runs backward so that removing an entry does not shift entries that are
                // still to be checked, and every entry with that account is removed if it was
                // added twice.
                for (int i = selectedMembers.size() - 1; i >= 0; i--) {
                    if (selectedMembers.get(i).getAccount().equals(data.getId())) {
                        selectedMembers.remove(i);
                    }
                }
            }
            refreshConfirmButton();
        });
    }

    /**
     * The label is the mode's verb plus the count in brackets once something is picked. For
     * example, three picks in delete mode give "删除(3)", while none give "删除". The button is
     * disabled at zero, so confirm taps are ignored while nothing is selected.
     */
    public final void refreshConfirmButton() {
        mTvConfirm.setText(
                (isDeleteMode() ? ("删除" + (selectedMembers.size() > 0 ? "("+ selectedMembers.size() + ")" : "")) : (isAddMode() ? ("添加" + (selectedMembers.size() > 0 ? "("+ selectedMembers.size() + ")" : "")) : ("完成"  + (selectedMembers.size() > 0 ? "("+ selectedMembers.size() + ")" : ""))))
        );
        mTvConfirm.setEnabled(selectedMembers.size() > 0);
    }

    /**
     * Returns the account ids in selection order; add mode passes them to inviteUserToGroup.
     */
    public final List<String> getSelectedAccounts() {
        List<String> selectedStrings = new ArrayList<String>();
        for (int i = 0; i < selectedMembers.size(); i++) {
            selectedStrings.add(selectedMembers.get(i).getAccount());
        }
        return selectedStrings;
    }
}
