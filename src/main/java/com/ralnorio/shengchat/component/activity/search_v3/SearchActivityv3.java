/*
 * Shows the search entry screen, rotates hot search words through the input's hint, and opens
 * SearchDetailsActivity with a chosen result type. onResume asks HotSearchPresenter for hot words.
 * showHotSearch then resets hotIndex and queues the list on SearchHandler, which shows one word
 * every two seconds and asks for a new list once the index runs past the end. onPause drops all
 * queued messages, so the rotation runs only while the screen is in front. Keyboard search and the
 * four type buttons share one rule: typed text is the query, and with no text the current hint is
 * used, unless it still reads 搜索.
 */
package com.ralnorio.shengchat.component.activity.search_v3;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.search_v2.base.BaseSearchEditHeaderActivity;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchHot;
import com.sdk.work.listener.NoDoubleClickListener;
import com.sdk.work.utils.toast.ToastUtils;

import app.helper.ActivityHelper;
import search.hot.HotSearchPresenter;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.List;

/**
 * 新搜索页面V3，输入框提示轮播热门搜索词
 */
public class SearchActivityv3 extends BaseSearchEditHeaderActivity implements HotSearchPresenter.HotSearchView {
    /**
     * Posts to the looper of the thread that builds the activity. Every hint change and every
     * rescheduling goes through this one handler, so clearing it stops the rotation.
     */
    public SearchHandler mHandler = new SearchHandler(this);
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.iv_clear_search_result)
    public ImageView ivClearSearchResult;
    public String userId = "";
    /**
     * Time of the last accepted keyboard search, in milliseconds. It starts at 0, so the first
     * search always passes the 600 ms check.
     */
    public long lastSearchTime = 0;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.ll_edit_header)
    public LinearLayout llEditHeader;
    @BindView(R.id.tv_bocast)
    public TextView tvBocast;
    @BindView(R.id.tv_dynamic)
    public TextView tvDynamic;
    @BindView(R.id.tv_chat)
    public TextView tvChat;
    @BindView(R.id.tv_user)
    public TextView tvUser;
    @BindView(R.id.type_layout)
    public View type_layout;

    /**
     * Drives the hint rotation. Each message carries the whole hot list, and the position comes
     * from the activity's hotIndex rather than from the message.
     */
    public static class SearchHandler extends Handler {
        /**
         * Held weakly so a delayed message still in the queue does not keep a closed activity in
         * memory. Once the activity is collected, handleMessage does nothing and the chain ends.
         */
        public final WeakReference<SearchActivityv3> activityRef;

        public SearchHandler(SearchActivityv3 activity) {
            super();
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SearchActivityv3 activity = activityRef.get();
            if (activity != null) {

                List<BeanSearchHot> mList = (List<BeanSearchHot>) msg.obj;
                // Past the last word the chain stops and a fresh list is requested. With three
                // words, indexes 0, 1 and 2 show at 2, 4 and 6 s after showHotSearch, and at 8 s
                // index 3 triggers the reload. A new list arriving through showHotSearch restarts
                // from 0.
                if (mList.size() - 1 < activity.hotIndex) {
                    ((HotSearchPresenter) activity.getPresenter()).loadHotSearch();
                    return;
                }
                activity.etSearch.setHint(mList.get(activity.hotIndex).getContent());
                Message nextMessage = new Message();
                nextMessage.obj = mList;
                activity.hotIndex++;
                // hotIndex is raised before the next message is sent, so that call shows the
                // following word two seconds later.
                activity.mHandler.sendMessageDelayed(nextMessage, 2 * 1000);
            }
        }
    }

    /**
     * Position in the current hot list of the next hint to show. showHotSearch resets it to 0, and
     * each handler message raises it by one.
     */
    public int hotIndex = 0;

    /**
     * Opens with no userId extra, so onCreate keeps type_layout visible and details launches carry
     * no user id.
     */
    public static void start(Context mContext) {
        ActivityHelper.startActivity(mContext, SearchActivityv3.class);
    }

    /**
     * The id is read back in onCreate. A non-empty id hides type_layout and is forwarded to every
     * details launch.
     */
    public static void startWithUserId(Context mContext, String userId) {
        ActivityHelper.startActivity(mContext, SearchActivityv3.class, "userId", userId);
    }

    /**
     * The overrides below supply the base search header class with its hint string and the views
     * it works on.
     */
    @Override
    public int getHintResId() {
        return R.string.str_search;
    }

    @Override
    public void onSearch(String query) {

    }

    @Override
    public EditText getSearchEditText() {
        return etSearch;
    }

    @Override
    public View getClearView() {
        return ivClearSearchResult;
    }

    @Override
    public View getCancelView() {
        return tvCancel;
    }

    @Override
    public View getEditHeaderView() {
        return llEditHeader;
    }

    @OnClick({R.id.et_search, R.id.tv_cancel, R.id.ll_edit_header, R.id.tv_bocast, R.id.tv_dynamic, R.id.tv_chat, R.id.tv_user})
    public void onClick(View view) {
        // Each type button sends its page index in SearchDetailsActivity, 1 to 4 here, while
        // keyboard search sends 0.
        switch (view.getId()) {
            case R.id.tv_bocast:
                // This test is true only for text made of whitespace alone, which gets a toast.
                // Empty text falls through to the next branch.
                if (etSearch.getText().toString().trim().length() == 0 && etSearch.getText().toString() != null && !etSearch.getText().toString().equals("")) {
                    ToastUtils.show("输入搜索内容");
                } else if (!ActivityHelper.isEmpty(etSearch) || !etSearch.getHint().toString().equals("搜索")) {
                    SearchDetailsActivity.startDetails(SearchActivityv3.this, 1, ActivityHelper.isEmpty(etSearch) ? etSearch.getHint().toString() : etSearch.getText().toString(), userId);
                }
                break;
            case R.id.tv_dynamic:
                if (etSearch.getText().toString().trim().length() == 0 && etSearch.getText().toString() != null && !etSearch.getText().toString().equals("")) {
                    ToastUtils.show("输入搜索内容");
                } else if (!ActivityHelper.isEmpty(etSearch) || !etSearch.getHint().toString().equals("搜索")) {
                    SearchDetailsActivity.startDetails(SearchActivityv3.this, 2, ActivityHelper.isEmpty(etSearch) ? etSearch.getHint().toString() : etSearch.getText().toString(), userId);
                }
                break;
            case R.id.tv_chat:
                if (etSearch.getText().toString().trim().length() == 0 && etSearch.getText().toString() != null && !etSearch.getText().toString().equals("")) {
                    ToastUtils.show("输入搜索内容");
                } else if (!ActivityHelper.isEmpty(etSearch) || !etSearch.getHint().toString().equals("搜索")) {
                    SearchDetailsActivity.startDetails(SearchActivityv3.this, 3, ActivityHelper.isEmpty(etSearch) ? etSearch.getHint().toString() : etSearch.getText().toString(), userId);
                }
                break;
            case R.id.tv_user:
                if (etSearch.getText().toString().trim().length() == 0 && etSearch.getText().toString() != null && !etSearch.getText().toString().equals("")) {
                    ToastUtils.show("输入搜索内容");
                } else if (!ActivityHelper.isEmpty(etSearch) || !etSearch.getHint().toString().equals("搜索")) {
                    SearchDetailsActivity.startDetails(SearchActivityv3.this, 4, ActivityHelper.isEmpty(etSearch) ? etSearch.getHint().toString() : etSearch.getText().toString(), userId);
                }
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_v3);

        // Null when started through start(). TextUtils.isEmpty treats null and empty alike, and
        // startDetails leaves out an empty id.
        userId = getIntent().getStringExtra("userId");

        if (!TextUtils.isEmpty(userId)) {
            type_layout.setVisibility(View.GONE);
        } else {
            type_layout.setVisibility(View.VISIBLE);
        }

        type_layout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // 只消费点击，不做处理
            }
        });

        setupListeners();
        focusEditText();
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                long currentTimeMills = Calendar.getInstance().getTimeInMillis();
                // A 600 ms window: a second press 400 ms after an accepted one falls through to
                // return false. Only an accepted press consumes the action.
                if (currentTimeMills - lastSearchTime > 600) {
                    lastSearchTime = currentTimeMills;
                    //进行搜索....
                    if (etSearch.getText().toString().trim().length() == 0 && etSearch.getText().toString() != null && !etSearch.getText().toString().equals("")) {
                        ToastUtils.show("输入搜索内容");
                    } else if (!ActivityHelper.isEmpty(etSearch) || !etSearch.getHint().toString().equals("搜索")) {
                        // Type 0 opens the first page of the details pager.
                        SearchDetailsActivity.startDetails(SearchActivityv3.this, 0, ActivityHelper.isEmpty(etSearch) ? etSearch.getHint().toString() : etSearch.getText().toString(), userId);
                    }
                    return true;
                }
            }
            return false;
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing null removes every queued message, which stops the hint rotation while the
        // screen is hidden. onResume starts it again with a new load.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HotSearchPresenter) getPresenter()).loadHotSearch();
    }

    @Override
    public Object createPresenter() {
        return new HotSearchPresenter(this);
    }

    @Override
    public void showHotSearch(List<BeanSearchHot> mList) {
        Message msg = new Message();
        msg.obj = mList;
        // Resetting and clearing before queueing keeps a single rotation chain per list. An empty
        // list queues nothing, so no hint changes and no reload happen until the next onResume.
        hotIndex = 0;
        mHandler.removeCallbacksAndMessages(null);
        if (!mList.isEmpty()) mHandler.sendMessageDelayed(msg, 2 * 1000);
    }

    @Override
    public void showError(int code, String reason) {

    }
}
