/*
 * Binds the views of BroadcastFragment by id and gives the search container a debounced click
 * listener that opens SearchActivityv3. The constructor fills the fragment's fields. unbind sets
 * them to null and detaches the listener, and it clears target first, so a second call throws.
 */
package com.ralnorio.shengchat.component.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.search_v3.SearchActivityv3;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 广播
 * */
public class BroadcastFragment_ViewBinding implements Unbinder {
  public BroadcastFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  public View searchView;

  public BroadcastFragment_ViewBinding(final BroadcastFragment target, View source) {
    this.target = target;

    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mLlLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'mLlLocation'", LinearLayout.class);
    target.mLlContainerTitle = Utils.findRequiredViewAsType(source, R.id.ll_container_title, "field 'mLlContainerTitle'", LinearLayout.class);
    View view;
    // ll_search is looked up once and cast, so the same view becomes both mLlSearch and the click
    // target; a missing or wrongly typed view throws.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'mLlSearch' and method 'onClick'");
    target.mLlSearch = Utils.castView(view, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The id test matches ll_search, the only view this listener is set on.
        if (p0.getId() == R.id.ll_search) {
          // The context is read from the fragment at click time.
          SearchActivityv3.start(target.getContext());
        }
      }
    });
    target.mIvFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'mIvFilter'", ImageView.class);
    target.mTvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'mTvRefresh'", TextView.class);
    target.mLlRefresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'mLlRefresh'", LinearLayout.class);
    target.mRlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'mRlvContent'", RecyclerView.class);
    target.mSmartLayoutContent = Utils.findRequiredViewAsType(source, R.id.smartLayout_content, "field 'mSmartLayoutContent'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BroadcastFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLocation = null;
    target.mLlLocation = null;
    target.mLlContainerTitle = null;
    target.mLlSearch = null;
    target.mIvFilter = null;
    target.mTvRefresh = null;
    target.mLlRefresh = null;
    target.mRlvContent = null;
    target.mSmartLayoutContent = null;
    // The anonymous listener holds target, so removing it stops the view from keeping the fragment
    // reachable.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
