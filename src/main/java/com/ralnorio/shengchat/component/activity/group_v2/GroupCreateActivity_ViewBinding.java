/*
 * Butter Knife view binding for GroupCreateActivity. The constructor looks up ten required views
 * in source by id, casting nine of them to their field types, and stores each in the activity's
 * fields. unbind nulls those fields and drops the link to the activity, so it can succeed only
 * once.
 */
package com.ralnorio.shengchat.component.activity.group_v2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.chat.ContactRecyclerView;

import butterknife.internal.Utils;

public class GroupCreateActivity_ViewBinding implements Unbinder {
  public GroupCreateActivity target;

  /**
   * Any view that is missing, or that has a different type where a type is checked, makes the
   * lookup throw, so the layout must provide every id used here.
   */
  public GroupCreateActivity_ViewBinding(GroupCreateActivity target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'mTvTitle'", TextView.class);
    target.mRlBaseTittle = Utils.findRequiredViewAsType(source, R.id.rl_base_tittle, "field 'mRlBaseTittle'", RelativeLayout.class);
    target.mRlvSelecedItems = Utils.findRequiredViewAsType(source, R.id.rlv_seleced_items, "field 'mRlvSelecedItems'", RecyclerView.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.mEtKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'mEtKeyword'", EditText.class);
    target.mTvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
    target.mLlSelectContent = Utils.findRequiredViewAsType(source, R.id.ll_select_content, "field 'mLlSelectContent'", LinearLayout.class);
    target.mRlvUser = Utils.findRequiredViewAsType(source, R.id.rlv_user, "field 'mRlvUser'", ContactRecyclerView.class);
    // The divider field is a plain View, so it is looked up without a type check.
    target.mViewDevider = Utils.findRequiredView(source, R.id.view_devider, "field 'mViewDevider'");
  }

  @Override
  public void unbind() {
    GroupCreateActivity target = this.target;
    // Calling unbind a second time finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRlBaseTittle = null;
    target.mRlvSelecedItems = null;
    target.mIvSearch = null;
    target.mEtKeyword = null;
    target.mTvFinish = null;
    target.mLlSelectContent = null;
    target.mRlvUser = null;
    target.mViewDevider = null;
  }
}
