/*
 * Message search screen with three result sections, for friends, groups and conversation messages.
 * onCreate finds the views, gives each section its own ContactSearchAdapter and click handler, and
 * attaches a SearchTextWatcher built with this activity to the search box. The static search hides
 * all sections for an empty key. Otherwise it builds one SearchKeywordList, runs contact and group
 * lookups through MessageSummaryUtils and a local message search through the IM SDK, each
 * reporting to a callback built with this activity. A section's more row opens a full list once
 * its adapter holds at least four results.
 */
package com.ralnorio.shengchat.component.activity.im_v3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.chat.ChatTencentActivity;
import com.ralnorio.shengchat.component.widget.im.PageRecycleView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessageSearchParam;
import com.tencent.imsdk.v2.V2TIMMessageSearchResultItem;
import com.tencent.qcloud.tim.uikit.base.BaseActvity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import app.search.MessageSummaryUtils;
import app.core.main.ui.activity.im.SearchTextWatcher;
import app.search.SearchKeywordList;
import app.search.ContactResultCallback;
import app.search.GroupResultCallback;
import app.core.main.ui.activity.im.MessageSearchCallback;
import app.chat.message.custom.SearchMsgParams;
import app.chat.message.custom.ContactSearchAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc   消息搜索
 */
public class SearchMainActivity extends BaseActvity {

    public static final String TAG = SearchMainActivity.class.getSimpleName();

    public EditText                                      searchEdit;
    public ImageView                                     deleteBtn;
    public RecyclerView                                  friendRecycler, groupRecycler;
    public PageRecycleView                               conversationRecycler;
    public ContactSearchAdapter                          friendAdapter, groupAdapter, conversationAdapter;
    /**
     * Friend and group clicks look up rows by position in these two lists, while conversation
     * clicks use conversationAdapter.results instead. A position past the end of the list is
     * ignored.
     */
    public List<SearchMsgParams>                         friendResults             = new ArrayList<>();
    public List<SearchMsgParams>                         groupResults              = new ArrayList<>();
    public  List<SearchMsgParams>                        conversationResults       = new ArrayList<>();
    public  Map<String, V2TIMMessageSearchResultItem>    searchResults             = new HashMap<>();
    public RelativeLayout                                contactLayout, groupLayout, conversationLayout;
    public RelativeLayout                                moreContactLayout, moreGroupLayout, moreConversationLayout;


    /**
     * 当点击的不是editText时，默认会隐藏虚拟键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first press of a gesture is checked, so drags and releases never hide the
        // keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            boolean shouldHideInput = false;
            if (v instanceof EditText) {
                int[] leftTop = {0, 0};
                //获取输入框当前的location位置
                v.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                int bottom = top + v.getHeight();
                int right = left + v.getWidth();
                // 点击的不是输入框区域时才隐藏软键盘
                if (!(ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom)) {
                    shouldHideInput = true;
                }
            }
            if (shouldHideInput) {
                // v is non-null here, because shouldHideInput only becomes true inside the
                // EditText check.
                IBinder windowToken = v.getWindowToken();
                if (windowToken != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_main);
        searchEdit = findViewById(R.id.edt_search);
        deleteBtn = findViewById(R.id.imgv_delete);
        friendRecycler = findViewById(R.id.friend_rc_search);
        groupRecycler = findViewById(R.id.group_rc_search);
        conversationRecycler = findViewById(R.id.conversation_rc_search);
        // Each list gets its own vertical LinearLayoutManager, and nested scrolling is turned off
        // on all three.
        friendRecycler.setLayoutManager(new LinearLayoutManager(this));
        groupRecycler.setLayoutManager(new LinearLayoutManager(this));
        conversationRecycler.setLayoutManager(new LinearLayoutManager(this));
        friendRecycler.setNestedScrollingEnabled(false);
        groupRecycler.setNestedScrollingEnabled(false);
        conversationRecycler.setNestedScrollingEnabled(false);


        contactLayout = findViewById(R.id.contact_layout);
        moreContactLayout = findViewById(R.id.more_contact_layout);
        groupLayout = findViewById(R.id.group_layout);
        moreGroupLayout = findViewById(R.id.more_group_layout);
        conversationLayout = findViewById(R.id.conversation_layout);
        moreConversationLayout = findViewById(R.id.more_conversation_layout);

        // The fields start as null, so on a fresh activity each branch runs, creating each adapter
        // and attaching it to its list together.
        if (friendAdapter == null) {
            friendAdapter = new ContactSearchAdapter(this);
            friendRecycler.setAdapter(friendAdapter);
        }
        if (groupAdapter == null) {
            groupAdapter = new ContactSearchAdapter(this);
            groupRecycler.setAdapter(groupAdapter);
        }
        if (conversationAdapter == null) {
            conversationAdapter = new ContactSearchAdapter(this);
            conversationRecycler.setAdapter(conversationAdapter);
        }

        searchEdit.addTextChangedListener(new SearchTextWatcher(this));

        // Friend rows open a chat of type 1 keyed by bean.id.
        if (friendAdapter != null) {
            friendAdapter.clickListener = new ContactSearchAdapter.OnContactClickListener() {
                @Override
                public void onClick(View view, int position) {
                    if (friendResults == null || position >= friendResults.size()) {
                        return;
                    }

                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(1);
                    SearchMsgParams bean = friendResults.get(position);
                    chatInfo.setId(bean.id);
                    // The display name falls back from remark to nickName to id. With remark empty
                    // and nickName "Ann" the chat name is "Ann"; with both empty it is the id.
                    String name = bean.id;
                    if (!TextUtils.isEmpty(bean.remark)) {
                        name = bean.remark;
                    } else if (!TextUtils.isEmpty(bean.nickName)) {
                        name = bean.nickName;
                    }
                    chatInfo.setChatName(name);
                    // The trimmed search text is passed along so that the chat opens with the
                    // keyword.
                    ChatTencentActivity.startWithKeyword(SearchMainActivity.this, chatInfo, searchEdit.getText().toString().trim());
                }
            };
        }
        if (groupAdapter != null) {
            groupAdapter.clickListener = new ContactSearchAdapter.OnContactClickListener() {
                @Override
                public void onClick(View view, int position) {
                    if (groupResults == null || position >= groupResults.size()) {
                        return;
                    }

                    SearchMsgParams bean = groupResults.get(position);
                    ChatInfo chatInfo = new ChatInfo();
                    // Group rows use type 2, carry bean.groupType and take the chat id from
                    // bean.chatId instead of bean.id. bean.id is still the last fallback for the
                    // name.
                    chatInfo.setType(2);
                    chatInfo.setGroupType(bean.groupType);

                    String name = bean.id;
                    if (!TextUtils.isEmpty(bean.remark)) {
                        name = bean.remark;
                    } else if (!TextUtils.isEmpty(bean.nickName)) {
                        name = bean.nickName;
                    }
                    chatInfo.setChatName(name);
                    chatInfo.setId(bean.chatId);
                    ChatTencentActivity.startWithKeyword(SearchMainActivity.this, chatInfo, searchEdit.getText().toString().trim());
                }
            };
        }
        if (conversationAdapter != null) {
            conversationAdapter.clickListener = new ContactSearchAdapter.OnContactClickListener() {
                @Override
                public void onClick(View view, int position) {
                    if (conversationAdapter == null) {
                        return;
                    }
                    // Unlike the other two handlers, this one reads the row from the adapter's own
                    // results list instead of an activity field.
                    List<SearchMsgParams> results = conversationAdapter.results;
                    if (results == null) {
                        return;
                    }
                    if (position >= results.size()) {
                        return;
                    }

                    SearchMsgParams bean = results.get(position);
                    // A conversation with more than one matching message opens
                    // SearchMoreMsgListActivity with the keyword and the whole bean. With one or
                    // zero matches it opens the chat directly.
                    if (bean.messageCount > 1) {
                        Intent intent = new Intent(getApplicationContext(), SearchMoreMsgListActivity.class);
                        intent.putExtra("search_key_words", searchEdit.getText().toString().trim());
                        intent.putExtra("search_data_bean", bean);
                        startActivity(intent);
                    } else {
                        ChatInfo chatInfo = new ChatInfo();
                        // The chat type follows bean.isGroup: 2 for a group and 1 otherwise. The
                        // id is taken from bean.chatId in both cases.
                        chatInfo.setType(bean.isGroup ? 2 : 1);
                        chatInfo.setGroupType(bean.groupType);

                        String name = bean.id;
                        if (!TextUtils.isEmpty(bean.remark)) {
                            name = bean.remark;
                        } else if (!TextUtils.isEmpty(bean.nickName)) {
                            name = bean.nickName;
                        }
                        chatInfo.setChatName(name);
                        chatInfo.setId(bean.chatId);
                        ChatTencentActivity.startWithKeyword(SearchMainActivity.this, chatInfo, searchEdit.getText().toString().trim());
                    }
                }
            };
        }

        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the box and hiding all three sections gives the same layout state that
                // search sets for an empty key.
                searchEdit.setText("");
                contactLayout.setVisibility(View.GONE);
                groupLayout.setVisibility(View.GONE);
                conversationLayout.setVisibility(View.GONE);
            }
        });

        moreContactLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (friendAdapter == null) {
                    return;
                }
                List<SearchMsgParams> results = friendAdapter.results;
                if (results == null) {
                    return;
                }
                // The more row needs at least four results, so with three results nothing opens.
                // search_list_type is 2 for contacts here, 3 for groups and 1 for conversations.
                if (results.size() < 4) {
                    return;
                }
                Intent intent = new Intent(getApplicationContext(), SearchMoreListActivity.class);
                intent.putExtra("search_list_type", 2);
                intent.putExtra("search_key_words", searchEdit.getText().toString().trim());
                startActivity(intent);
            }
        });

        moreGroupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupAdapter == null) {
                    return;
                }
                List<SearchMsgParams> results = groupAdapter.results;
                if (results == null) {
                    return;
                }
                if (results.size() < 4) {
                    return;
                }
                Intent intent = new Intent(getApplicationContext(), SearchMoreListActivity.class);
                intent.putExtra("search_list_type", 3);
                intent.putExtra("search_key_words", searchEdit.getText().toString().trim());
                startActivity(intent);
            }
        });

        moreConversationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (conversationAdapter == null) {
                    return;
                }
                List<SearchMsgParams> results = conversationAdapter.results;
                if (results == null) {
                    return;
                }
                if (results.size() < 4) {
                    return;
                }
                Intent intent = new Intent(getApplicationContext(), SearchMoreListActivity.class);
                intent.putExtra("search_list_type", 1);
                intent.putExtra("search_key_words", searchEdit.getText().toString().trim());
                startActivity(intent);
            }
        });
    }


    /**
     * The method is static, so it reads the instance's adapters and layouts directly. Each of the
     * three searches is given its own adapter, section and more row.
     */
    public static void search(SearchMainActivity instance, String key) {
        // A null or empty key hides the sections and skips every search. A key made only of spaces
        // is not empty, so it still searches.
        if (key == null || TextUtils.isEmpty(key)) {
            instance.contactLayout.setVisibility(View.GONE);
            instance.groupLayout.setVisibility(View.GONE);
            instance.conversationLayout.setVisibility(View.GONE);
            return;
        }

        // One SearchKeywordList is shared by all three searches. The IM SDK's setKeywordList takes
        // it as its list of keywords.
        SearchKeywordList searchKeywordList = new SearchKeywordList(instance, key);
        MessageSummaryUtils.searchContacts(searchKeywordList, instance.friendAdapter, instance.contactLayout,
                instance.moreContactLayout, false, new ContactResultCallback(instance));
        MessageSummaryUtils.searchGroups(searchKeywordList, instance.groupAdapter, instance.groupLayout,
                instance.moreGroupLayout, false, new GroupResultCallback(instance));
        V2TIMMessageSearchParam v2TIMMessageSearchParam = new V2TIMMessageSearchParam();
        v2TIMMessageSearchParam.setKeywordList(searchKeywordList);
        // Only page 0 is requested, with a page size of 10. The results arrive later in
        // MessageSearchCallback rather than being returned here.
        v2TIMMessageSearchParam.setPageSize(10);
        v2TIMMessageSearchParam.setPageIndex(0);
        // searchLocalMessages searches only the messages stored on the device.
        V2TIMManager.getMessageManager().searchLocalMessages(v2TIMMessageSearchParam, new MessageSearchCallback(instance));
    }
}
