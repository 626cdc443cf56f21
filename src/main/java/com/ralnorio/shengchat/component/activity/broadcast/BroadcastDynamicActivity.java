package com.ralnorio.shengchat.component.activity.broadcast;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.activity.dynamic.PublishActivity;
import com.ralnorio.shengchat.component.adapter.AdapterDynamicByTime;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicByTimeData;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.event.EventOnPublishBroadcastDynamicDone;
import com.ralnorio.shengchat.network.modle.event.EventOnPublishBroadcastDynamicSearchDone;
import com.ralnorio.shengchat.network.modle.event.EventOnPublishBroadcastDynamicSelect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.network.NetworkClient;
import app.network.api.DynamicApi;
import app.presenter.user.DynamicByTimeObserver;
import app.presenter.user.DynamicByTimePresenter;
import app.helper.ActivityHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Lets the user pick one dynamic. The pick is handed on only when save is tapped with a selection
 * present. Paging runs through the onLoadMore and onRefresh overrides below.
 */
public class BroadcastDynamicActivity extends BaseRecycleActivity implements DynamicByTimePresenter.DynamicByTimeView, OnRefreshLoadMoreListener {

  @BindView(R.id.smart_refresh) public SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.rv) public RecyclerView rv;
  @BindView(R.id.tv_no_data) public TextView tvNoData;
  @BindView(R.id.tv_save) public TextView tvSave;


  /**
   * Set by onLoadMore and onRefresh before each request. showDynamicList reads it to choose between appending a
   * page and replacing the list.
   */
  public boolean loadingMore;
  public AdapterDynamicByTime adapter;


  /**
   * Null until a select event arrives, and it is never set back to null here. Save is ignored
   * while it is null.
   */
  public BeanDynamicList selectedDynamic;


  public static void start(Context context) {
    ActivityHelper.startActivity(context, BroadcastDynamicActivity.class);
  }

  @OnClick(value = {R.id.iv_back, R.id.tv_save, R.id.ll_search,R.id.tv_create_dynamic})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_save: {

        // With no selection the tap does nothing and the screen stays open.
        if (selectedDynamic != null) {
          EventBus.getDefault().postSticky(new EventOnPublishBroadcastDynamicDone(selectedDynamic));
          finish();
        }

      }
      break;
      case R.id.ll_search: {
        BroadcastDynamicSearchActivity.start(this);
      }
      break;
      case R.id.tv_create_dynamic: {
        PublishActivity.start(this, "key_publish_dynamic");
      }
      break;
      default:
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_broadcast_dynamic);
    eventBusEnabled = true;
    smartRefreshLayout.setEnableRefresh(true);
    smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    LinearLayoutManager llm = new LinearLayoutManager(this);
    llm.setOrientation(LinearLayoutManager.VERTICAL);
    rv.setLayoutManager(llm);
    this.adapter = new AdapterDynamicByTime(this);
    rv.setAdapter(adapter);
  }

  @Override
  public Object createPresenter() {
    return new DynamicByTimePresenter(this);
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventPublishBroadcastDynamicSlect(final EventOnPublishBroadcastDynamicSelect event) {
    if (event == null) {
      return;
    }
    selectedDynamic = event.getBean();
    adapter.selectedId = selectedDynamic.getId();

    // The whole list is redrawn so every row is bound against the new selectedId, not only the
    // newly picked one.
    adapter.notifyDataSetChanged();
    tvSave.setEnabled(true);
  }

  /**
   * Declared sticky, so a sticky event of this type that already exists is delivered as soon as
   * this screen registers. Only the event's presence matters here: its content is not read, and
   * the screen just closes.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onEventPublishBroadcastGroupSearchDone(final EventOnPublishBroadcastDynamicSearchDone event) {
    if (event == null) {
      return;
    }
    finish();
  }

  /**
   * onRefresh ignores its layout argument, so passing null is fine. The reload also resets loadingMore and
   * page, which drops any pages loaded earlier.
   */
  @Override
  public void onResume() {
    super.onResume();

    // reload the first page whenever the screen is shown
    onRefresh(null);
  }

  /**
   * Last page number that got an answer. It starts at 1, is reset to 1 by onRefresh and goes up only in
   * showDynamicList. After two answered load-mores it is 3, and the next request asks for 4.
   */
  public int page = 1;

  @Override
  public void showDynamicError(int statusCode, String errMsg) {

  }

  /**
   * A page with fewer than 10 items takes the same call as an empty one. For example, 7 items on
   * load more calls finishLoadMoreWithNoMoreData, while 10 calls finishLoadMore and appends.
   */
  @Override
  public void showDynamicList(BeanDynamicByTimeData data) {
    if (loadingMore) {
      // Counts answered requests, so an empty page still moves it on.
      page++;
      if (data.getDynamics() == null || data.getDynamics().isEmpty()) {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
      } else {
        if (data.getDynamics().size() < 10) {
          smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
          smartRefreshLayout.finishLoadMore();
        }
        adapter.addItemList(data.getDynamics());
      }

    } else {
      // On refresh an empty result only hides the list. The adapter keeps its old items.
      if (data.getDynamics() == null || data.getDynamics().isEmpty()) {
        tvNoData.setVisibility(View.VISIBLE);
        rv.setVisibility(View.GONE);
        smartRefreshLayout.finishRefreshWithNoMoreData();
      } else {
        if (data.getDynamics().size() < 10) {
          smartRefreshLayout.finishRefreshWithNoMoreData();
        } else {
          smartRefreshLayout.finishRefresh();
        }
        tvNoData.setVisibility(View.GONE);
        rv.setVisibility(View.VISIBLE);
        adapter.clearOldToAddNew(data.getDynamics());
      }
    }
  }

  // refresh: load the first page again
  @Override
  public void onRefresh(final RefreshLayout refreshlayout) {
    loadingMore = false;
    this.page = 1;

    DynamicByTimePresenter presenter = (DynamicByTimePresenter) getPresenter();
    NetworkClient.subscribeOnMain(NetworkClient.createService(DynamicApi.class).getMyDynamics(page), new DynamicByTimeObserver(presenter));
  }

  // load more: request the page after the current one
  @Override
  public void onLoadMore(final RefreshLayout refreshlayout) {
    loadingMore = true;


    DynamicByTimePresenter presenter = (DynamicByTimePresenter) getPresenter();
    // page is not advanced here. A request that fails never reaches showDynamicList, so the next
    // load more asks for the same page again.
    NetworkClient.subscribeOnMain(NetworkClient.createService(DynamicApi.class).getMyDynamics(page+ 1), new DynamicByTimeObserver(presenter));
  }


}
