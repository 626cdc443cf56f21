package com.ralnorio.shengchat.component.activity.user;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

/**
 * Binds the three views of PrivacySettingActivity and the back button. Each binding may be unbound
 * only once.
 */
public class PrivacySettingActivity_ViewBinding
  implements Unbinder
{
  public PrivacySettingActivity target;
  public View view2131230882;
  
  public PrivacySettingActivity_ViewBinding(final PrivacySettingActivity paramPrivacySettingActivity, View paramView)
  {
    this.target = paramPrivacySettingActivity;
    paramPrivacySettingActivity.switchHidelocation = Utils.findRequiredViewAsType(paramView, R.id.swich_hide_location, "field 'switchHidelocation'", Switch.class);
    paramPrivacySettingActivity.switchHideAge = Utils.findRequiredViewAsType(paramView, R.id.swich_hide_age, "field 'switchHideAge'", Switch.class);
    paramPrivacySettingActivity.tvTitle = Utils.findRequiredViewAsType(paramView, R.id.tv_title_title, "field 'tvTitle'", TextView.class);
    paramView = Utils.findRequiredView(paramView, R.id.iv_back, "method 'onClick'");
    this.view2131230882 = paramView;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // finishes the screen only once.
    paramView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        if (paramAnonymousView.getId() == R.id.iv_back) {
          paramPrivacySettingActivity.finish();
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
      this.target = null;
      localPrivacySettingActivity.switchHidelocation = null;
      localPrivacySettingActivity.switchHideAge = null;
      localPrivacySettingActivity.tvTitle = null;
      this.view2131230882.setOnClickListener(null);
      this.view2131230882 = null;
      return;
    }
    // A second unbind finds the target already null and throws instead of touching views that were
    // already cleared.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
