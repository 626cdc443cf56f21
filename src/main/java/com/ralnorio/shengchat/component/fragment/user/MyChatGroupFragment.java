/*
 * Sets up a grouped chat room list with a letter side bar, reusing the fans layout. onCreate reads
 * the string "type_data" argument. onViewCreated creates the adapter, registers this fragment as
 * the side bar listener, and attaches a ChatGroupLayoutManager. A touched letter scrolls to the
 * position stored for its key in keyIndexMap, if one is present.
 */
package com.ralnorio.shengchat.component.fragment.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.adapter.AdapterMyChatRoomGroup;
import com.ralnorio.shengchat.component.widget.sidebar.QuickSideBarView;

import androidx.recyclerview.widget.SimpleItemAnimator;

import app.base.fragment.BaseListDataFragment;
import app.presenter.user.GenericPresenter;
import app.ui.layout.ChatGroupLayoutManager;
import com.ralnorio.shengchat.component.widget.sidebar.listener.OnQuickSideBarTouchListener;

import java.util.ArrayList;
import java.util.HashMap;

//我的聊天室分组页面
public class MyChatGroupFragment extends BaseListDataFragment
    implements OnQuickSideBarTouchListener, GenericPresenter.ViewContract {
  @BindView(R.id.tv_num) public TextView tvNum;
  @BindView(R.id.quickSideBarView) public QuickSideBarView sideBarView;
  @BindView(R.id.rv) public RecyclerView rv;
  public AdapterMyChatRoomGroup adapter;
  /**
   * Group key to first adapter position, read by onLetterChanged; letters without an entry cause
   * no scroll.
   */
  public HashMap<String, Integer> keyIndexMap = new HashMap<>();
  public String typeData;

  public MyChatGroupFragment() {
    new ArrayList<>();
    new ArrayList<>();
  }

  @Override public int getLayoutResId() {
    // Shares the fans layout, so the tv_num, quickSideBarView and rv ids bound here must exist in
    // it.
    return R.layout.fragment_fans_and_follow;
  }

  @Override public void onLetterTouching(boolean touching) {
  }

  @Override public void onLetterChanged(String key, int position, float y) {
    if (keyIndexMap.containsKey(key)) {
      // scrollToPosition alone may leave the group mid-screen; the following offset-0 call places
      // it at the top.
      rv.scrollToPosition(keyIndexMap.get(key));
      ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(keyIndexMap.get(key), 0);
    }
  }

  @Override
    public Object loadData() {
    // Returns a GenericPresenter with this fragment as its view contract.
    return new GenericPresenter<>(this);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getString returns null when the key is absent; null arguments throw here.
    typeData = getArguments().getString("type_data");
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    adapter = new AdapterMyChatRoomGroup(getContext());
    sideBarView.setOnQuickSideBarTouchListener(this);
    // The layout manager receives this fragment as well as the context.
    LinearLayoutManager layoutManager = new ChatGroupLayoutManager(this, getContext());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rv.setLayoutManager(layoutManager);
    ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
    rv.setAdapter(adapter);
  }
}
