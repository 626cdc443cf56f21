/*
 * Wires the three views of a search-result user row into an AdapterSearchUser.ViewHolder and
 * releases them again, following ButterKnife's Unbinder contract. The constructor looks up each
 * view by id and casts it, and throws if the view is missing or has the wrong type. unbind clears
 * the fields once.
 */
package com.ralnorio.shengchat.component.adapter.search_v3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.follow.FollowFansTextView_searchv3;

import butterknife.internal.Utils;

public class AdapterSearchUser$ViewHolder_ViewBinding implements Unbinder {
  public AdapterSearchUser.ViewHolder target;

  @UiThread
  public AdapterSearchUser$ViewHolder_ViewBinding(AdapterSearchUser.ViewHolder target, View source
      ) {
    this.target = target;

    target.user_icon_iv = Utils.findRequiredViewAsType(source, R.id.user_icon_iv, "field 'user_icon_iv'", ImageView.class);
    target.user_name_tv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'user_name_tv'", TextView.class);
    target.add_concen_tv = Utils.findRequiredViewAsType(source, R.id.add_concern_tv, "field 'add_concen_tv'", FollowFansTextView_searchv3.class);
  }

  @Override
  public void unbind() {
    AdapterSearchUser.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_icon_iv = null;
    target.user_name_tv = null;
    target.add_concen_tv = null;
  }
}
