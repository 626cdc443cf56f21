/*
 * Butter Knife binding for BaseSearchMoreContentsActivity: the constructor looks up the five
 * header and list views by id in the given root and stores them in the activity's fields, and
 * unbind nulls them again.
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

import butterknife.internal.Utils;

public class BaseSearchMoreContentsActivity_ViewBinding implements Unbinder {
  public BaseSearchMoreContentsActivity target;

  public BaseSearchMoreContentsActivity_ViewBinding(BaseSearchMoreContentsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvClearSearchResult = Utils.findRequiredViewAsType(source, R.id.iv_clear_search_result, "field 'mIvClearSearchResult'", ImageView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mRlvContents = Utils.findRequiredViewAsType(source, R.id.rlv_contents, "field 'mRlvContents'", RecyclerView.class);
    target.mLlEditHeader = Utils.findRequiredViewAsType(source, R.id.ll_edit_header, "field 'mLlEditHeader'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseSearchMoreContentsActivity target = this.target;
    // Unbinding twice is rejected; the target reference is dropped before the fields are nulled.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mEtSearch = null;
    target.mIvClearSearchResult = null;
    target.mTvCancel = null;
    target.mRlvContents = null;
    target.mLlEditHeader = null;
  }
}
