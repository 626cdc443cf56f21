/*
 * Binds SearchContactsActivity's six annotated view fields from the inflated layout, and later
 * clears them in unbind. Each lookup is required, so if a view id is missing from the layout, or
 * the view has the wrong type, ButterKnife throws an exception while binding, before the activity
 * uses the view.
 */
package com.ralnorio.shengchat.component.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class SearchContactsActivity_ViewBinding implements Unbinder {
  public SearchContactsActivity target;

  public SearchContactsActivity_ViewBinding(SearchContactsActivity target, View source) {
    this.target = target;

    // The activity's onCreate uses these fields right after setContentView, so the binding must
    // have run by then, or the field accesses there fail.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvClearSearchResult = Utils.findRequiredViewAsType(source, R.id.iv_clear_search_result, "field 'mIvClearSearchResult'", ImageView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'mRlv'", RecyclerView.class);
    target.mFrameEmptyContainer = Utils.findRequiredViewAsType(source, R.id.frame_empty_container, "field 'mFrameEmptyContainer'", FrameLayout.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchContactsActivity target = this.target;
    // target is read into a local and cleared, so the fields can still be nulled while any later
    // unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity's view fields are null, so callbacks that arrive late, such as
    // showUserInfo, must not run after this point.
    target.mEtSearch = null;
    target.mIvClearSearchResult = null;
    target.mTvCancel = null;
    target.mRlv = null;
    target.mSmartRefresh = null;
  }
}
