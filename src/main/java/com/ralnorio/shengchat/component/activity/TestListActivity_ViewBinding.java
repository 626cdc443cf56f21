/*
 * Assigns the test list activity's RecyclerView and add button from the inflated layout, and
 * clears them in unbind. Each lookup fails with an exception if its id is missing or the view has
 * the wrong class.
 */
package com.ralnorio.shengchat.component.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class TestListActivity_ViewBinding implements Unbinder {
  public TestListActivity target;

  public TestListActivity_ViewBinding(TestListActivity target, View source) {
    this.target = target;

    target.mRlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'mRlv'", RecyclerView.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    TestListActivity target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlv = null;
    target.mTvAdd = null;
  }
}
