/*
 * Shows the user's friends grouped by key, with a letter side bar for jumping between groups. Two
 * presenters cooperate. The FriendsPresenter from loadData is fetched through getData in
 * onViewCreated to load the friends, and its reply arrives in showFriends. The
 * FollowWithIdPresenter built in onCreate handles follow changes that arrive as bus events. Its
 * reply arrives in showFollowChanged, which patches the follow status inside the adapter's items
 * and redraws the list.
 */
package com.ralnorio.shengchat.component.fragment.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.adapter.AdapterMyFriendsGroup;
import com.ralnorio.shengchat.component.widget.sidebar.QuickSideBarView;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriends;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendsList;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendsWrap;
import com.ralnorio.shengchat.network.modle.event.EventChangeStatusFromFriends;

import androidx.recyclerview.widget.SimpleItemAnimator;

import app.base.fragment.BaseListDataFragment;
import app.presenter.user.FollowWithIdPresenter;
import app.ui.group.FriendsPresenter;
import app.ui.layout.FriendsLayoutManager;
import com.ralnorio.shengchat.component.widget.sidebar.listener.OnQuickSideBarTouchListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//我的好友页面
public class MyFriendsFragment extends BaseListDataFragment implements OnQuickSideBarTouchListener,
    FriendsPresenter.FriendsView, FollowWithIdPresenter.FollowWithIdView {
  @BindView(R.id.tv_num) public TextView tvNum;
  @BindView(R.id.quickSideBarView) public QuickSideBarView sideBarView;
  @BindView(R.id.rv) public RecyclerView rv;
  public AdapterMyFriendsGroup adapter;
  /**
   * Group key to adapter position of its first group, rebuilt by showFriends.
   */
  public HashMap<String, Integer> keyIndexMap = new HashMap<>();
  public ArrayList<String> keys = new ArrayList<>();
  public List<BeanFriends> friendGroups = new ArrayList<>();
  public int totalCount = 0;
  /**
   * Created in onCreate, so it exists before any follow event can arrive.
   */
  public FollowWithIdPresenter presenter;

  @Override public int getLayoutResId() {
    return R.layout.fragment_fans_and_follow;
  }

  @Override public void onLetterTouching(boolean touching) {
  }

  @Override public void onLetterChanged(String key, int position, float y) {
    if (keyIndexMap.containsKey(key)) {
      // The offset-0 call that follows pins the group to the top; scrollToPosition alone only
      // makes it visible.
      rv.scrollToPosition(keyIndexMap.get(key));
      ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(keyIndexMap.get(key), 0);
    }
  }

  @Override public Object loadData() {
    return new FriendsPresenter(this);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    eventEnabled = true;
    presenter = new FollowWithIdPresenter(this);
  }

  //关注状态变动后的通知
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventChangeStatusFromFriends(EventChangeStatusFromFriends eventChangeStatus) {
    String id = eventChangeStatus.getId();
    eventChangeStatus.getStatus();
    // Sends a follow request for the id; only the id is passed on.
    presenter.follow(id);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    adapter = new AdapterMyFriendsGroup(getContext());
    sideBarView.setOnQuickSideBarTouchListener(this);
    LinearLayoutManager layoutManager = new FriendsLayoutManager(this, getContext());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rv.setLayoutManager(layoutManager);
    ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
    rv.setAdapter(adapter);

    ((FriendsPresenter) getData()).loadFriends();
  }

  @Override public void showFriends(BeanFriendsWrap objects) {
    // getFriends must not return null, because size() is called on it at once.
    List<BeanFriends> _friendGroups = objects.getFriends();
    totalCount = 0;
    // Sums members across groups; for example, groups of 4 and 1 show "5人".
    for (int i = 0; i < _friendGroups.size(); i++) {
      BeanFriends friendGroup = _friendGroups.get(i);
      totalCount += friendGroup.getList().size();
    }
    tvNum.setText(totalCount + "人");

    keyIndexMap.clear();
    keys.clear();

    // An empty result clears the key maps but leaves the adapter and side bar showing the earlier
    // friends.
    if (!_friendGroups.isEmpty()) {
      int index = 0;
      for (BeanFriends friendGroup : _friendGroups) {
        String key = friendGroup.getKey();
        // Duplicate keys keep the first group's position; index counts groups, so it matches
        // adapter positions.
        if (!keyIndexMap.containsKey(key)) {
          keyIndexMap.put(key, index);
          keys.add(key);
        }
        index++;
      }

      this.friendGroups = _friendGroups;
      adapter.clearOldToAddNew(_friendGroups);
      sideBarView.setVisibility(View.VISIBLE);
    }
  }

  @Override public void showFollowChanged(int status, String followerId) {
    // Walks every group. The break leaves only the inner loop, so each group updates at most its
    // first row with that follower id.
    for (int i = 0; i < adapter.mItems.size(); i++) {
      BeanFriends pit = adapter.mItems.get(i);
      for (int j = 0; j < pit.getList().size(); j++) {
        BeanFriendsList cit = pit.getList().get(j);
        // Each row's follower id must be non-null, or equals throws.
        if (cit.getFollower_id().equals(followerId)) {
          cit.setIs_follow(status);
          break;
        }
      }
    }
    // A full refresh is used because the changed row positions are not tracked.
    adapter.notifyDataSetChanged();
  }

  @Override public void showFollowError(int status, String msg) {

  }
}
