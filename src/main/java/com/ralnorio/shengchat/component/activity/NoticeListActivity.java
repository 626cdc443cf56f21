/*
 * Shows a paged, searchable list of facility notices loaded through a FacilityPresenter that
 * receives this activity as its view. onCreate starts the first request, then hands refresh or
 * load-more gestures and search key actions to listener objects that receive the activity.
 * loadNoticeList reads pageNum and searchKeyword each time it runs, so they must be set before a
 * call. Results come back through showFacility, which either replaces the adapter's items or
 * appends to them, depending on how the refresh layout finished.
 */
package com.ralnorio.shengchat.component.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.AdapterNotice;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacility;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacilityNotice;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.listener.NoticeListRefreshListener;
import app.listener.NoticeSearchEditorListener;
import app.network.NetworkClient;
import app.network.api.FacilityApi;
import app.ui.presenter.FacilityObserver;
import app.ui.presenter.FacilityPresenter;

import java.util.ArrayList;
import java.util.List;

public class NoticeListActivity extends BaseRecycleActivity implements FacilityPresenter.FacilityView {

    @BindView(R.id.smartLayout)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.rv)
    public RecyclerView recyclerView;

    @BindView(R.id.et_search)
    public EditText et_search;

    @BindView(R.id.iv_clear_search_result)
    public ImageView iv_clear_search_result;

    /**
     * Page number sent with each request, starting at 1 for the first load.
     */
    public int pageNum = 1;

    /**
     * Sent as the query text, so the first load in onCreate uses an empty keyword.
     */
    public String searchKeyword = "";

    public AdapterNotice noticeAdapter;

    public List<BeanFacilityNotice> noticeList = new ArrayList<>();

    /**
     * The base class keeps this presenter, and loadNoticeList gets it back through getPresenter,
     * so the cast there relies on this type.
     */
    @Override
    public Object createPresenter() {
        return new FacilityPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_list);

        // The first request is sent before the adapter and layout manager are set up further down.
        loadNoticeList();
        smartRefreshLayout.setOnRefreshLoadMoreListener(new NoticeListRefreshListener(this));
        et_search.setOnEditorActionListener(new NoticeSearchEditorListener(this));

        noticeAdapter = new AdapterNotice(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(noticeAdapter);
    }

    /**
     * 加载公告列表信息
     */
    public final void loadNoticeList() {
        FacilityPresenter presenter = (FacilityPresenter) getPresenter();
        // Builds the service call with the current keyword and page, and subscribes a
        // FacilityObserver tied to the presenter.
        NetworkClient.subscribeOnMain(NetworkClient.createService(FacilityApi.class).getFacilityListByQuery(searchKeyword, pageNum),
                new FacilityObserver(presenter));
    }

    @Override
    public void showFacility(BeanFacility facility) {
        // finishRefreshing returns true when a pull to refresh ended: its notices replace the
        // list; a load-more page is appended.
        if (this.finishRefreshing(smartRefreshLayout)) {
            noticeAdapter.clearOldToAddNew(facility.getNotice_list());
        } else {
            noticeAdapter.addItemList(facility.getNotice_list());
        }
    }
}
