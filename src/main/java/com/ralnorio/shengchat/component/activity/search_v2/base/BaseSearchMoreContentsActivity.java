/*
 * Base screen for a "more results" search: it inflates the more-content layout, wires the shared
 * search header, and shows an adapter over a vertical RecyclerView. Every keyword from the header
 * goes straight to the subclass's searchContents, and this class clears nothing itself, so the
 * subclass owns results and the adapter refresh. A keyword passed in the intent prefills the box
 * and, when non-blank, focuses it and opens the keyboard.
 */
package com.ralnorio.shengchat.component.activity.search_v2.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.sdk.work.adapter.BaseRvAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSearchMoreContentsActivity<B, T extends BaseRvAdapter<B>, P>
        extends BaseSearchEditHeaderActivity<P> {
    @BindView(R.id.et_search)
    public EditText mEtSearch;
    @BindView(R.id.iv_clear_search_result)
    public ImageView mIvClearSearchResult;
    @BindView(R.id.tv_cancel)
    public TextView mTvCancel;
    @BindView(R.id.rlv_contents)
    public RecyclerView mRlvContents;
    @BindView(R.id.ll_edit_header)
    public LinearLayout mLlEditHeader;
    /**
     * Result items of type B; this class never changes the list itself.
     */
    public final List<B> results = new ArrayList<>();
    public T adapter;

    @Override
    public View getCancelView() {
        return mTvCancel;
    }

    @Override
    public void onSearch(String keywords) {
        searchContents(keywords);
    }

    @Override
    public View getEditHeaderView() {
        return mLlEditHeader;
    }

    public abstract void searchContents(String keywords);

    @Override
    public int getHintResId() {
        // The hint is fixed to the chat-content search text for every subclass that does not
        // override it.
        return R.string.text_hint_search_chat_content;
    }

    @Override
    public View getClearView() {
        return mIvClearSearchResult;
    }

    @Override
    public EditText getSearchEditText() {
        return mEtSearch;
    }

    public T getAdapter() {
        // Creates the adapter on the first call and returns the same instance afterwards, so
        // subclasses may call it before or after onCreate.
        return adapter != null ? adapter : (adapter = createAdapter());
    }

    public abstract T createAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_more_content_v2);
        // Listeners are attached before the intent text is set below, so a prefilled keyword also
        // triggers a delayed search.
        setupListeners();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRlvContents.setLayoutManager(manager);
        mRlvContents.setAdapter(getAdapter());
        Intent intent = getIntent();
        if (intent != null) {
            String stringExtra = intent.getStringExtra("intent_key");
            if (stringExtra != null) {
                mEtSearch.setText(stringExtra);
                mEtSearch.setSelection(stringExtra.length());
            }
        }
        // getKeyword trims, so a whitespace-only prefill does not focus the field or open the
        // keyboard.
        if (!TextUtils.isEmpty(getKeyword())) {
            focusEditText();
        }
    }

}
