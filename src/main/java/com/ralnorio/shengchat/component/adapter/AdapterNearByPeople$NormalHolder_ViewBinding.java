/*
 * Finds the nine views of a nearby-person row and stores them in the holder, then clears all of
 * them on unbind. The constructor does the lookups, and unbind runs at most once, since it drops
 * the target before nulling the fields.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterNearByPeople$NormalHolder_ViewBinding implements Unbinder {
  public AdapterNearByPeople.NormalHolder target;

  public AdapterNearByPeople$NormalHolder_ViewBinding(AdapterNearByPeople.NormalHolder target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // rlGender and itemRoot are plain Views, so their lookups do no type check.
    target.rlGender = Utils.findRequiredView(source, R.id.rl_gender, "field 'rlGender'");
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.itemRoot = Utils.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
    // The field is named spaceView but maps to the space id in the layout.
    target.spaceView = Utils.findRequiredView(source, R.id.space, "field 'spaceView'");
  }

  @Override
  public void unbind() {
    AdapterNearByPeople.NormalHolder target = this.target;
    // A second unbind finds a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvStatus = null;
    target.tvName = null;
    target.rlGender = null;
    target.ivGender = null;
    target.tvAge = null;
    target.tvSign = null;
    target.itemRoot = null;
    target.spaceView = null;
  }
}
