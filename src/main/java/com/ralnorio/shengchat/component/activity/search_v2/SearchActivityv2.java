/*
 * Builds the v2 search home screen: a search header, a vertical list of recommended topics, a flex
 * row of four fixed category labels, and three result sections for friends, chat rooms and chat
 * history, each with an adapter whose itemLimit is set to 3. onCreate wires these in a fixed
 * order: layout, listeners, adapters over the activity's own lists, the labels, and then a topic
 * request through the TopicListPresenter from createPresenter. Pressing the IME search key, or
 * tapping the other-type row, passes the current keyword to SearchOtherTypeActivity. showTopicList
 * later fills the topic section with at most three entries.
 */
package com.ralnorio.shengchat.component.activity.search_v2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.search_v2.base.BaseSearchEditHeaderActivity;
import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchContentChatHistory;
import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchContentChatRoom;
import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchContentFriends;
import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchLables;
import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchTopicRecommend;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchChatHistory;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchChatRoom;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchFriend;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchLable;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchTopic;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchTopicList;

import activity.search.v2.listeners.TopicSearchClickListener;
import app.network.NetworkClient;
import app.network.api.SearchV2Api;
import search.topic.TopicListObserver;
import search.topic.TopicListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索首页（v2）
 */
public class SearchActivityv2 extends BaseSearchEditHeaderActivity implements TopicListPresenter.TopicListView {

    /**
     * Butter Knife assigns these fields directly from SearchActivityv2_ViewBinding, so they cannot
     * be private. Each one stays null until that binding constructor has run.
     */
    @BindView(R.id.tv_more_topic) public TextView mTvMoreTopic;
    @BindView(R.id.et_search) public EditText mEtSearch;
    @BindView(R.id.iv_clear_search_result) public ImageView mIvClearSearchResult;
    @BindView(R.id.tv_cancel) public TextView mTvCancel;
    @BindView(R.id.ll_edit_header) public LinearLayout mLlEditHeader;
    @BindView(R.id.rlv_topic_recommend) public RecyclerView mRlvTopicRecommend;
    @BindView(R.id.rlv_search_lables) public RecyclerView mRlvSearchLables;
    @BindView(R.id.rlv_friend_list) public RecyclerView mRlvFriendList;//朋友列表
    @BindView(R.id.rlv_chat_room_list) public RecyclerView mRlvChatRoomList;//群聊列表
    @BindView(R.id.rlv_chat_history_list) public RecyclerView mRlvChatHistoryList;//所有聊天记录
    @BindView(R.id.ll_seaarch_other_type) public LinearLayout mLlSeaarchOtherType;
    @BindView(R.id.ll_search_content_default) public LinearLayout mLlSearchContentDefault;
    @BindView(R.id.tv_search_other_key) public TextView mTvSearchOtherKey;
    @BindView(R.id.ll_search_result_list) public NestedScrollView mLlSearchResultList;

    public AdapterSearchTopicRecommend topicRecommendAdapter;
    /**
     * The backing lists are final and created up front, so each adapter built in onCreate can
     * receive its list before any data exists. Later updates change these lists in place with
     * clear or add and then notify the matching adapter.
     */
    public final List<BeanSearchTopic> topics = new ArrayList<>();
    public final List<BeanSearchLable> labels = new ArrayList<>();
    public AdapterSearchLables labelsAdapter;
    public AdapterSearchContentFriends friendsAdapter;
    public final List<BeanSearchFriend> friends = new ArrayList<>();
    public AdapterSearchContentChatRoom chatRoomAdapter;
    public final List<BeanSearchChatRoom> chatRooms = new ArrayList<>();
    public AdapterSearchContentChatHistory chatHistoryAdapter;
    public final List<BeanSearchChatHistory> chatHistories = new ArrayList<>();

    /**
     * CLEAR_TOP together with SINGLE_TOP reuses an existing instance of this screen in the task
     * and removes any activities above it, instead of stacking a second search home.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivityv2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public Object createPresenter() {
        // onCreate fetches this object with getPresenter() and casts it back to
        // TopicListPresenter, so the two types must stay in step or the cast throws.
        return new TopicListPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_v2);
        // The bound views are used right after setContentView, so binding must already have filled
        // them by this point. A field that is still null here throws a NullPointerException.
        mTvMoreTopic.setOnClickListener(new TopicSearchClickListener(this));

        this.setupListeners();

        //话题推荐
        LinearLayoutManager topicLinearLayoutManager = new LinearLayoutManager(this);
        topicLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlvTopicRecommend.setLayoutManager(topicLinearLayoutManager);
        topicRecommendAdapter = new AdapterSearchTopicRecommend(this, topics);
        mRlvTopicRecommend.setAdapter(topicRecommendAdapter);

        //搜索标签列表
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexWrap(0);
        flexboxLayoutManager.setJustifyContent(3);
        mRlvSearchLables.setLayoutManager(flexboxLayoutManager);
        labelsAdapter = new AdapterSearchLables(this, labels);
        mRlvSearchLables.setAdapter(labelsAdapter);

        //跳转到搜索内容列表
        mLlSeaarchOtherType.setOnClickListener(v -> SearchOtherTypeActivity.start(this, getKeyword()));

        //搜索内容框架
        //朋友聊天
        LinearLayoutManager friendsLinearLayoutManager = new LinearLayoutManager(this);
        friendsLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlvFriendList.setLayoutManager(friendsLinearLayoutManager);
        friendsAdapter = new AdapterSearchContentFriends(this, friends);
        friendsAdapter.itemLimit = 3;
        mRlvFriendList.setAdapter(friendsAdapter);

        //群聊
        LinearLayoutManager chatRoomLinearLayoutManager = new LinearLayoutManager(this);
        chatRoomLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlvChatRoomList.setLayoutManager(chatRoomLinearLayoutManager);
        chatRoomAdapter = new AdapterSearchContentChatRoom(this, chatRooms);
        chatRoomAdapter.itemLimit = 3;
        mRlvChatRoomList.setAdapter(chatRoomAdapter);

        //聊天记录
        LinearLayoutManager chatHistoryLinearLayoutManager = new LinearLayoutManager(this);
        chatRoomLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlvChatHistoryList.setLayoutManager(chatHistoryLinearLayoutManager);
        chatHistoryAdapter = new AdapterSearchContentChatHistory(this, chatHistories);
        chatHistoryAdapter.itemLimit = 3;
        mRlvChatHistoryList.setAdapter(chatHistoryAdapter);

        this.focusEditText();
        // Only IME_ACTION_SEARCH is consumed, by returning true after opening
        // SearchOtherTypeActivity with the typed keyword. Every other action returns false, so the
        // default editor handling still runs.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SearchOtherTypeActivity.start(this, getKeyword());
                return true;
            }
            return false;
        });

        // The four category labels are fixed and built locally on every onCreate. Because they are
        // added after labelsAdapter was attached, the notifyDataSetChanged call below is what
        // makes them appear.
        BeanSearchLable lable = new BeanSearchLable();
        lable.setName("话题");
        labels.add(lable);

        BeanSearchLable lable1 = new BeanSearchLable();
        lable1.setName("群聊");
        labels.add(lable1);

        BeanSearchLable lable2 = new BeanSearchLable();
        lable2.setName("动态");
        labels.add(lable2);

        BeanSearchLable lable3 = new BeanSearchLable();
        lable3.setName("用户");
        labels.add(lable3);
        labelsAdapter.notifyDataSetChanged();

        //加载推荐话题
        TopicListPresenter topicListPresenter = (TopicListPresenter) getPresenter();
        // When the presenter has no Context, no topic request is sent and the recommended-topic
        // list stays empty.
        Context context = topicListPresenter.getContext();
        if (context != null) {
            // The topic request is subscribed with NetworkClient.subscribeOnMain and handled by a
            // TopicListObserver built from the same presenter and context.
            NetworkClient.subscribeOnMain(NetworkClient.createService(SearchV2Api.class).getTopics(null),
                    new TopicListObserver(topicListPresenter, context));
        }
    }

    @Override
    public void showTopicList(BeanSearchTopicList data) {
        // A null response or a null list leaves the topics already shown unchanged. Only a
        // non-null list replaces them.
        if (data != null && data.getList() != null) {
            topics.clear();
            // The loop keeps at most the first three topics. A list of 5 yields items 0, 1 and 2,
            // a list of 2 yields both items, and an empty list clears the section.
            for (int i = 0; i < 3 && i < data.getList().size(); i++) {
                topics.add(data.getList().get(i));
            }
            topicRecommendAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(int errorCode, String message) {

    }

    /**
     * These getters hand the base header class the bound views it works with. They return plain
     * fields, so the result is null before binding has run.
     */
    @Override
    public View getCancelView() {
        return mTvCancel;
    }

    @Override
    public View getClearView() {
        return mIvClearSearchResult;
    }

    @Override
    public View getEditHeaderView() {
        return mLlEditHeader;
    }

    @Override
    public EditText getSearchEditText() {
        return mEtSearch;
    }

    @Override
    public void onSearch(String keyword) {

    }

    @Override
    public int getHintResId() {
        // This supplies the string resource the base class uses as the search box hint on this
        // screen.
        return R.string.text_hint_search_chat_content;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        return super.dispatchTouchEvent(event);
    }
}
