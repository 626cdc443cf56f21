/*
 * Shows a combined search page with four stacked lists: topics, chat groups, dynamics and users.
 * onViewCreated builds one adapter per list over a final backing list. showSearchContainer later
 * refills those same lists from one result container and asks each adapter to redraw. It then
 * either shows the empty-result status or dismisses loading, and reloadData empties all four
 * lists. The adapters exist only after onViewCreated, so both data methods rely on it having run
 * first.
 */
package com.ralnorio.shengchat.component.fragment.search_v2;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchFindChatRoom;
import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchFindDynamic;
import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchFindUsers;
import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchTopicRecommend;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchContainer;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchFindChatRoom;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchFindDynamic;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchFindUser;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchTopic;

import app.search.result.SearchResultBase;
import app.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAllFrgment extends SearchResultBase {
    /**
     * The topic list is bound to the rlv_content id, the same id the single-scope pages use for
     * their only list.
     */
    @BindView(R.id.rlv_content)
    public RecyclerView mRlvTopic;
    public AdapterSearchTopicRecommend topicAdapter;
    /**
     * Each backing list is final and is only cleared and refilled in place. The adapter built over
     * it in onViewCreated therefore keeps working on the same list object.
     */
    public final List<BeanSearchTopic> topics = new ArrayList<>();

    @BindView(R.id.rlv_chat_room)
    public RecyclerView mRlvChatRoom;
    public AdapterSearchFindChatRoom chatRoomAdapter;
    public final List<BeanSearchFindChatRoom> chatRooms = new ArrayList<>();

    @BindView(R.id.rlv_dynamic)
    public RecyclerView mRlvDynamic;
    public AdapterSearchFindDynamic dynamicAdapter;
    public final List<BeanSearchFindDynamic> dynamics = new ArrayList<>();

    @BindView(R.id.rlv_user)
    public RecyclerView mRlvUser;
    public AdapterSearchFindUsers userAdapter;
    public final List<BeanSearchFindUser> users = new ArrayList<>();

    @Override
    public String getSearchScope() { return "all"; }

    @Override
    public void showSearchContainer(BeanSearchContainer container) {
        // A null container or null results skips all refilling. The lists keep what they held
        // before, and the empty check below runs on that old content.
        if (container != null && container.getResults() != null) {
            // each section shows at most three entries
            this.topics.clear();
            if (!CommonUtils.isEmptyList(container.getResults().getTopics())) {
                // The topic list is trimmed through CommonUtils.safeSubList with a limit of 3; for
                // example, five topics in the response would leave three here.
                this.topics.addAll(CommonUtils.safeSubList(container.getResults().getTopics(), 3));
            }
            // The current keyword is handed to the adapter before notifyDataSetChanged, so it is
            // already set when the redraw is requested.
            this.topicAdapter.keyword = this.keyword;
            this.topicAdapter.notifyDataSetChanged();

            this.chatRooms.clear();
            if (!CommonUtils.isEmptyList(container.getResults().getChat_group())) {
                this.chatRooms.addAll(CommonUtils.safeSubList(container.getResults().getChat_group(), 3));
            }
            this.chatRoomAdapter.keyword = this.keyword;
            this.chatRoomAdapter.notifyDataSetChanged();

            this.dynamics.clear();
            if (!CommonUtils.isEmptyList(container.getResults().getDynamics())) {
                this.dynamics.addAll(CommonUtils.safeSubList(container.getResults().getDynamics(), 3));
            }
            this.dynamicAdapter.keyword = this.keyword;
            this.dynamicAdapter.notifyDataSetChanged();

            this.users.clear();
            if (!CommonUtils.isEmptyList(container.getResults().getUsers())) {
                this.users.addAll(CommonUtils.safeSubList(container.getResults().getUsers(), 3));
            }
            this.userAdapter.keyword = this.keyword;
            this.userAdapter.notifyDataSetChanged();
        }

        // The empty status appears only when all four sections are empty. For example, three
        // topics and nothing else still dismiss loading.
        if (this.users.isEmpty() && this.dynamics.isEmpty() && this.chatRooms.isEmpty() && this.topics.isEmpty()) {
            showStatus(R.drawable.icon_search_empty, "暂无搜索结果～");
        }else dismissLoading();
    }

    @Override
    public void reloadData() {
        // Clears every section and notifies each adapter. The keyword held by the adapters and the
        // loading or status display are left untouched.
        this.topics.clear();
        this.topicAdapter.notifyDataSetChanged();

        this.chatRooms.clear();
        this.chatRoomAdapter.notifyDataSetChanged();

        this.dynamics.clear();
        this.dynamicAdapter.notifyDataSetChanged();

        this.users.clear();
        this.userAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each list gets its own LinearLayoutManager, because a layout manager instance can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRlvTopic.setLayoutManager(layoutManager);
        this.topicAdapter = new AdapterSearchTopicRecommend(getContext(), this.topics);
        // The topic and chat group adapters turn on hasTitle and hasFooter. The dynamic adapter
        // uses showTitleMore and showFooter, and the user adapter sets only showTitleMore.
        this.topicAdapter.hasTitle = true;
        this.topicAdapter.hasFooter = true;
        mRlvTopic.setAdapter(this.topicAdapter);

        LinearLayoutManager layoutChatRoom = new LinearLayoutManager(getContext());
        layoutChatRoom.setOrientation(RecyclerView.VERTICAL);
        mRlvChatRoom.setLayoutManager(layoutChatRoom);
        this.chatRoomAdapter = new AdapterSearchFindChatRoom(getContext(), this.chatRooms);
        this.chatRoomAdapter.hasTitle = true;
        this.chatRoomAdapter.hasFooter = true;
        mRlvChatRoom.setAdapter(this.chatRoomAdapter);

        LinearLayoutManager layoutDynamic = new LinearLayoutManager(getContext());
        layoutDynamic.setOrientation(RecyclerView.VERTICAL);
        mRlvDynamic.setLayoutManager(layoutDynamic);
        this.dynamicAdapter = new AdapterSearchFindDynamic(getContext(), this.dynamics);
        this.dynamicAdapter.showTitleMore = true;
        this.dynamicAdapter.showFooter = true;
        mRlvDynamic.setAdapter(this.dynamicAdapter);

        LinearLayoutManager layoutUser = new LinearLayoutManager(getContext());
        layoutUser.setOrientation(RecyclerView.VERTICAL);
        mRlvUser.setLayoutManager(layoutUser);
        this.userAdapter = new AdapterSearchFindUsers(getContext(), this.users);
        this.userAdapter.showTitleMore = true;
        mRlvUser.setAdapter(this.userAdapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_layout_search_result_all;
    }
}
