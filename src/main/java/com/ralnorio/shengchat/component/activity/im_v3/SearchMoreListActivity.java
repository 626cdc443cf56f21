/*
 * Lists every result of one IM search section and runs the search again whenever the keyword
 * changes. For type 1, searchMessages resets the per-search state and asks loadPage for one page
 * of the SDK's local message search. loadPage collects the conversation IDs that have matches, and
 * loadConversations walks the conversation list until it holds those conversations, then hands
 * them in search order to ConversationCallback. Types 2 and 3 are searched in a single request by
 * searchConversations. Each asynchronous result is dropped if the keyword has changed since it was
 * requested, and openResult turns a tapped row into the chat or message list to open.
 */
package com.ralnorio.shengchat.component.activity.im_v3;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseActivity;
import com.ralnorio.shengchat.component.activity.chat.ChatTencentActivity;
import com.ralnorio.shengchat.component.widget.im.PageRecycleView;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessageSearchParam;
import com.tencent.imsdk.v2.V2TIMMessageSearchResult;
import com.tencent.imsdk.v2.V2TIMMessageSearchResultItem;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import app.chat.message.custom.ContactSearchAdapter;
import app.chat.message.custom.SearchMsgParams;
import app.search.ConversationCallback;
import app.search.LoadMoreListener;
import app.search.MessageSummaryUtils;
import app.search.SearchTextWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All results of one section of the IM search ("search_list_type": 1 conversations with matching
 * messages, 2 contacts, 3 groups) for the keyword in "search_key_words", searched again on every
 * edit. Conversations come 10 per page as the list is scrolled to its end.
 */
public class SearchMoreListActivity extends BaseActivity {

    public static final String TAG = SearchMoreListActivity.class.getSimpleName();

    /**
     * Conversation rows of one page; loadMore is false for the first page of a search.
     */
    public static class ConversationResultHolder {
        public final SearchMoreListActivity activity;
        public final boolean loadMore;

        public ConversationResultHolder(SearchMoreListActivity activity, boolean loadMore) {
            this.activity = activity;
            this.loadMore = loadMore;
        }
    }

    public EditText searchEdit;
    public View clearButton;
    public View conversationLayout;
    public PageRecycleView recyclerView;
    public ContactSearchAdapter adapter;
    /**
     * The section from the intent: 1, 2 or 3. It decides which search method acts and which list
     * openResult reads.
     */
    public int listType;
    public String keyword;
    /**
     * The page index that searchMessages passes to loadPage. Nothing in this class changes it, so
     * it stays 0 unless set from outside.
     */
    public int page;
    /**
     * The rows of type 1, indexed by the adapter position that openResult receives.
     */
    public final List<SearchMsgParams> conversationList = new ArrayList<>();
    /**
     * The search item of each conversation with matches, keyed by conversation ID. A repeated ID
     * overwrites the earlier item, and the map is emptied at the start of each type 1 search.
     */
    public final Map<String, V2TIMMessageSearchResultItem> msgsInConversation = new HashMap<>();
    /**
     * Replaced by the latest non-stale result of a type 2 or 3 search, so that tapped positions
     * line up with what was shown.
     */
    public List<SearchMsgParams> contactResults = new ArrayList<>();

    /**
     * True while the input holds a keyword.
     */
    public static boolean isSearchActive(SearchMoreListActivity activity) {
        return !TextUtils.isEmpty(activity.keyword);
    }

    @Override
    public int getEmptyContainerId() {
        return R.id.rl_container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_more_list);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        searchEdit = findViewById(R.id.edt_search);
        clearButton = findViewById(R.id.imgv_delete);
        conversationLayout = findViewById(R.id.conversation_layout);
        recyclerView = findViewById(R.id.conversation_rc_search);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        Intent intent = getIntent();
        // Without the extra, the section defaults to type 1, the conversations.
        listType = intent.getIntExtra("search_list_type", 1);
        String words = intent.getStringExtra("search_key_words");

        adapter = new ContactSearchAdapter(this);
        adapter.expanded = true;
        adapter.clickListener = (v, position) -> openResult(position);
        recyclerView.setAdapter(adapter);
        if (listType == 1) {
            // Only the conversation section pages, so only type 1 gets a load-more handler.
            recyclerView.setLoadMoreMessageHandler(new LoadMoreListener(this));
        }
        clearButton.setOnClickListener(v -> searchEdit.setText(""));
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        // Setting the text runs the first search through the watcher.
        searchEdit.setText(words == null ? "" : words);
        // Puts the cursor after the prefilled keyword.
        searchEdit.setSelection(searchEdit.getText().length());
    }

    /**
     * Contacts (type 2) or groups (type 3) matching the keyword, all shown at once.
     */
    public void searchConversations(String keyword) {
        // This method returns at once for type 1, which searchMessages handles, so both methods
        // can be called for every edit.
        if (listType != 2 && listType != 3) {
            return;
        }
        if (TextUtils.isEmpty(keyword)) {
            // An empty keyword clears the rows and hides the list without starting any search.
            adapter.setResults(null, listType);
            conversationLayout.setVisibility(View.GONE);
            return;
        }
        List<String> keywordList = new ArrayList<>();
        keywordList.add(keyword);
        V2TIMValueCallback<List<SearchMsgParams>> callback = new V2TIMValueCallback<List<SearchMsgParams>>() {
            @Override
            public void onSuccess(List<SearchMsgParams> results) {
                // An older search that ends late is dropped.
                if (!TextUtils.equals(keyword, SearchMoreListActivity.this.keyword)) {
                    return;
                }
                // Kept so that openResult maps a tapped position to the same list that produced
                // the rows.
                contactResults = results;
                if (results.isEmpty()) {
                    // An empty result shows the empty state, with text that depends on whether
                    // contacts (type 2) or groups (type 3) were searched.
                    setEmptyState(R.drawable.icon_search_empty, listType == 2 ? "暂无相关联系人～" : "暂无相关群聊～");
                }
            }

            @Override
            public void onError(int code, String desc) {
                TUIKitLog.d(TAG, "search code = " + code + ", desc = " + desc);
            }
        };
        if (listType == 2) {
            MessageSummaryUtils.searchContacts(keywordList, adapter, conversationLayout, null, true, callback);
        } else {
            MessageSummaryUtils.searchGroups(keywordList, adapter, conversationLayout, null, true, callback);
        }
    }

    /**
     * Conversations (type 1) with messages matching the keyword, from the first page.
     */
    public void searchMessages(String keyword) {
        if (listType != 1) {
            return;
        }
        // A new search starts from scratch. The rows, the item map and the total count in
        // adapter.state are all reset before the keyword is checked, so an empty keyword also
        // leaves nothing behind.
        conversationList.clear();
        msgsInConversation.clear();
        adapter.state = 0;
        if (TextUtils.isEmpty(keyword)) {
            adapter.setResults(null, 1);
            conversationLayout.setVisibility(View.GONE);
            return;
        }
        List<String> keywordList = new ArrayList<>();
        keywordList.add(keyword);
        loadPage(keywordList, page);
    }

    /**
     * One page of 10 conversations with matches; their rows are added by ConversationCallback.
     */
    public void loadPage(List<String> keywordList, int pageIndex) {
        V2TIMMessageSearchParam param = new V2TIMMessageSearchParam();
        param.setKeywordList(keywordList);
        param.setPageSize(10);
        param.setPageIndex(pageIndex);
        // The keyword at request time. The callback compares it with the current field to tell
        // whether this search has since been replaced.
        String searchKeyword = keyword;
        V2TIMManager.getMessageManager().searchLocalMessages(param, new V2TIMValueCallback<V2TIMMessageSearchResult>() {
            @Override
            public void onSuccess(V2TIMMessageSearchResult result) {
                if (!TextUtils.equals(searchKeyword, keyword)) {
                    return;
                }
                // Only the first page is a fresh list. Page 0 gives loadMore false and page 1
                // gives true.
                ConversationResultHolder holder = new ConversationResultHolder(SearchMoreListActivity.this, pageIndex > 0);
                List<String> ids = new ArrayList<>();
                if (result != null) {
                    // The number of conversations with matches; LoadMoreListener pages by it.
                    adapter.state = result.getTotalCount();
                    for (V2TIMMessageSearchResultItem item : result.getMessageSearchResultItems()) {
                        // The map and ids keep the SDK's result order. ids sets the order in which
                        // loadConversations hands on the conversations.
                        msgsInConversation.put(item.getConversationID(), item);
                        ids.add(item.getConversationID());
                    }
                }
                // A page without matches still goes to ConversationCallback, with an empty list,
                // so the page is finished rather than left pending.
                if (ids.isEmpty()) {
                    new ConversationCallback(holder).onSuccess(new ArrayList<V2TIMConversation>());
                } else {
                    // The conversation list is read from sequence 0, with an empty accumulator
                    // that every recursive call shares.
                    loadConversations(ids, 0, new ArrayList<>(), searchKeyword, holder);
                }
            }

            @Override
            public void onError(int code, String desc) {
                TUIKitLog.d(TAG, "searchLocalMessages code = " + code + ", desc = " + desc);
            }
        });
    }

    /**
     * Reads the conversation list page by page and hands the conversations with the given ids, in
     * the order of ids, to ConversationCallback.
     */
    public final void loadConversations(List<String> ids, long nextSeq, List<V2TIMConversation> found,
                                        String searchKeyword, ConversationResultHolder holder) {
        // Fetches 100 conversations per call and keeps those whose ID is among the wanted ids.
        V2TIMManager.getConversationManager().getConversationList(nextSeq, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                for (V2TIMConversation conversation : result.getConversationList()) {
                    if (ids.contains(conversation.getConversationID())) {
                        found.add(conversation);
                    }
                }
                // Reads on while the list is unfinished, the last page was not empty and some ids
                // are still missing. For example, with 10 ids and 7 found in the first 100
                // conversations, the next call starts at result.getNextSeq().
                if (!result.isFinished() && !result.getConversationList().isEmpty() && found.size() < ids.size()) {
                    loadConversations(ids, result.getNextSeq(), found, searchKeyword, holder);
                    return;
                }
                // The stale check comes only after the walk ends, so an outdated walk still reads
                // to its end before it is dropped.
                if (!TextUtils.equals(searchKeyword, keyword)) {
                    return;
                }
                // Puts the found conversations back into the order of ids. For ids [b, a] and
                // found [a, b], ordered becomes [b, a]. An id that never turned up is just left
                // out.
                List<V2TIMConversation> ordered = new ArrayList<>();
                for (String id : ids) {
                    for (V2TIMConversation conversation : found) {
                        if (id.equals(conversation.getConversationID())) {
                            ordered.add(conversation);
                        }
                    }
                }
                new ConversationCallback(holder).onSuccess(ordered);
            }

            @Override
            public void onError(int code, String desc) {
                // A failed read goes to ConversationCallback's onError, with no stale check.
                new ConversationCallback(holder).onError(code, desc);
            }
        });
    }

    /**
     * A contact or group opens its chat; a conversation opens its single matching message, or the
     * list of its matching messages.
     */
    public final void openResult(int position) {
        // Type 1 taps read the conversation rows, and types 2 and 3 read the contact or group
        // results.
        List<SearchMsgParams> results = listType == 1 ? conversationList : contactResults;
        // A position beyond the current list, or a list not yet loaded, does nothing.
        if (results == null || position >= results.size()) {
            return;
        }
        SearchMsgParams bean = results.get(position);
        // A conversation with more than one matching message opens the per-conversation message
        // list instead of the chat.
        if (listType == 1 && bean.messageCount > 1) {
            SearchMoreMsgListActivity.start(this, keyword, false, bean);
            return;
        }
        ChatInfo chatInfo = new ChatInfo();
        // 2 marks a group chat and 1 a one-to-one chat.
        chatInfo.setType(bean.isGroup ? 2 : 1);
        // A group uses its groupId. Otherwise userId is used, or chatId when userId is empty.
        chatInfo.setId(bean.isGroup ? bean.groupId : (TextUtils.isEmpty(bean.userId) ? bean.chatId : bean.userId));
        chatInfo.setGroupType(bean.groupType);
        // With no title, the chat is named by its ID.
        chatInfo.setChatName(TextUtils.isEmpty(bean.title) ? chatInfo.getId() : bean.title);
        // The chat opens at the single matching message only in type 1, for a row of kind 1 that
        // carries a message ID. Otherwise it opens with just the keyword.
        if (listType == 1 && bean.kind == 1 && !TextUtils.isEmpty(bean.messageId)) {
            ChatTencentActivity.startWithKeywordAndMsgId(this, chatInfo, keyword, bean.messageId);
        } else {
            ChatTencentActivity.startWithKeyword(this, chatInfo, keyword);
        }
    }
}
