/*
 * Connects ContactsFragment's fourteen annotated views to an inflated layout: the constructor
 * assigns each required view to its public field, and unbind sets all fourteen back to null.
 */
package com.ralnorio.shengchat.component.fragment.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class ContactsFragment_ViewBinding implements Unbinder {
  public ContactsFragment target;

  public ContactsFragment_ViewBinding(ContactsFragment target, View source) {
    // The fragment is kept so that unbind can clear the same fields later.
    this.target = target;

    // Each lookup is required, so a layout without one of these ids, or with a view of the wrong
    // type, throws while binding and names the field in its message.
    target.mTvEachOtherTitle = Utils.findRequiredViewAsType(source, R.id.tv_each_other_title, "field 'mTvEachOtherTitle'", TextView.class);
    target.mRlvEachOther = Utils.findRequiredViewAsType(source, R.id.rlv_each_other, "field 'mRlvEachOther'", RecyclerView.class);
    target.mTvEachOtherMore = Utils.findRequiredViewAsType(source, R.id.tv_each_other_more, "field 'mTvEachOtherMore'", TextView.class);
    target.mLlEachOther = Utils.findRequiredViewAsType(source, R.id.ll_each_other, "field 'mLlEachOther'", LinearLayout.class);
    // The two divider views are looked up without a type because their fields are declared as
    // plain View.
    target.mViewEachOther = Utils.findRequiredView(source, R.id.view_each_other, "field 'mViewEachOther'");
    target.mTvFollowTitle = Utils.findRequiredViewAsType(source, R.id.tv_follow_title, "field 'mTvFollowTitle'", TextView.class);
    target.mRlvFollow = Utils.findRequiredViewAsType(source, R.id.rlv_follow, "field 'mRlvFollow'", RecyclerView.class);
    target.mTvFollowMore = Utils.findRequiredViewAsType(source, R.id.tv_follow_more, "field 'mTvFollowMore'", TextView.class);
    target.mLlFollow = Utils.findRequiredViewAsType(source, R.id.ll_follow, "field 'mLlFollow'", LinearLayout.class);
    target.mViewFollow = Utils.findRequiredView(source, R.id.view_follow, "field 'mViewFollow'");
    target.mTvNomalTitle = Utils.findRequiredViewAsType(source, R.id.tv_nomal_title, "field 'mTvNomalTitle'", TextView.class);
    target.mRlvNomal = Utils.findRequiredViewAsType(source, R.id.rlv_nomal, "field 'mRlvNomal'", RecyclerView.class);
    target.mTvNomalMore = Utils.findRequiredViewAsType(source, R.id.tv_nomal_more, "field 'mTvNomalMore'", TextView.class);
    // Only the fourteen annotated views are bound here; the empty placeholder views used by
    // showUserInfo come from the base class and are not touched by this binding.
    target.mLlNomal = Utils.findRequiredViewAsType(source, R.id.ll_nomal, "field 'mLlNomal'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // unbind() works only once; a second call throws. It nulls the title, list, more and section-view
    // fields and the three LinearLayout section fields.
    ContactsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEachOtherTitle = null;
    target.mRlvEachOther = null;
    target.mTvEachOtherMore = null;
    target.mLlEachOther = null;
    target.mViewEachOther = null;
    target.mTvFollowTitle = null;
    target.mRlvFollow = null;
    target.mTvFollowMore = null;
    target.mLlFollow = null;
    target.mViewFollow = null;
    target.mTvNomalTitle = null;
    target.mRlvNomal = null;
    target.mTvNomalMore = null;
    target.mLlNomal = null;
  }
}
