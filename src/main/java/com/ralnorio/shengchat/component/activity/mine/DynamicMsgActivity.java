/*
 * Message centre that shows like and comment entries with unread markers above a paged list of
 * system notices. NoticePresenter supplies the list through showNoticeList and the unread counts
 * through showNoticeCount. Both are requested in onCreate and again in each onResume, so they are
 * fresh after returning from the like, comment or detail screens. The refresh gesture is turned
 * off, leaving load-more as the only gesture. The activity registers itself as AdapterSysNotice's
 * item-click listener and opens NoticeDetailsActivity for the notice tapped.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.userv2.AdapterSysNotice;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanNoticeCount;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanNoticeDetails;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanNoticeList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.helper.ActivityHelper;
import g.q.a.i.presenter.NoticePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DynamicMsgActivity extends BaseRecycleActivity implements NoticePresenter.NoticeView, OnRefreshLoadMoreListener, AdapterSysNotice.ItemClickListener {


  @BindView(R.id.notice_rv)
    public RecyclerView notice_rv;
  @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.tv_title_title)
  public TextView tvTitle;
  @BindView(R.id.iv_like)
  public ImageView mIvLike;
  @BindView(R.id.iv_comments)
  public ImageView mIvComments;
  @BindView(R.id.redview_like)
  public View redview_like;
  @BindView(R.id.redview_comments)
  public View redview_comments;
   public AdapterSysNotice adapter;
  /**
   * Replaced by each list response, so it holds only the most recent page received, not the whole
   * list.
   */
  public List<BeanNoticeList.NoticesDTO> notices = new ArrayList<>();

  public static void start(Context context) {
    ActivityHelper.startActivity(context, DynamicMsgActivity.class);
  }

  @Override
  public Object createPresenter() {
    return new NoticePresenter(this);
  }
    /**
     * page is the last page shown and isLoadMore marks whether the pending response should be
     * appended. They work as in the comment list: load-more requests page + 1, and page advances
     * only when the data arrives.
     */
    public int page = 1;
    public boolean isLoadMore;

  // pull to refresh: reload the first page
  @Override
  public void onRefresh(RefreshLayout refresh) {
    isLoadMore = false;
    page = 1;
    ((NoticePresenter) getPresenter()).loadNoticeList(page);

  }

  @OnClick({R.id.iv_back,R.id.rl_dynamic_like,R.id.rl_dynamic_comments})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.rl_dynamic_like:
        Likev2Activity.start(this);
        break;
      case R.id.rl_dynamic_comments:
        Commentv2Activity.start(this);
        break;

      case R.id.iv_back:
        finish();
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_dynamic_msg);
    tvTitle.setText("消息");

    ((NoticePresenter) getPresenter()).loadNoticeList(page);
    ((NoticePresenter) getPresenter()).loadNoticeCount();

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

    notice_rv.setLayoutManager(layoutManager);
    adapter = new AdapterSysNotice(this);
    // clickListener is static (onDestroy reaches it through the class), so adapters share one
    // listener and the last activity to register wins.
    adapter.clickListener=this;
    notice_rv.setAdapter(adapter);
    smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    // With refresh turned off, onRefresh is not triggered by the gesture; onResume does the reload
    // instead.
    smartRefreshLayout.setEnableRefresh(false);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Returning to this screen goes back to page 1, so the list is replaced rather than appended.
    isLoadMore = false;
    page = 1;
    ((NoticePresenter) getPresenter()).loadNoticeList(page);
    ((NoticePresenter) getPresenter()).loadNoticeCount();

  }

  @Override
  public void onDestroy() {
    // The listener is cleared only if it is still this activity, so a newer instance's
    // registration is left in place.
    if (AdapterSysNotice.clickListener == this)
      AdapterSysNotice.clickListener = null;
    super.onDestroy();
  }

  @Override
  public void showNoticeList(BeanNoticeList bean) {
    notices = bean.getNotices();
    if (isLoadMore) {
      page++;
      // a page shorter than 10 items means there is nothing more to load
      if (bean.getNotices().size() < 10)
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
      else
        smartRefreshLayout.finishLoadMore();
      adapter.addItem(bean.getNotices());
    } else {
      // On the first page, a null or empty list changes nothing on screen: there is no empty state
      // and the refresh is not marked finished.
      if (bean.getNotices() != null && !bean.getNotices().isEmpty()) {
        if (bean.getNotices().size() < 10)
          smartRefreshLayout.finishRefreshWithNoMoreData();
        else
          smartRefreshLayout.finishRefresh();
        adapter.clearOldToAddNew(bean.getNotices());
        smartRefreshLayout.setVisibility(View.VISIBLE);

        hideEmptyView();

      }
    }
  }

  @Override
  public void showNoticeCount(BeanNoticeCount bean) {
    // Each count is handled on its own: a value above 0 shows the red marker in place of the icon,
    // and 0 or less shows the icon.
    if(bean.getLike()>0){
      redview_like.setVisibility(View.VISIBLE);
      mIvLike.setVisibility(View.GONE);
    }else {
      redview_like.setVisibility(View.GONE);
      mIvLike.setVisibility(View.VISIBLE);


    }
    if(bean.getComment()>0){
      redview_comments.setVisibility(View.VISIBLE);
      mIvComments.setVisibility(View.GONE);
    }else {
      redview_comments.setVisibility(View.GONE);
      mIvComments.setVisibility(View.VISIBLE);


    }

  }

  @Override
  public void showNoticeDetails(BeanNoticeDetails bean) {

  }


  @Override
  public void showError(int errCode, String errMsg) {
    // Only a pending load-more is ended; any other error leaves the screen as it was.
    if (isLoadMore)
      smartRefreshLayout.finishLoadMore();
  }

  // load more: request the next page
  @Override
  public void onLoadMore(RefreshLayout refresh) {

    isLoadMore = true;
    ((NoticePresenter) getPresenter()).loadNoticeList(page+1);
  }

  @Override
  public void onItemClick(int position) {
    // position indexes the adapter's mItems, and the id of that notice opens the details screen.
    NoticeDetailsActivity.start(this,adapter.mItems.get(position).getId());
  }
}
