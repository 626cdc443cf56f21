/*
 * Wires PrivacySettingActivity's two switches and title to views found inside the given source
 * view, and makes the back button finish the activity. unbind clears those fields and the back
 * button listener. It works once and throws on a second call.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class PrivacySettingActivity_ViewBinding
  implements Unbinder
{
  public PrivacySettingActivity target;
  /**
   * Holds the back button view so unbind can remove its click listener.
   */
  public View view2131230882;
  
  public PrivacySettingActivity_ViewBinding(final PrivacySettingActivity target, View source)
  {
    this.target = target;
    target.switchHidelocation = Utils.findRequiredViewAsType(source, R.id.swich_hide_location, "field 'switchHidelocation'", Switch.class);
    target.switchHideAge = Utils.findRequiredViewAsType(source, R.id.swich_hide_age, "field 'switchHideAge'", Switch.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitle'", TextView.class);
    // The source parameter is reused for the back button only after all field lookups, which need
    // the original root view.
    source = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    this.view2131230882 = source;
    source.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        // Only a click whose view id is iv_back finishes the activity.
        if (v.getId() == R.id.iv_back) {
          target.finish();
        }
      }
    });
  }
  
  @Override
  public void unbind()
  {
    PrivacySettingActivity localPrivacySettingActivity = this.target;
    if (localPrivacySettingActivity != null)
    {
      // Clearing target first makes any repeated unbind call reach the exception below.
      this.target = null;
      localPrivacySettingActivity.switchHidelocation = null;
      localPrivacySettingActivity.switchHideAge = null;
      localPrivacySettingActivity.tvTitle = null;
      this.view2131230882.setOnClickListener(null);
      this.view2131230882 = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
