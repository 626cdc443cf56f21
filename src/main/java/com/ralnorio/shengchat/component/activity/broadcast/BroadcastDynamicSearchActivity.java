/*
 * Searches dynamics by keyword and lets the user mark one result. The keyboard's search action
 * sends the query to the search presenter, and its answer arrives in showSearchAll, which either
 * replaces the list or shows the empty view. The adapter reports taps through onSelected, which
 * stores the pick and sets the done button's alpha. Done posts the pick as a sticky event and
 * closes; BroadcastDynamicActivity has a subscriber for that event that finishes it as well.
 */
package com.ralnorio.shengchat.component.activity.broadcast;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.AdapterDynamicByTimeDSearch;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchAllV3;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchDynamics;
import com.ralnorio.shengchat.network.modle.event.EventOnPublishBroadcastDynamicSearchDone;

import search.hot.SearchAllPresenter;
import app.client.core.ui.text.watcher.SearchTextWatcher;
import app.helper.ActivityHelper;

import org.greenrobot.eventbus.EventBus;

public class BroadcastDynamicSearchActivity extends BaseRecycleActivity implements SearchAllPresenter.SearchAllView, AdapterDynamicByTimeDSearch.OnDynamicSelectListener {

  @BindView(R.id.rv) public RecyclerView rv;
  @BindView(R.id.et) public EditText et;
  @BindView(R.id.tv_done) public TextView tvDone;
  @BindView(R.id.iv_clear) public ImageView ivClear;
  @BindView(R.id.ll_search_empty) public LinearLayout ll_search_empty;

  public AdapterDynamicByTimeDSearch adapter;

  public BeanSearchDynamics searchDynamics;

  public static void start(Context context) {
    ActivityHelper.startActivity(context, BroadcastDynamicSearchActivity.class);
  }

  @OnClick(value = {R.id.tv_cancel, R.id.tv_done, R.id.iv_clear})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_cancel:
        finish();
        break;
      case R.id.tv_done:
        // The done button's alpha is only a visual cue and the button stays clickable, so this
        // null check is what makes a tap with nothing picked do nothing.
        if (searchDynamics != null) {
          // Sticky, so a subscriber that registers after the post still receives it.
          EventBus.getDefault().postSticky(new EventOnPublishBroadcastDynamicSearchDone(searchDynamics));
          finish();
        }
        break;
      // Clearing hides both the list and the empty view but keeps the adapter's rows and the
      // current pick; the next search result replaces the rows.
      case R.id.iv_clear:
        et.setText("");
        rv.setVisibility(View.GONE);
        ll_search_empty.setVisibility(View.GONE);
        break;
      default:
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_broadcast_group_search);
    LinearLayoutManager llm = new LinearLayoutManager(this);
    llm.setOrientation(LinearLayoutManager.VERTICAL);
    rv.setLayoutManager(llm);
    adapter = new AdapterDynamicByTimeDSearch(this);
    // Row taps reach onSelected only through this listener.
    adapter.selectListener = this;
    rv.setAdapter(adapter);
    et.addTextChangedListener(new SearchTextWatcher(this));
    et.setOnEditorActionListener((v, actionId, event) -> {
      // Only the search action with non-blank text starts a query; returning false otherwise
      // leaves the action to the editor's default handling. The text is sent untrimmed, as page 1
      // of the "dynamic" category for the logged-in user, so no later pages are ever requested
      // here.
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        if (et.getText().toString().trim().isEmpty()) {
          return false;
        }
        ((SearchAllPresenter) getPresenter()).searchAll(et.getText().toString(), 1, "dynamic",App.instance.getLoginUid());
        return true;
      }
      return false;
    });
  }

  @Override
  public Object createPresenter() {
    return new SearchAllPresenter(this);
  }

  /**
   * Errors leave the list and the empty view as they were.
   */
  @Override
  public void showSearchAllError(int statusCode, String errMsg) {

  }

  @Override
  public void showSearchAll(BeanSearchAllV3 data) {
    // Null data, a null list and an empty list all show the empty view.
    if (data == null || data.getDynamics() == null || data.getDynamics().isEmpty()) {

      ll_search_empty.setVisibility(View.VISIBLE);
      rv.setVisibility(View.GONE);

    } else {

      adapter.clearOldToAddNew(data.getDynamics());
      rv.setVisibility(View.VISIBLE);
      ll_search_empty.setVisibility(View.GONE);

    }
  }

  @Override
  public void onSelected(BeanSearchDynamics dynamics) {
    this.searchDynamics = dynamics;
    if (searchDynamics != null) {
      tvDone.setAlpha(1.0f);
    } else {
      tvDone.setAlpha(0.4f);
    }
  }

}
