/*
 * Shows the user's groups in a vertical, pull-to-refresh list that reloads whenever the screen
 * resumes or becomes visible again, and lets the user pin or unpin a group. loadData creates a
 * MyGroupListPresenter with this fragment as its view, and every handler casts getData() back to
 * that presenter, so getData must return what loadData built. loadNotices asks the presenter for
 * groups, and the answers arrive in showMyGroups or onMyGroupsError. A pin toggle from the adapter
 * sends a setting request handled by MyGroupTopObserver, and onGroupItemChanged reorders the
 * shared groupChats list in place.
 */
package com.ralnorio.shengchat.component.fragment.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.adapter.AdapterGroupNoticeList;
import com.ralnorio.shengchat.network.modle.bean.group.BeanMyGroupListWrapV3;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;
import com.ralnorio.shengchat.network.modle.params.BodyGroupMsgSetting;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdk.work.utils.UtilsToast;

import app.network.NetworkClient;
import app.network.api.GroupApi;
import app.group.view.MyGroupListPresenter;
import app.group.view.MyGroupTopObserver;
import app.base.fragment.BaseListDataFragment;
import app.message.listener.MessageNoticeRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MessageNoticeFragment extends BaseListDataFragment implements MyGroupListPresenter.MyGroupListView {
    @BindView(R.id.rlv_content)
    public RecyclerView mRlvContent;

    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mSmartRefresh;

    @BindView(R.id.iv_empty_image_message)
    public ImageView mIvEmptyImage;

    @BindView(R.id.tv_empty_text_message)
    public TextView mTvEmptyText;

    @BindView(R.id.ll_empty_content)
    public View mLlEmptyContent;


    /**
     * Handed to the adapter when it is built; every update clears and refills this same list and
     * then calls notifyDataSetChanged, instead of assigning a new list.
     */
    public final List<BeanHomeGroupChat> groupChats = new ArrayList<>();
    public AdapterGroupNoticeList adapter;

    @Override
    public Object loadData() {
        // The presenter receives this fragment as its view, so its results come back through the
        // MyGroupListView callbacks below.
        return new MyGroupListPresenter(this);
    }

    @Override
    public int getPlaceholderMargin() {
        // Returns a view id, not a dimension; ContactsFragment shows its own value being used to
        // find the container that holds the empty placeholder.
        return R.id.fl_content;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_message_notice;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRlvContent.setLayoutManager(layoutManager);

        adapter = new AdapterGroupNoticeList(getContext(), groupChats);
        // Set on the adapter before it is attached, so every pin toggle goes through here: it
        // builds a setting body from the group id and top flag and sends it, and the observer gets
        // the presenter, id and flag to act on the reply.
        adapter.topListener = (groupId, isTop) -> {
            MyGroupListPresenter data = (MyGroupListPresenter) getData();
            BodyGroupMsgSetting setting = new BodyGroupMsgSetting();
            setting.setGroup_id(groupId);
            setting.setIs_top(isTop);
            NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class).setChatRoomDisturb(setting),
                    new MyGroupTopObserver(data, groupId, isTop));
        };
        mRlvContent.setAdapter(adapter);
        mSmartRefresh.setOnRefreshLoadMoreListener(new MessageNoticeRefreshListener(this));
        // Load-more is off because loadNotices always requests with the same fixed arguments and
        // showMyGroups replaces the whole list, so there are no further pages to fetch.
        mSmartRefresh.setEnableLoadMore(false);
    }

    /**
     * Static entry point that takes the fragment explicitly; it casts getData(), so it must only
     * run after loadData has produced the presenter.
     */
    public static void loadNotices(MessageNoticeFragment messageNoticeFragment) {
        MyGroupListPresenter data = (MyGroupListPresenter) messageNoticeFragment.getData();
        data.loadMyGroups("", 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting a refresh through the layout triggers its refresh listener, so the list is
        // reloaded on every resume.
        mSmartRefresh.autoRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched with show/hide gets no onResume, so becoming visible again starts
        // its own refresh.
        if (!hidden) {
            mSmartRefresh.autoRefresh();
        }
    }

    @Override
    public void showMyGroups(BeanMyGroupListWrapV3 data, String nextCursor) {
        // Ends the refresh state and refills groupChats in place.
        finishRefreshLayout(mSmartRefresh);
        groupChats.clear();
        groupChats.addAll(data.toGroupChats());
        adapter.notifyDataSetChanged();
        // showEmptyView only makes the empty block visible, so the non-empty branch has to hide it
        // explicitly; otherwise it would stay up after a later successful load.
        if (groupChats.isEmpty()) {
            showEmptyView(R.drawable.icon_empty_box, "暂时没有公共群～");
        } else {
            mLlEmptyContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMyGroupsError(int err, String msg) {
        // The empty view appears only when finishRefreshLayout returns true; groupChats is not
        // cleared on error, so any earlier rows stay in the list.
        if (finishRefreshLayout(mSmartRefresh)) {
            showEmptyView(R.drawable.icon_empty_box, "暂时没有公共群～");
        }
    }

    /**
     * Rebuilds the list with pinned groups first and unpinned after, keeping order within each
     * group, except that the changed item moves to the front of its new group. Example: [A pinned,
     * B, C] with C pinned gives top [C, A] and second [B], so [C, A, B]; unpinning A instead gives
     * [A, B, C]. Null items are dropped, and each item whose id matches shows its own toast.
     */
    @Override
    public void onGroupItemChanged(String groupId, int topChecked) {
        List<BeanHomeGroupChat> topItem = new ArrayList<>();
        List<BeanHomeGroupChat> secondItem = new ArrayList<>();
        for (int i = 0; i < groupChats.size(); i++) {
            BeanHomeGroupChat item = groupChats.get(i);
            if (item != null) {
                if (TextUtils.equals(groupId, item.getId())) {
                    item.setIs_top(topChecked);
                    if (item.getIs_top() == 1) {
                        topItem.add(0, item);
                        UtilsToast.toast("已置顶");
                    } else {
                        secondItem.add(0, item);
                        UtilsToast.toast("取消置顶");
                    }
                } else if (item.getIs_top() == 1) {
                    topItem.add(item);
                } else {
                    secondItem.add(item);
                }
            }
        }
        groupChats.clear();
        groupChats.addAll(topItem);
        groupChats.addAll(secondItem);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGroupItemChangeError(int err, String msg) {

    }

    /**
     * Each view is null-checked because unbind() nulls them; an image id of 0 or less leaves the
     * current image, and a null text keeps the current text.
     */
    public void showEmptyView(int emptyImageRes, String defaultContent) {
        if (emptyImageRes > 0 && mIvEmptyImage != null) {
            mIvEmptyImage.setImageResource(emptyImageRes);
        }
        if (mTvEmptyText != null && defaultContent != null) {
            mTvEmptyText.setText(defaultContent);
        }
        if (mLlEmptyContent != null) {
            mLlEmptyContent.setVisibility(View.VISIBLE);
        }
    }
}
