/*
 * Lists incoming friend invitations with pull-to-refresh and load-more. The first request uses
 * page 1 while loadingMore is false, so its result goes through the refresh branch. onRefresh and
 * onLoadMore set loadingMore before asking the FriendInvitePresenter for a page. showFriendInvites
 * then either appends items and advances pageNum, or replaces the list and resets pageNum to 1. A
 * delete event from the bus sends a FollowApi delete request, and showInviteAccepted removes the
 * row.
 */
package com.ralnorio.shengchat.component.fragment.user;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.adapter.AdapterFriendsInvite;
import com.ralnorio.shengchat.network.modle.bean.user.BeanFriendsInvite;
import com.ralnorio.shengchat.network.modle.event.EventDelFriendsInvite;
import com.ralnorio.shengchat.network.modle.params.BodyDelFriendsInvite;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.recyclerview.widget.SimpleItemAnimator;

import app.base.fragment.BaseListDataFragment;
import app.network.api.FollowApi;
import app.network.NetworkClient;
import app.presenter.user.FriendInvitePresenter;
import app.presenter.user.FriendInviteObserver;
import app.ui.layout.InviteLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//我的好友申请
public class FriendsInviteFragment extends BaseListDataFragment
    implements FriendInvitePresenter.FriendInviteView, OnRefreshLoadMoreListener {
  public AdapterFriendsInvite adapter;
  /**
   * The last page merged into the list; load-more requests pageNum + 1.
   */
  public int pageNum = 1;
  @BindView(R.id.rv) public RecyclerView rv;
  @BindView(R.id.smartLayout) public SmartRefreshLayout smartRefreshLayout;
  /**
   * Tells the shared result and error callbacks whether they are answering a load-more or a
   * refresh.
   */
  public boolean loadingMore;

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_friends_invite;
  }

  //拉取好友邀请
  @Override public void showFriendInvites(List<BeanFriendsInvite> list) {
    if (loadingMore) {
      // pageNum moves forward before the list is checked, so an empty page still advances it.
      pageNum++;

      if (list == null || list.isEmpty()) {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        return;
      }
      // A page of 10 or fewer items closes load-more. For example, 10 items stop paging, while 11
      // items leave it open.
      if (list.size() <= 10) {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
      } else {
        smartRefreshLayout.finishLoadMore();
      }
      adapter.addItem(list);
    } else {
      // A refresh always returns to page 1 and replaces the adapter contents.
      pageNum = 1;
      if (list == null || list.isEmpty()) {
        smartRefreshLayout.finishRefreshWithNoMoreData();
        return;
      }
      if (list.size() <= 10) {
        smartRefreshLayout.finishRefreshWithNoMoreData();
      } else {
        smartRefreshLayout.finishRefresh();
      }
      adapter.clearOldToAddNew(list);
    }
  }

  @Override public void showInviteListError(int status, String msg) {
    // Closes only the indicator that matches the pending request; pageNum and the list are left
    // unchanged.
    if (loadingMore) {
      smartRefreshLayout.finishLoadMore();
    } else {
      smartRefreshLayout.finishRefresh();
    }
  }

  @Override public void showInviteAccepted(String userId, int position) {
    // Removes one row without reloading, so every later row shifts up by one position.
    adapter.removeItem(position);
  }

  @Override public void showInviteActionError(int status, String msg) {

  }

  @Override public Object loadData() {
    return new FriendInvitePresenter(this);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    eventEnabled = true;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    adapter = new AdapterFriendsInvite(getContext());
    LinearLayoutManager layoutManager = new InviteLayoutManager(this, getContext());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rv.setLayoutManager(layoutManager);
    ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
    // The adapter is attached before the first load, so the result always has somewhere to land.
    rv.setAdapter(adapter);
    ((FriendInvitePresenter) getData()).loadFriendInvites(pageNum);
  }

  /**
   * 刷新
   */
  @Override public void onRefresh(RefreshLayout refreshLayout) {
    // Set before the request, so the reply is treated as a refresh.
    loadingMore = false;
    ((FriendInvitePresenter) getData()).loadFriendInvites(1);
  }

  //加载更多
  @Override public void onLoadMore(RefreshLayout refreshLayout) {
    // The page passed is pageNum + 1, but pageNum itself only changes when the result arrives in
    // showFriendInvites.
    loadingMore = true;
    ((FriendInvitePresenter) getData()).loadFriendInvites(pageNum + 1);
  }

  //删除邀请
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventDelFriendsInvite(EventDelFriendsInvite event) {
    // The id and the list position both travel to FriendInviteObserver, so the row can be removed
    // once the delete succeeds.
    String inviteId = event.getId();
    int position = event.getPosition();
    FriendInvitePresenter presenter = (FriendInvitePresenter) getData();
    // Without a presenter context the delete is skipped, and the row stays.
    if (presenter.getContext() != null) {
      BodyDelFriendsInvite delFriendsInvite = new BodyDelFriendsInvite();
      delFriendsInvite.setId(inviteId);
      NetworkClient.subscribeOnMain(NetworkClient.createService(FollowApi.class)
              .deleteFriendsInvite(delFriendsInvite),
          new FriendInviteObserver(presenter, presenter.getContext(), inviteId, position));
    }
  }
}
