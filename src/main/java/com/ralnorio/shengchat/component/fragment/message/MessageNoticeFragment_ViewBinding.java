/*
 * Connects MessageNoticeFragment to its inflated layout: the constructor looks up each id under
 * source and stores the view in the fragment's public fields, and unbind clears those fields and
 * its own reference to the fragment.
 */
package com.ralnorio.shengchat.component.fragment.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class MessageNoticeFragment_ViewBinding implements Unbinder {
  public MessageNoticeFragment target;

  public MessageNoticeFragment_ViewBinding(MessageNoticeFragment target, View source) {
    this.target = target;

    // Every lookup is required: if the id is missing or the view has another type, ButterKnife
    // throws, naming the quoted field in the message.
    target.mRlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'mRlvContent'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mIvEmptyImage = Utils.findRequiredViewAsType(source, R.id.iv_empty_image_message, "field 'mIvEmptyImage'", ImageView.class);
    target.mTvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text_message, "field 'mTvEmptyText'", TextView.class);
    // Uses the untyped lookup because mLlEmptyContent is declared as a plain View, so any view
    // type with this id is accepted.
    target.mLlEmptyContent = Utils.findRequiredView(source, R.id.ll_empty_content, "field 'mLlEmptyContent'");
  }

  @Override
  public void unbind() {
    // unbind() works only once; a second call throws. Afterwards the fields are null, so later access
    // must null-check, as showEmptyView does.
    MessageNoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlvContent = null;
    target.mSmartRefresh = null;
    target.mIvEmptyImage = null;
    target.mTvEmptyText = null;
    target.mLlEmptyContent = null;
  }
}
