/*
 * Shows a selectable contact or group list with an alphabetic index, whose contents depend on a
 * type string passed to refreshData. Depending on the type, loadData either starts a paged network
 * request handled by an observer that receives this view, or parses group members from jsonData
 * set beforehand. allData holds the full source and displayData what is shown. filter rebuilds
 * displayData from allData, and setDataSource pushes it to the adapter, the index bar and the
 * sticky-header decoration. Empty and no-match states are reported through two listener
 * interfaces.
 */
package com.ralnorio.shengchat.component.widget.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.im.PageRecycleView;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupMembers;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendsList;
import com.sdk.work.utils.toast.ToastUtils;
import com.tencent.qcloud.tim.uikit.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tim.uikit.component.indexlib.IndexBar.widget.IndexBar;
import com.tencent.qcloud.tim.uikit.component.indexlib.suspension.SuspensionDecoration;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactAdapter;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

import app.chat.message.custom.ContactSelectAdapter;
import app.chat.ui.ContactLoadListener;
import app.chat.ui.FilteredFriendsObserver;
import app.chat.ui.FriendsListObserver;
import app.chat.ui.GroupListObserver;
import app.network.NetworkClient;
import app.network.api.ImFriendApi;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 联系人列表
 */
public class ContactRecyclerView extends LinearLayout {
    public static final String TAG = ContactRecyclerView.class.getSimpleName();
    public ContactSelectAdapter adapter;
    public CustomLinearLayoutManager layoutManager;
    public SuspensionDecoration suspensionDecoration;
    /**
     * Handed to the adapter and the header decoration in initView and replaced in setDataSource,
     * so it must stay the same list those components render.
     */
    public List<ContactItemBean> displayData = new ArrayList<>(); // 展示的数据
    /**
     * filter reads from it and never modifies it, so clearing a search restores every loaded row.
     */
    public List<ContactItemBean> allData = new ArrayList<>(); // 数据源
    public TextView sideBarHint;
    public IndexBar indexBar;
    public PageRecycleView recyclerView;
    public DataEmptyListener dataEmptyListener;
    public SearchEmptyListener searchEmptyListener;
    // 已加入群的用户id
    public List<String> joinedUserIds = new ArrayList<>();
    // 显示不显示索引
    public boolean indexEnabled = true;
    /**
     * Page number sent with every network request in loadData; nothing in this class changes it.
     */
    public int page = 1;
    public ProgressBar loadingBar;

    /**
     * Serialized group members, read only by the member-deletion and admin types of loadData; a
     * null or empty value loads nothing.
     */
    public String jsonData;

    public boolean selectable;

    public ContactRecyclerView(Context context) {
        super(context);
        initView();
    }

    public ContactRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ContactRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 根据类型设置最多可选数量
     *
     * @param type
     */
    private void setAdapterListener(String type) {
        // Only the two share types set a cap here; for any other type the adapter keeps the cap
        // and callback it already had, such as the limit set in loadData.
        if (TextUtils.equals("type_share_jonined_chat_room", type)) {
            adapter.maxSelectCount = 9; // 选项，限制选多少个
            adapter.limitCallback = () -> ToastUtils.show("最多可以选择9个群聊");
        } else if (TextUtils.equals("type_share_friends", type)) {
            adapter.maxSelectCount = 9; // 选项，限制选多少个
            adapter.limitCallback = () -> ToastUtils.show("最多可以选择9个好友");
        }
    }

    /**
     * Called from every constructor, so the child views and adapter exist before any other method
     * runs; the layout must contain every id looked up here.
     */
    public final void initView() {
        inflate(getContext(), R.layout.contact_list, this);
        recyclerView = findViewById(R.id.contact_member_list);
        layoutManager = new CustomLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // The adapter and the decoration get the same list object, so rows appended to displayData
        // are already visible to them before setDataSource runs.
        adapter = new ContactSelectAdapter(displayData);
        recyclerView.setAdapter(adapter);

        suspensionDecoration = new SuspensionDecoration(getContext(), displayData);
        recyclerView.addItemDecoration(suspensionDecoration);

        sideBarHint = findViewById(R.id.contact_tvSideBarHint);
        indexBar = findViewById(R.id.contact_indexBar);

        indexBar.setPressedShowTextView(sideBarHint)
                .setNeedRealIndex(true)
                .setLayoutManager(layoutManager);

        loadingBar = findViewById(R.id.contact_loading_bar);
    }


    /**
     * Picks a source from the type string. Network branches only show the loading bar and hand
     * this view to an observer that fills the list later, while the JSON branch fills it right
     * away. Unknown types load nothing.
     */
    public final void loadData(String type) {
        if (TextUtils.equals("type_system_add_member", type) ||
                TextUtils.equals("type_system_create_member", type) ||
                TextUtils.equals("type_nomal_add_member", type)) {
            loadingBar.setVisibility(VISIBLE);
            int size = joinedUserIds.size();
            // Caps new selections so the group stays within 3000 members; for example, 120 already
            // joined leaves 2880 selectable.
            adapter.setMaxSelectCount(3000 - size); // 选项，限制选多少个
            NetworkClient.subscribeOnMain(NetworkClient.createService(ImFriendApi.class).getFollowers(page), new FilteredFriendsObserver(this));
        } else if (TextUtils.equals("type_nomal_del_member", type) ||
                TextUtils.equals("type_nomal_del_admin", type) ||
                TextUtils.equals("type_nomal_add_admin", type)) {
            // 通过传递的json数据来加载数据
            if (!TextUtils.isEmpty(jsonData)) {
                Gson gson = new Gson();
                Type typeof = new TypeToken<List<BeanGroupMembers.UserBean>>() {
                }.getType();
                // The TypeToken keeps the generic element type, so Gson builds UserBean objects
                // rather than maps.
                List<BeanGroupMembers.UserBean> usersList = gson.fromJson(jsonData, typeof);
                if (usersList != null) {
                    for (BeanGroupMembers.UserBean userBean : usersList) {
                        ContactItemBean contactItemBean = new ContactItemBean();
                        contactItemBean.setId(userBean.getId());
                        // Without a display name the row keeps only its id, so filter later
                        // matches it by id.
                        if (!TextUtils.isEmpty(userBean.getDisplay_name())) {
                            contactItemBean.setRemark(userBean.getDisplay_name());
                            contactItemBean.setNickname(userBean.getDisplay_name());
                        }
                        contactItemBean.setAvatarurl(userBean.getAvatar());
                        contactItemBean.setGroup(false);
                        displayData.add(contactItemBean);
                    }
                }
                // Parsed rows are appended to displayData and then copied, so both lists end with
                // the same items; refreshData clears both first, otherwise rows would double.
                allData.addAll(displayData);
                // indexBar可能显示或不显示
                setDataSource(displayData);
                if (allData.isEmpty()) {
                    if (dataEmptyListener != null) {
                        dataEmptyListener.onEmpty();
                    }
                } else {
                    if (dataEmptyListener != null) {
                        dataEmptyListener.onNotEmpty();
                    }
                }
            }
        } else if (TextUtils.equals("type_share_jonined_chat_room", type)) {
            // 需要分页加载
            loadingBar.setVisibility(VISIBLE);
            NetworkClient.subscribeOnMain(NetworkClient.createService(ImFriendApi.class).getMyGroups(page), new GroupListObserver(this));// 已加入的群
        } else if (TextUtils.equals("type_share_friends", type)) {
            loadingBar.setVisibility(VISIBLE);
            NetworkClient.subscribeOnMain(NetworkClient.createService(ImFriendApi.class).getFollowers(page), new FriendsListObserver(this));// 好友列表
        }
        // Also runs right after an async request starts, so in those branches it redraws the
        // current contents before any response arrives.
        adapter.notifyDataSetChanged();
    }

    /**
     * 根据类型重新加载数据
     */
    public void refreshData(String type) {
        // The cap is set before the lists are cleared and reloaded; only the group-sharing type
        // gets a load-more handler for paging.
        setAdapterListener(type);
        if (TextUtils.equals("type_share_jonined_chat_room", type)) {
            recyclerView.setLoadMoreMessageHandler(new ContactLoadListener(this, type));
        }
        // Both lists are emptied because the JSON branch of loadData appends rather than replaces.
        displayData.clear();
        allData.clear();
        loadData(type);
    }

    public ContactAdapter getAdapter() {
        return adapter;
    }

    public List<ContactItemBean> getGroupData() {
        return displayData;
    }

    public void setDataSource(List<ContactItemBean> data) {
        loadingBar.setVisibility(GONE);
        // Reassigning the field and passing the same reference on keeps the adapter, index bar and
        // decoration on one list; filter passes displayData itself, so that call changes no
        // reference.
        displayData = data;
        adapter.setDataSource(displayData);
        indexBar.setSourceDatas(displayData).invalidate();

        suspensionDecoration.setDatas(displayData);

        // With the index off, the decoration is removed and the bar hidden; nothing in this class
        // adds the decoration back, so switching indexEnabled on later does not restore the sticky
        // headers.
        if (!indexEnabled) {
            recyclerView.removeItemDecoration(suspensionDecoration);
            indexBar.setVisibility(View.GONE);
        }
    }

    /**
     * 设定已经加入群聊的用户id列表
     */
    public void setJoinedGroupUserIds(List<String> joinedUserIds) {
        // Kept by reference; its size sets the selection cap the next time an add-member type
        // loads.
        this.joinedUserIds = joinedUserIds;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    /**
     * Rebuilds displayData from allData. An empty word restores every row and reports to
     * dataEmptyListener. A non-empty word keeps rows whose nickname, or id when the nickname is
     * empty, contains it case-sensitively, and reports to searchEmptyListener. For example, with
     * nicknames "Anna" and "Ben", "n" keeps both and "A" keeps only "Anna".
     */
    public void filter(String word) {
        displayData.clear();
        if (TextUtils.isEmpty(word)) {
            displayData.addAll(allData);
            //如果为空
            if (allData.isEmpty()) {
                if (dataEmptyListener != null) { // 空了
                    dataEmptyListener.onEmpty();
                }
            } else {
                if (dataEmptyListener != null) {
                    dataEmptyListener.onNotEmpty();
                }
            }
        } else {
            for (ContactItemBean item : allData) {
                if (item != null) {
                    String name = item.getNickname();
                    if (TextUtils.isEmpty(name)) {
                        name = item.getId();
                        if (name.contains(word)) {
                            displayData.add(item);
                        }
                    } else {
                        if (name.contains(word)) {
                            displayData.add(item);
                        }
                    }
                }
            }
            // Only a search reaches this branch; an empty word reports to dataEmptyListener
            // instead, so the two listeners never fire on the same call.
            if (displayData.isEmpty() && searchEmptyListener != null) {
                searchEmptyListener.onEmpty();
            } else if (!displayData.isEmpty() && searchEmptyListener != null) {
                searchEmptyListener.onNotEmpty();
            }
        }
        setDataSource(displayData);
        // 搜索时隐藏索引
        indexBar.setVisibility(indexEnabled && TextUtils.isEmpty(word) ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置最多可选数量
     */
    public void setMaxSelectedSize(int maxSelectedSize) {
        if (adapter != null) {
            adapter.maxSelectCount = maxSelectedSize;
        }
    }

    public void setOnDataEmptyListener(DataEmptyListener listener) {
        this.dataEmptyListener = listener;
    }

    public void setOnDataSearchEmptyListener(SearchEmptyListener listener) {
        this.searchEmptyListener = listener;
    }

    public void setOnItemClickListener(ContactListView.OnItemClickListener listener) {
        adapter.itemClickListener = listener;
    }

    public void setOnItemClickListener(ContactSelectAdapter.ItemClickCallback callback) {
        if (adapter != null) {
            adapter.clickCallback = callback;
        }
    }

    public void setOnSelectChangeListener(ContactListView.OnSelectChangedListener listener) {
        adapter.selectChangedListener = listener;
    }

    public void setSingleSelectMode(boolean isSingle) {
        adapter.singleSelectMode = isSingle;
    }

    /**
     * Converts a follower entry into a list row; a non-empty remark fills both remark and
     * nickname, otherwise the display name fills both, so filter matches the remark first.
     */
    public ContactItemBean toContactItem(BeanFriendsList beanFriend) {
        ContactItemBean contactItemBean = new ContactItemBean();
        contactItemBean.setId(beanFriend.getFollower_id());
        if (!TextUtils.isEmpty(beanFriend.getRemark())) {
            contactItemBean.setRemark(beanFriend.getRemark());
            contactItemBean.setNickname(beanFriend.getRemark());
        } else {
            contactItemBean.setRemark(beanFriend.getDisplay_name());
            contactItemBean.setNickname(beanFriend.getDisplay_name());
        }
        contactItemBean.setAvatarurl(beanFriend.getAvatar_url());
        contactItemBean.setGroup(false);
        return contactItemBean;
    }

    public interface DataEmptyListener {
        void onEmpty();

        void onNotEmpty();
    }

    public interface SearchEmptyListener {
        void onEmpty();

        void onNotEmpty();
    }

}
