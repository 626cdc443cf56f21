/*
 * Shows one vertical list of chat-history search results. The search box is pre-filled from the
 * keyword passed in the "intent_key" extra. onCreate sets the layout, the header listeners and the
 * adapter over the histories list, and then copies the keyword into the edit text. The base header
 * class calls back into onSearch, which rebuilds histories and redraws the list, and also into the
 * view getters that supply its cancel button, clear button, header and edit text.
 */
package com.ralnorio.shengchat.component.activity.search_v2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.search_v2.base.BaseSearchEditHeaderActivity;
import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchContentOpenChatHistory;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchChatHistory;

import java.util.ArrayList;
import java.util.List;

import search.topic.SearchEmptyPresenter;

/**
 * 搜索所有聊天记录
 */
public class SearchChatHistoryOpenActivity extends BaseSearchEditHeaderActivity implements SearchEmptyPresenter.SearchEmptyView {

    @BindView(R.id.tv_chat_name) public TextView mTvChatName;
    @BindView(R.id.et_search) public EditText mEtSearch;
    @BindView(R.id.iv_clear_search_result) public ImageView mIvClearSearchResult;
    @BindView(R.id.tv_cancel) public TextView mTvCancel;
    @BindView(R.id.ll_edit_header) public LinearLayout mLlEditHeader;
    @BindView(R.id.rlv_search_content) public RecyclerView mRlvSearchContent;

    public AdapterSearchContentOpenChatHistory historyAdapter;
    public final List<BeanSearchChatHistory> histories = new ArrayList<>();

    @Override
    public Object createPresenter() {
        // The base class receives a SearchEmptyPresenter built with this activity as its view.
        return new SearchEmptyPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_chat_histoty_open_v2);
        // setupListeners runs after setContentView, so the header views returned by the getters
        // below are already bound when the base class registers its listeners.
        this.setupListeners();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlvSearchContent.setLayoutManager(linearLayoutManager);
        // The adapter is attached to histories while the list is still empty. It shows rows only
        // after onSearch fills the list and notifies it.
        historyAdapter = new AdapterSearchContentOpenChatHistory(this, histories);
        mRlvSearchContent.setAdapter(historyAdapter);

        Intent intent = getIntent();
        // If there is no intent or no "intent_key" extra, the search box stays empty.
        if (intent != null) {
            String keyword = intent.getStringExtra("intent_key");
            if (keyword != null) {
                mEtSearch.setText(keyword);
                // Setting the selection to keyword.length() places the cursor after the last
                // character. For example, with "abc" the cursor goes to index 3, so further typing
                // appends to the keyword.
                mEtSearch.setSelection(keyword.length());//将光标移至文字末尾
            }
        }
    }

    @Override
    public void onSearch(String keyword) {
        //搜索
        histories.clear();
        // Each call clears histories first, so a new search replaces the earlier results instead
        // of adding to them.
        histories.add(new BeanSearchChatHistory());
        histories.add(new BeanSearchChatHistory());
        histories.add(new BeanSearchChatHistory());
        histories.add(new BeanSearchChatHistory());
        histories.add(new BeanSearchChatHistory());
        histories.add(new BeanSearchChatHistory());
        histories.add(new BeanSearchChatHistory());
        histories.add(new BeanSearchChatHistory());
        histories.add(new BeanSearchChatHistory());
        histories.add(new BeanSearchChatHistory());
        histories.add(new BeanSearchChatHistory());
        histories.add(new BeanSearchChatHistory());
        histories.add(new BeanSearchChatHistory());
        // Rows were added without being reported one by one, so the whole adapter is refreshed in
        // a single call.
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public View getCancelView() {
        return mTvCancel;
    }

    @Override
    public View getClearView() {
        return mIvClearSearchResult;
    }

    @Override
    public EditText getSearchEditText() {
        return mEtSearch;
    }

    @Override
    public View getEditHeaderView() {
        return mLlEditHeader;
    }

    @Override
    public int getHintResId() {
        return R.string.text_hint_search_chat_histoty;
    }

}
