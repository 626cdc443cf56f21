/*
 * Binds a GroupSystemListActivity's public view fields: the constructor looks up every required
 * view by resource id in the source view and assigns it, and unbind sets each field back to null.
 * A binding serves one activity and one unbind; calling unbind again throws.
 */
package com.ralnorio.shengchat.component.activity.home;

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

public class GroupSystemListActivity_ViewBinding implements Unbinder {
  public GroupSystemListActivity target;

  /**
   * findRequiredViewAsType throws if an id is absent from source or the found view has the wrong
   * class; the quoted field text goes into that error, so a layout lacking any of these ids cannot
   * be bound.
   */
  public GroupSystemListActivity_ViewBinding(GroupSystemListActivity target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mRlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'mRlvContent'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mLlRegionalLevel = Utils.findRequiredViewAsType(source, R.id.ll_regional_level, "field 'mLlRegionalLevel'", LinearLayout.class);
    target.mTvRegionalLevel = Utils.findRequiredViewAsType(source, R.id.tv_regional_level, "field 'mTvRegionalLevel'", TextView.class);
    target.mIvOrientation = Utils.findRequiredViewAsType(source, R.id.iv_orientation, "field 'mIvOrientation'", ImageView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mIvClearSearchKey = Utils.findRequiredViewAsType(source, R.id.iv_clear_search_key, "field 'mIvClearSearchKey'", ImageView.class);
    target.mLlEt = Utils.findRequiredViewAsType(source, R.id.ll_et, "field 'mLlEt'", LinearLayout.class);
    // mViewEt is fetched with findRequiredView and no target type, so any View under view_et fits.
    target.mViewEt = Utils.findRequiredView(source, R.id.view_et, "field 'mViewEt'");
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mIvOrientationType = Utils.findRequiredViewAsType(source, R.id.iv_orientation_type, "field 'mIvOrientationType'", ImageView.class);
    target.mIvMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'mIvMap'", ImageView.class);
    target.mTvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'mTvSort'", TextView.class);
    target.mIvOrientationSort = Utils.findRequiredViewAsType(source, R.id.iv_orientation_sort, "field 'mIvOrientationSort'", ImageView.class);
  }

  @Override
  public void unbind() {
    // this.target is cleared before the fields, so a repeated call finds null and throws
    // IllegalStateException rather than nulling twice.
    GroupSystemListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity keeps no references to the views of the unbound layout,
    // and code reading these fields afterwards sees null.
    target.mIvBack = null;
    target.mRlvContent = null;
    target.mSmartRefresh = null;
    target.mLlRegionalLevel = null;
    target.mTvRegionalLevel = null;
    target.mIvOrientation = null;
    target.mEtTitle = null;
    target.mIvClearSearchKey = null;
    target.mLlEt = null;
    target.mViewEt = null;
    target.mTvType = null;
    target.mIvOrientationType = null;
    target.mIvMap = null;
    target.mTvSort = null;
    target.mIvOrientationSort = null;
  }
}
