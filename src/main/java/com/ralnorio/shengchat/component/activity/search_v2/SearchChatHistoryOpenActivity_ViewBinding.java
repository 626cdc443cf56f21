/*
 * Connects SearchChatHistoryOpenActivity's six @BindView fields to views under a root view. The
 * constructor looks each one up by id and type. unbind releases the activity and nulls those same
 * six fields. Each binding object can be unbound only once.
 */
package com.ralnorio.shengchat.component.activity.search_v2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class SearchChatHistoryOpenActivity_ViewBinding implements Unbinder {
  public SearchChatHistoryOpenActivity target;

  public SearchChatHistoryOpenActivity_ViewBinding(SearchChatHistoryOpenActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another class, so the
    // layout must contain all six views.
    target.mTvChatName = Utils.findRequiredViewAsType(source, R.id.tv_chat_name, "field 'mTvChatName'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvClearSearchResult = Utils.findRequiredViewAsType(source, R.id.iv_clear_search_result, "field 'mIvClearSearchResult'", ImageView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mLlEditHeader = Utils.findRequiredViewAsType(source, R.id.ll_edit_header, "field 'mLlEditHeader'", LinearLayout.class);
    target.mRlvSearchContent = Utils.findRequiredViewAsType(source, R.id.rlv_search_content, "field 'mRlvSearchContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchChatHistoryOpenActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChatName = null;
    target.mEtSearch = null;
    target.mIvClearSearchResult = null;
    target.mTvCancel = null;
    target.mLlEditHeader = null;
    target.mRlvSearchContent = null;
  }
}
