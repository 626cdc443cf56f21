/*
 * Shows either the user's fans or the users they follow, chosen by the int "type_data" argument
 * read in onCreate. onViewCreated builds the adapter, the letter side bar and the layout manager.
 * It then subscribes a FollowApi request whose observer holds the FansPresenter taken from
 * getData(). Results come back through showFans or showFollowing, which count members, record
 * where each group key starts, and hand the groups to the adapter. Touching a letter on the side
 * bar looks the key up in keyIndexMap and scrolls that group to the top of the list.
 */
package com.ralnorio.shengchat.component.fragment.user;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.adapter.AdapterFansAndFollowGroup;
import com.ralnorio.shengchat.component.widget.sidebar.QuickSideBarView;
import com.ralnorio.shengchat.network.modle.bean.fans.BeanFansAndFollowWrap;

import androidx.recyclerview.widget.SimpleItemAnimator;

import app.base.fragment.BaseListDataFragment;
import app.network.api.FollowApi;
import app.network.NetworkClient;
import app.presenter.user.FansListObserver;
import app.presenter.user.FansPresenter;
import app.presenter.user.FollowingListObserver;
import app.ui.layout.FansLayoutManager;
import com.ralnorio.shengchat.component.widget.sidebar.listener.OnQuickSideBarTouchListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//我的粉丝、我的关注 页面
public class FansAndFollowFragment extends BaseListDataFragment
    implements FansPresenter.FansView, OnQuickSideBarTouchListener {
  @BindView(R.id.tv_num) public TextView tvNum;
  @BindView(R.id.quickSideBarView) public QuickSideBarView sideBarView;
  @BindView(R.id.rv) public RecyclerView rv;
  public AdapterFansAndFollowGroup adapter;
  /**
   * Maps a group key to the adapter position of the first group carrying it; it is rebuilt by
   * showFans and showFollowing and read by onLetterChanged.
   */
  public HashMap<String, Integer> keyIndexMap = new HashMap<>();
  /**
   * Distinct group keys in the order they first appear; it is cleared and refilled together with
   * keyIndexMap.
   */
  public ArrayList<String> keys = new ArrayList<>();
  public List<BeanFansAndFollowWrap> wraps = new ArrayList<>();
  /**
   * 100001 selects the following request here and is the only value showFollowing acts on;
   * showFans acts only when the value is 10002.
   */
  public int type;
  /**
   * Sum of members across all groups of the last result shown, displayed as "N人".
   */
  public int totalCount = 0;

  @Override public int getLayoutResId() {
    return R.layout.fragment_fans_and_follow;
  }

  @Override public void onLetterTouching(boolean touching) {
  }

  /**
   * A key with no recorded group, for example a letter no name starts with, is ignored, so the
   * list stays where it is.
   */
  @Override public void onLetterChanged(String key, int position, float y) {
    if (keyIndexMap.containsKey(key)) {
      // scrollToPosition only brings the group into view; the offset-0 call that follows pins the
      // group header to the top edge.
      rv.scrollToPosition(keyIndexMap.get(key));
      ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(keyIndexMap.get(key), 0);
    }
  }

  @Override
    public void showFans(List<BeanFansAndFollowWrap> wraps) {
    // Results are dropped unless the fragment was opened with type 10002.
    if (type == 10002) {
      totalCount = 0;//查看的是粉丝
      // Adds up each group's list size; for example, groups of 3 and 2 members show "5人".
      for (int i = 0; i < wraps.size(); i++) {
        BeanFansAndFollowWrap w = wraps.get(i);
        totalCount += w.getList().size();
      }
      tvNum.setText(totalCount + "人");

      // The maps are cleared even for an empty result, but the adapter and side bar keep showing
      // the earlier data in that case.
      keyIndexMap.clear();
      keys.clear();
      if (!wraps.isEmpty()) {
        int index = 0;
        for (BeanFansAndFollowWrap wrap : wraps) {
          String key = wrap.getKey();
          // index counts groups, not members, so it matches adapter positions. A repeated key
          // keeps its first position; keys A, B, A map A to 0 and B to 1.
          if (!keyIndexMap.containsKey(key)) {
            keyIndexMap.put(key, index);
            keys.add(key);
          }
          index++;
        }

        this.wraps = wraps;
        adapter.clearOldToAddNew(wraps);
        sideBarView.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override public void showFansError(int code, String error) {
  }

  @Override public void showFollowing(List<BeanFansAndFollowWrap> wraps) {
    // Same steps as showFans, but this only runs for type 100001.
    if (type == 100001) {//查看的是关注的好友
      totalCount = 0;
      for (int i = 0; i < wraps.size(); i++) {
        BeanFansAndFollowWrap w = wraps.get(i);
        totalCount += w.getList().size();
      }
      tvNum.setText(totalCount + "人");

      keyIndexMap.clear();
      keys.clear();
      if (!wraps.isEmpty()) {
        int index = 0;
        for (BeanFansAndFollowWrap wrap : wraps) {
          String key = wrap.getKey();
          if (!keyIndexMap.containsKey(key)) {
            keyIndexMap.put(key, index);
            keys.add(key);
          }
          index++;
        }

        this.wraps = wraps;
        adapter.clearOldToAddNew(wraps);
        sideBarView.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override public void showFollowingError(int code, String error) {
  }

  /**
   * onViewCreated casts getData() to FansPresenter, so this must keep returning that type.
   */
  @Override public Object loadData() {
    return new FansPresenter(this);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getInt returns 0 when the key is absent, and 0 takes the fans branch in onViewCreated. Null
    // arguments throw here.
    type = getArguments().getInt("type_data");
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    adapter = new AdapterFansAndFollowGroup(getContext());
    sideBarView.setOnQuickSideBarTouchListener(this);
    // The adapter is created before the listener and layout manager, and it is attached last, so
    // the RecyclerView never holds a null adapter.
    LinearLayoutManager layoutManager = new FansLayoutManager(this, getContext());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rv.setLayoutManager(layoutManager);
    ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
    rv.setAdapter(adapter);

    if (type == 100001) {//查看的是我关注了(我的关注)
      FansPresenter presenter = (FansPresenter) getData();
      Context context = presenter.getContext();
      // With no presenter context the request is never sent, and the list stays empty.
      if (context != null) {
        NetworkClient.subscribeOnMain(NetworkClient.createService(FollowApi.class).watchFansAndFollows(),
            new FollowingListObserver(presenter, context));
      }
    } else {//默认查看的是我的粉丝（我的粉丝）
      FansPresenter presenter = (FansPresenter) getData();
      Context context = presenter.getContext();
      if (context != null) {
        NetworkClient.subscribeOnMain(NetworkClient.createService(FollowApi.class).listFollowers(),
            new FansListObserver(presenter, context));
      }
    }
  }
}
