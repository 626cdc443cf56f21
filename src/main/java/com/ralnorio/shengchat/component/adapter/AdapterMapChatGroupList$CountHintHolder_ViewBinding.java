package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

/**
 * Connects the CountHintHolder of the map chat group list to its row by storing the count text
 * view, and clears it in unbind.
 */
public class AdapterMapChatGroupList$CountHintHolder_ViewBinding implements Unbinder {
  public AdapterMapChatGroupList.CountHintHolder target;

  @UiThread
  public AdapterMapChatGroupList$CountHintHolder_ViewBinding(
      AdapterMapChatGroupList.CountHintHolder target, View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterMapChatGroupList.CountHintHolder target = this.target;
    // target is nulled after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
  }
}
