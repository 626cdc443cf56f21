/*
 * Shows every member of one group in a five-column grid, with a search box and add and remove
 * controls that depend on the viewer's role. onCreate reads the group id, name, type and the
 * viewer's admin and owner flags from the launching intent, then sets up the adapter over
 * displayedMembers. onResume requests the roster from GroupApi on every resume and hands the
 * result to a GroupMembersLoadObserver built on this screen's presenter. showMembers and
 * onMembersError are the view callbacks this screen implements for that presenter. showMembers
 * rebuilds three shared lists: admins first, then the owner, then plain users.
 */
package com.ralnorio.shengchat.component.activity.group_v2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.group_v2.AdapterGroupMember;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupMembers;

import app.group.click.GroupAllMemberBackListener;
import app.group.click.GroupAllMemberSearchWatcher;
import app.group.click.GroupMemberOpListener;
import app.network.NetworkClient;
import app.network.api.GroupApi;
import app.group.view.GroupMembersLoadObserver;
import app.group.view.GroupMembersPresenter;
import app.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class GroupAllMemberActivity extends BaseRecycleActivity implements GroupMembersPresenter.GroupMembersView {

    /**
     * The viewer's own roles, taken from the intent in onCreate; they decide whether the adapter
     * shows its plus and minus controls.
     */
    public boolean isAdmin, isOwner;
    public @BindView(R.id.iv_back) ImageView mIvBack;
    public @BindView(R.id.tv_title_title) TextView mTvTitleTitle;
    public @BindView(R.id.et_search) EditText mEtSearch;
    public @BindView(R.id.rlv_group_member) RecyclerView mRlvGroupMember;
    public String groupId = "";
    public String groupName = "";
    public int groupType;
    public AdapterGroupMember adapter;
    /**
     * The list the adapter was built on, so clearing and refilling it followed by
     * notifyDataSetChanged redraws the grid without a new adapter.
     */
    public final List<BeanGroupMembers.UserBean> displayedMembers = new ArrayList<>();
    /**
     * Holds the same bean objects as displayedMembers but is kept as its own list; its size gives
     * the count in the title.
     */
    public final List<BeanGroupMembers.UserBean> allMembers = new ArrayList<>();
    public final ArrayList<String> memberIds = new ArrayList<>();

    /**
     * The extra keys written here must match those read in onCreate, including the spelling
     * "intent_group_ower".
     */
    public static void start(Context context, String groupId, String groupName, int groupType, boolean isAdmin, boolean isOwner) {
        Intent intent = ActivityHelper.createIntent(context, GroupAllMemberActivity.class, "intent_group_id", groupId);
        intent.putExtra("intent_group_name", groupName);
        intent.putExtra("intent_group_type", groupType);
        intent.putExtra("intent_group_admin", isAdmin);
        intent.putExtra("intent_group_ower", isOwner);
        context.startActivity(intent);
    }

    @Override
    public Object createPresenter() {
        return new GroupMembersPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_all_member);
        Intent intent = getIntent();
        if (intent != null) {
            groupId = intent.getStringExtra("intent_group_id");
            groupName = intent.getStringExtra("intent_group_name");
            groupType = intent.getIntExtra("intent_group_type", 0);
            isAdmin = intent.getBooleanExtra("intent_group_admin", false);
            isOwner = intent.getBooleanExtra("intent_group_ower", false);
        }
        mIvBack.setOnClickListener(new GroupAllMemberBackListener(this));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        mRlvGroupMember.setLayoutManager(gridLayoutManager);
        adapter = new AdapterGroupMember(this, displayedMembers);
        // Worked cases: an admin or owner gets both plus and minus; a plain member in a group of
        // type 1 gets neither; a plain member in a group of any other type gets plus only.
        adapter.showPlus = (isAdmin || isOwner) || groupType != 1;
        adapter.showMinus = (isAdmin || isOwner);
        adapter.listener = new GroupMemberOpListener(this);
        mRlvGroupMember.setAdapter(adapter);
        mEtSearch.addTextChangedListener(new GroupAllMemberSearchWatcher(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        // The roster is fetched on each resume rather than once in onCreate, so returning to this
        // screen always shows a fresh list.
        GroupMembersPresenter presenter = (GroupMembersPresenter) getPresenter();
        NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class).getGroupMembers(groupId), new GroupMembersLoadObserver(presenter));
    }

    @Override
    public void showMembers(BeanGroupMembers groupMembers) {
        // All three lists are cleared first so that a reload replaces the roster instead of
        // appending a second copy.
        memberIds.clear();
        displayedMembers.clear();
        allMembers.clear();
        // addMembers takes isOwner before isAdmin, so this call marks admins with (false, true)
        // and the owner call below uses (true, false).
        if (groupMembers.getAdmin() != null && !groupMembers.getAdmin().isEmpty()) {
            addMembers(groupMembers.getAdmin(), false, true);
        }
        if (groupMembers.getOwner() != null && !groupMembers.getOwner().isEmpty()) {
            addMembers(groupMembers.getOwner(), true, false);
        }
        if (groupMembers.getUser() != null) {
            addMembers(groupMembers.getUser(), false, false);
        }
        adapter.notifyDataSetChanged();
        // The count covers only entries that passed addMembers' checks. For example, 2 admins, 1
        // owner and 10 users, one of whom has an empty id, gives "群成员(12)".
        String size = String.valueOf(allMembers.size());
        mTvTitleTitle.setText("群成员(".concat(size).concat(")"));
    }

    @Override
    public void onMembersError(int code, String msg) {

    }

    /**
     * Appends each user with a non-empty id to all three lists and sets its role flags on the bean
     * itself. A null list or a null entry is skipped. There is no duplicate check, so an id
     * present in two server lists appears twice.
     */
    public final void addMembers(List<BeanGroupMembers.UserBean> users, boolean isOwner, boolean isAdmin) {
        if (users == null) {
            return;
        }
        for (BeanGroupMembers.UserBean user : users) {
            if (user == null || TextUtils.isEmpty(user.getId())) {
                continue;
            }
            memberIds.add(user.getId());
            user.setAdmin(isAdmin);
            user.setOwner(isOwner);
            displayedMembers.add(user);
            allMembers.add(user);
        }
    }
}
