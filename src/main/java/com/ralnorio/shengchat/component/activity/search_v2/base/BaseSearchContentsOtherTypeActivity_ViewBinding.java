/*
 * Butter Knife binding for BaseSearchContentsOtherTypeActivity: the constructor fills the seven
 * view fields from the given root view, and unbind clears them again. It must receive the root
 * that holds the layout's ids, since every lookup is required.
 */
package com.ralnorio.shengchat.component.activity.search_v2.base;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class BaseSearchContentsOtherTypeActivity_ViewBinding implements Unbinder {
  public BaseSearchContentsOtherTypeActivity target;

  public BaseSearchContentsOtherTypeActivity_ViewBinding(BaseSearchContentsOtherTypeActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is missing from source or the
    // view is not of the requested class; later fields are then left unset.
    target.mIvBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'mIvBackLeft'", ImageView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvClearSearchResult = Utils.findRequiredViewAsType(source, R.id.iv_clear_search_result, "field 'mIvClearSearchResult'", ImageView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mRlvSearchContent = Utils.findRequiredViewAsType(source, R.id.rlv_search_content, "field 'mRlvSearchContent'", RecyclerView.class);
    target.mLlEditHeader = Utils.findRequiredViewAsType(source, R.id.ll_edit_header, "field 'mLlEditHeader'", LinearLayout.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseSearchContentsOtherTypeActivity target = this.target;
    // A second unbind call throws, because the first one has already nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbinding.
    target.mIvBackLeft = null;
    target.mEtSearch = null;
    target.mIvClearSearchResult = null;
    target.mTvCancel = null;
    target.mRlvSearchContent = null;
    target.mLlEditHeader = null;
    target.mSmartRefresh = null;
  }
}
