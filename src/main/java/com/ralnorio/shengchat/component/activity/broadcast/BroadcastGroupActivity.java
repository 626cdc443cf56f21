/*
 * Shows the logged-in user's groups page by page through the search presenter and lets the user
 * pick one. The first page is requested in onCreate and again on pull-to-refresh, while onLoadMore
 * asks for the page after page. onSearchResult and onSearchError close the matching spinner and
 * use loadingMore to choose between appending and replacing. The adapter reports picks through
 * onGroupSelected, which toggles the save button; save posts the pick as a sticky event and
 * closes. The group search screen's done event also closes this screen.
 */
package com.ralnorio.shengchat.component.activity.broadcast;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupCreateActivity;
import com.ralnorio.shengchat.component.adapter.broadcast.AdapterPublishBroadcastGroup;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchAllV3;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchGroups;
import com.ralnorio.shengchat.network.modle.event.EventOnPublishBroadcastGroupDone;
import com.ralnorio.shengchat.network.modle.event.EventOnPublishBroadcastGroupSearchDone;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import g.q.a.i.presenter.SearchPresenter;
import app.helper.ActivityHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Lets the user pick one group. The pick is handed on only when save is tapped with a selection
 * present. Paging runs through the onLoadMore and onRefresh overrides.
 */
public class BroadcastGroupActivity extends BaseRecycleActivity implements SearchPresenter.SearchView, OnRefreshLoadMoreListener, AdapterPublishBroadcastGroup.GroupSelectListener {

  @BindView(R.id.smart_refresh) public SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.rv) public RecyclerView rv;
  @BindView(R.id.tv_no_data) public TextView tvNoData;
  @BindView(R.id.tv_save) public TextView tvSave;


  /**
   * Starts false, so the answer to the request sent from onCreate replaces the list instead of
   * appending to it.
   */
  public boolean loadingMore = false;
  public AdapterPublishBroadcastGroup adapter;

  public BeanSearchGroups selectedGroups;


  public static void start(Context context) {
    ActivityHelper.startActivity(context, BroadcastGroupActivity.class);
  }

  @OnClick(value = {R.id.iv_back, R.id.tv_save, R.id.tv_create_group, R.id.ll_search})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_save: {

        if (selectedGroups != null) {
          EventBus.getDefault().postSticky(new EventOnPublishBroadcastGroupDone(selectedGroups));
          finish();
        }

      }
      break;
      case R.id.tv_create_group: {
        // With no known location the create screen gets an empty PoiInfo; otherwise the PoiInfo
        // carries the current latitude and longitude, with the location's address string as its
        // name.
        App app = App.instance;
        PoiInfo poiInfo = new PoiInfo();
        if (app.getLocation() != null) {
          poiInfo.setLocation(new LatLng(app.getLocation().getLatitude(), app.getLocation().getLongitude()));
          poiInfo.setName(app.getLocation().getAddrStr());
        }
        GroupCreateActivity.start(this, poiInfo);
      }
      break;
      case R.id.ll_search: {
        BroadcastGroupSearchActivity.start(this);
      }
      break;
      default:
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_broadcast_group);
    eventBusEnabled = true;
    smartRefreshLayout.setEnableRefresh(true);
    smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    LinearLayoutManager llm = new LinearLayoutManager(this);
    llm.setOrientation(RecyclerView.VERTICAL);
    rv.setLayoutManager(llm);
    this.adapter = new AdapterPublishBroadcastGroup(this);
    adapter.listener = this;
    // After the adapter is attached, the first page is requested. page is already 1 at that point
    // because field initialisers run at construction, even though page is declared further down.
    rv.setAdapter(adapter);

    ((SearchPresenter) getPresenter()).searchAll(App.instance.getLoginUid(), page);

  }

  @Override
  public Object createPresenter() {
    return new SearchPresenter(this);
  }

  /**
   * Sticky, so an event posted before this subscriber registers is still delivered once it does;
   * when the group search screen reports done, this screen closes too.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onEventPublishBroadcastGroupSearchDone(final EventOnPublishBroadcastGroupSearchDone event) {
    if (event == null) {
      return;
    }
    finish();
  }

  /**
   * Last page number that got an answer. It starts at 1, is reset to 1 by onRefresh and goes up only in
   * onSearchResult. After one answered load more it is 2, and the next request asks for 3.
   */
  public int page = 1;

  @Override
  public void onSearchError(final int errCode, final String errMsg) {
    // page is left unchanged, so a failed load more repeats on the next try. With page at 2, the
    // failed call asked for 3, and the next load more asks for 3 again.
    if (loadingMore) {
      smartRefreshLayout.finishLoadMore();
    } else {
      smartRefreshLayout.finishRefresh();
    }
  }

  /**
   * A page with fewer than 10 groups takes the same call as an empty one. For example, 4 groups on
   * refresh calls finishRefreshWithNoMoreData, while 10 calls finishRefresh and replaces the list.
   */
  @Override
  public void onSearchResult(final BeanSearchAllV3 results) {
    if (loadingMore) {

      // page goes up even when the answer is empty. From page 1, an empty answer to the request
      // for page 2 still leaves page at 2.
      page++;
      if (results.getGroups() == null || results.getGroups().isEmpty()) {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
      } else {
        if (results.getGroups().size() < 10) {
          smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
          smartRefreshLayout.finishLoadMore();
        }
        adapter.addItemList(results.getGroups());
      }

    } else {

      // On refresh, an empty answer only hides the list, so earlier rows stay in the adapter
      // without being shown.
      if (results.getGroups() == null || results.getGroups().isEmpty()) {
        tvNoData.setVisibility(View.VISIBLE);
        rv.setVisibility(View.GONE);
        smartRefreshLayout.finishRefreshWithNoMoreData();
      } else {
        if (results.getGroups().size() < 10) {
          smartRefreshLayout.finishRefreshWithNoMoreData();
        } else {
          smartRefreshLayout.finishRefresh();
        }
        tvNoData.setVisibility(View.GONE);
        rv.setVisibility(View.VISIBLE);
        adapter.clearOldToAddNew(results.getGroups());
      }
    }
  }

  // load more: request the page after the current one
  @Override
  public void onLoadMore(final RefreshLayout refreshlayout) {
    // Set before the request so the answer goes to the append branch of onSearchResult, and an
    // error closes the load-more spinner.
    loadingMore = true;
    ((SearchPresenter) getPresenter()).searchAll(App.instance.getLoginUid(), page + 1);
  }

  @Override
  public void onGroupSelected(final BeanSearchGroups groupBean) {
    // Every row is redrawn after a pick. A null pick disables save, which agrees with the null
    // check in onClick.
    this.selectedGroups = groupBean;
    adapter.notifyDataSetChanged();
    if (selectedGroups != null) {
      tvSave.setEnabled(true);
    } else {
      tvSave.setEnabled(false);
    }
  }

  // refresh: load the first page again
  @Override
  public void onRefresh(final RefreshLayout refreshlayout) {
    // Clearing loadingMore sends the answer to the replace branch, which drops rows added by
    // earlier load-mores.
    loadingMore = false;
    this.page = 1;
    ((SearchPresenter) getPresenter()).searchAll(App.instance.getLoginUid(), page);
  }

}
