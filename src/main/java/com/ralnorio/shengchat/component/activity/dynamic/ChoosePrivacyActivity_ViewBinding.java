/*
 * Binds the privacy list view and the resource string array into ChoosePrivacyActivity. The back
 * icon finishes the activity directly rather than calling an activity method. unbind may run once;
 * it clears rv and the back listener but leaves the loaded array in place.
 */
package com.ralnorio.shengchat.component.activity.dynamic;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChoosePrivacyActivity_ViewBinding implements Unbinder {
  public ChoosePrivacyActivity target;

  public View ivBackView;

  public ChoosePrivacyActivity_ViewBinding(final ChoosePrivacyActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    this.ivBackView = ivBackView;
    ivBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only iv_back carries this listener, so this check always matches and the click just
        // finishes the activity.
        if (p0.getId() == R.id.iv_back) {
          target.finish();
        }
      }
    });

    // The array is loaded at bind time from the resources of the source view's context, and unbind
    // never clears it.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.arrChoosePrivacy = res.getStringArray(R.array.arr_choose_privacy_s);
  }

  @Override
  public void unbind() {
    ChoosePrivacyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
