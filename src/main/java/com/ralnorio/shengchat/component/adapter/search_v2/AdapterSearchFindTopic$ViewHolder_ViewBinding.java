/*
 * Connects a topic search row's view fields to the views in its inflated layout, and releases them
 * again. The constructor looks up six views by id in source and stores them on the holder. unbind
 * drops the holder reference first, so a second unbind throws IllegalStateException, and then
 * clears each view field.
 */
package com.ralnorio.shengchat.component.adapter.search_v2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterSearchFindTopic$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a repeat unbind is detected.
   */
  public AdapterSearchFindTopic.ViewHolder target;

  public AdapterSearchFindTopic$ViewHolder_ViewBinding(AdapterSearchFindTopic.ViewHolder target,
      View source) {
    this.target = target;

    // Each quoted field name appears in the error raised when that id is absent from the layout.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvViewNum = Utils.findRequiredViewAsType(source, R.id.tv_view_num, "field 'mTvViewNum'", TextView.class);
    target.mTvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mTvCommentNum'", TextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mViewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
  }

  @Override
  public void unbind() {
    AdapterSearchFindTopic.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvViewNum = null;
    target.mTvCommentNum = null;
    target.mLlBottom = null;
    target.mViewBottom = null;
  }
}
