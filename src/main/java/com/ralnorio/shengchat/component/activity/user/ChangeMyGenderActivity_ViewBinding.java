/*
 * Binds ChangeMyGenderActivity's three check icons and next button, and sends clicks from five
 * views to onViewClicked, which tells them apart by id. Each clicked view is kept in its own field
 * so that unbind can detach its listener. unbind nulls the four activity fields, removes all five
 * listeners, and throws if it has already run.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class ChangeMyGenderActivity_ViewBinding implements Unbinder {
  public ChangeMyGenderActivity target;

  public View viewTvNext;

  public View viewIvBack;

  public View viewRlAll;

  public View viewRlMale;

  public View viewRlFemale;

  public ChangeMyGenderActivity_ViewBinding(final ChangeMyGenderActivity target, View source) {
    this.target = target;

    View view;
    target.ivAllSelect = Utils.findRequiredViewAsType(source, R.id.iv_all_select, "field 'ivAllSelect'", ImageView.class);
    target.ivMaleSelct = Utils.findRequiredViewAsType(source, R.id.iv_male_select, "field 'ivMaleSelct'", ImageView.class);
    target.ivFemaleSelect = Utils.findRequiredViewAsType(source, R.id.iv_female_select, "field 'ivFemaleSelect'", ImageView.class);
    // The next button is both a bound field and a click target, and the quoted text names both
    // roles in the error thrown when it is missing.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    // The same view is stored on the activity for enabling and here for detaching its listener
    // later.
    target.tvNext = view;
    viewTvNext = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the main thread has
    // handled the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The three row views have no activity field and are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.rl_all, "method 'onViewClicked'");
    viewRlAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_male, "method 'onViewClicked'");
    viewRlMale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_female, "method 'onViewClicked'");
    viewRlFemale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeMyGenderActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAllSelect = null;
    target.ivMaleSelct = null;
    target.ivFemaleSelect = null;
    target.tvNext = null;

    // Each listener is removed because every anonymous listener holds a reference to the activity.
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlAll.setOnClickListener(null);
    viewRlAll = null;
    viewRlMale.setOnClickListener(null);
    viewRlMale = null;
    viewRlFemale.setOnClickListener(null);
    viewRlFemale = null;
  }
}
