/*
 * Finds the messages inside one conversation that match a keyword, using the IM SDK's local
 * message search, and lists them. Each edit of the input calls search, which clears the list and
 * starts searchPage at page 0. searchPage moves through the results, 100 conversations at a time,
 * until it meets the item whose conversation ID equals the one in params, and showMessages then
 * shows that item's messages or an empty state. The keyword field is the shared marker by which
 * late callbacks of older searches are dropped.
 */
package com.ralnorio.shengchat.component.activity.im_v3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseActivity;
import com.ralnorio.shengchat.component.activity.chat.ChatTencentActivity;
import com.sdk.work.utils.GlideUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageSearchParam;
import com.tencent.imsdk.v2.V2TIMMessageSearchResult;
import com.tencent.imsdk.v2.V2TIMMessageSearchResultItem;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import app.chat.message.custom.MessageSearchAdapter;
import app.chat.message.custom.SearchMsgParams;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one conversation ("search_data_bean") that match the keyword, searched again on
 * every edit; a tap opens the chat at that message.
 */
public class SearchMoreMsgListActivity extends BaseActivity {

    public static final String TAG = SearchMoreMsgListActivity.class.getSimpleName();

    /**
     * Conversations asked for per page while looking for this one in the local search.
     */
    public static final int PAGE_SIZE = 100;

    public EditText searchEdit;
    public View clearButton;
    public RecyclerView recyclerView;
    public MessageSearchAdapter adapter;
    /**
     * The conversation being searched. It sets the title, avatar and chat ID, and its
     * conversationId picks the matching item out of the search results.
     */
    public SearchMsgParams params;
    public String keyword;
    /**
     * The messages now shown, indexed by the adapter position that openMessage receives.
     */
    public final List<V2TIMMessage> messages = new ArrayList<>();

    /**
     * fromChatInfo: opened from a chat's settings, so the input gets the keyboard at once.
     */
    public static void start(Context context, String keyword, boolean fromChatInfo, SearchMsgParams params) {
        Intent intent = new Intent(context, SearchMoreMsgListActivity.class);
        intent.putExtra("search_key_words", keyword);
        intent.putExtra("search_from_chat_info", fromChatInfo);
        intent.putExtra("search_data_bean", params);
        context.startActivity(intent);
    }

    @Override
    public int getEmptyContainerId() {
        return R.id.rl_container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_more_msg_list);
        Intent intent = getIntent();
        params = (SearchMsgParams) intent.getSerializableExtra("search_data_bean");
        // Without the extra, an empty SearchMsgParams stands in, so later field reads meet no null
        // object.
        if (params == null) {
            params = new SearchMsgParams();
        }
        String words = intent.getStringExtra("search_key_words");
        boolean fromChatInfo = intent.getBooleanExtra("search_from_chat_info", false);

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(getChatName());
        ImageView avatarView = findViewById(R.id.iv_avatar);
        // Shows the conversation's icon URL when it has one, else a built-in group image, both
        // with 23dp rounded corners.
        if (!TextUtils.isEmpty(params.iconUrl)) {
            GlideUtils.loadImageRadius(avatarView, params.iconUrl, ScreenUtil.dip2px(23));
        } else {
            GlideUtils.loadImageRadius(avatarView, R.drawable.group_common_list, ScreenUtil.dip2px(23));
        }

        searchEdit = findViewById(R.id.edt_search);
        clearButton = findViewById(R.id.imgv_delete);
        recyclerView = findViewById(R.id.conversation_rc_search);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageSearchAdapter(this);
        adapter.clickListener = (v, position) -> openMessage(position);
        recyclerView.setAdapter(adapter);

        clearButton.setOnClickListener(v -> searchEdit.setText(""));
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the input has text.
                clearButton.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                // Surrounding spaces are trimmed, so an input of spaces alone counts as empty and
                // clears the list.
                search(s.toString().trim());
            }
        });
        // Setting the text runs the first search through the watcher above.
        searchEdit.setText(words == null ? "" : words);
        searchEdit.setSelection(searchEdit.getText().length());
        // Only when opened from a chat's settings does the input take focus and the keyboard open.
        if (fromChatInfo) {
            searchEdit.requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    /**
     * Falls back from title to name to the chat ID, taking the first that is not empty.
     */
    public final String getChatName() {
        if (!TextUtils.isEmpty(params.title)) {
            return params.title;
        }
        if (!TextUtils.isEmpty(params.name)) {
            return params.name;
        }
        return getChatId();
    }

    /**
     * A group uses groupId. Otherwise userId is used, or chatId when userId is empty.
     */
    public final String getChatId() {
        if (params.isGroup) {
            return params.groupId;
        }
        return TextUtils.isEmpty(params.userId) ? params.chatId : params.userId;
    }

    /**
     * An empty keyword clears the list; otherwise the local search is read until this
     * conversation's matches are found.
     */
    public void search(String keyword) {
        // The keyword is stored first, so any callback of an earlier search now sees a different
        // keyword and is dropped.
        this.keyword = keyword;
        hideEmptyView();
        messages.clear();
        adapter.keyword = keyword;
        // The list is emptied at once, before any results arrive.
        adapter.setDataSource(new ArrayList<>());
        // An empty keyword leaves the list empty with the empty view hidden, and starts no search.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        List<String> keywordList = new ArrayList<>();
        keywordList.add(keyword);
        searchPage(keywordList, 0);
    }

    public final void searchPage(List<String> keywordList, int pageIndex) {
        V2TIMMessageSearchParam param = new V2TIMMessageSearchParam();
        param.setKeywordList(keywordList);
        param.setPageSize(PAGE_SIZE);
        param.setPageIndex(pageIndex);
        // The keyword at request time, compared in the callback with the current one.
        String searchKeyword = keyword;
        V2TIMManager.getMessageManager().searchLocalMessages(param, new V2TIMValueCallback<V2TIMMessageSearchResult>() {
            @Override
            public void onSuccess(V2TIMMessageSearchResult result) {
                // An older search that ends late is dropped.
                if (!TextUtils.equals(searchKeyword, keyword)) {
                    return;
                }
                List<V2TIMMessageSearchResultItem> items = result == null ? null : result.getMessageSearchResultItems();
                if (items != null) {
                    for (V2TIMMessageSearchResultItem item : items) {
                        // The first item for this conversation ends the paging. Its message list
                        // is the whole result.
                        if (TextUtils.equals(item.getConversationID(), params.conversationId)) {
                            showMessages(item.getMessageList());
                            return;
                        }
                    }
                }
                // Another page is asked for only when this one was full and more conversations
                // remain. With a total of 250, page 0 goes on because 100 < 250, page 1 goes on
                // because 200 < 250, and page 2 stops because 300 is not below 250.
                if (items != null && items.size() >= PAGE_SIZE && (pageIndex + 1) * PAGE_SIZE < result.getTotalCount()) {
                    searchPage(keywordList, pageIndex + 1);
                } else {
                    // A search that ends without this conversation shows the empty state.
                    showMessages(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                TUIKitLog.d(TAG, "searchLocalMessages code = " + code + ", desc = " + desc);
                // A failed search also ends in the empty state.
                showMessages(null);
            }
        });
    }

    public final void showMessages(List<V2TIMMessage> found) {
        messages.clear();
        if (found != null) {
            messages.addAll(found);
        }
        // The adapter gets a copy, so later clears of messages do not change the list it holds.
        adapter.setDataSource(new ArrayList<>(messages));
        if (messages.isEmpty()) {
            setEmptyState(R.drawable.icon_search_empty, "暂无相关聊天记录～");
        } else {
            hideEmptyView();
        }
    }

    public final void openMessage(int position) {
        // A tap beyond the shown messages does nothing.
        if (position >= messages.size()) {
            return;
        }
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(params.isGroup ? 2 : 1);
        chatInfo.setId(getChatId());
        chatInfo.setGroupType(params.groupType);
        chatInfo.setChatName(getChatName());
        // Opens the chat at the tapped message, passing the keyword along.
        ChatTencentActivity.startWithKeywordAndMsgId(this, chatInfo, keyword, messages.get(position).getMsgID());
    }
}
