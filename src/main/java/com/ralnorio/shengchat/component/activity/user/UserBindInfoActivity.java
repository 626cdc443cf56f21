/*
 * An activity that supplies no presenter and adds nothing to its base class.
 */
package com.ralnorio.shengchat.component.activity.user;

import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;

public class UserBindInfoActivity
  extends BaseRecycleActivity
{
  @Override
  public Object createPresenter()
  {
    return null;
  }
}
