package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

import me.gujun.android.taggroup.TagGroup;

/**
 * Connects the full card ViewHolder of the map chat group list to its row. It looks up seven views
 * by id (avatar, name, message, member count, tag group, root and distance) and stores each in the
 * holder. unbind nulls the same seven fields.
 */
public class AdapterMapChatGroupList$ViewHolder_ViewBinding implements Unbinder {
  public AdapterMapChatGroupList.ViewHolder target;

  @UiThread
  public AdapterMapChatGroupList$ViewHolder_ViewBinding(AdapterMapChatGroupList.ViewHolder target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'tagGroup'", TagGroup.class);
    // The root is stored as a plain View, so it needs no type check, unlike the typed lookups
    // around it.
    target.itemRoot = Utils.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterMapChatGroupList.ViewHolder target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvMsg = null;
    target.tvNum = null;
    target.tagGroup = null;
    target.itemRoot = null;
    target.tvDistance = null;
  }
}
