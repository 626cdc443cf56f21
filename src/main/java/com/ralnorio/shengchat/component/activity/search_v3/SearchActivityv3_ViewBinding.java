/*
 * Binds SearchActivityv3's views by id and routes their clicks to its onClick. The constructor
 * looks up each required view in source and casts it into the matching target field. For the seven
 * clickable views it keeps the view and installs a DebouncingOnClickListener that forwards to
 * target.onClick. unbind must run once, after binding: it nulls five target fields, detaches all
 * seven listeners and drops the kept views.
 */
package com.ralnorio.shengchat.component.activity.search_v3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class SearchActivityv3_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  public SearchActivityv3 target;

  /**
   * These views are kept only so that unbind can remove the click listeners set on them.
   */
  public View etSearchView;
  public View tvCancelView;
  public View llEditHeaderView;
  public View tvBocastView;
  public View tvDynamicView;
  public View tvChatView;
  public View tvUserView;

  public SearchActivityv3_ViewBinding(SearchActivityv3 target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent from source. The text names the field and the method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onClick'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick, which then
    // tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a field only, with no click handler, like type_layout below.
    target.ivClearSearchResult = Utils.findRequiredViewAsType(source, R.id.iv_clear_search_result, "field 'ivClearSearchResult'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_header, "field 'llEditHeader' and method 'onClick'");
    target.llEditHeader = Utils.castView(view, R.id.ll_edit_header, "field 'llEditHeader'", LinearLayout.class);
    llEditHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bocast, "field 'tvBocast' and method 'onClick'");
    target.tvBocast = Utils.castView(view, R.id.tv_bocast, "field 'tvBocast'", TextView.class);
    tvBocastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dynamic, "field 'tvDynamic' and method 'onClick'");
    target.tvDynamic = Utils.castView(view, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
    tvDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onClick'");
    target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
    tvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser' and method 'onClick'");
    target.tvUser = Utils.castView(view, R.id.tv_user, "field 'tvUser'", TextView.class);
    tvUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Kept as a plain View because only its visibility and a click listener are set on it.
    target.type_layout = Utils.findRequiredView(source, R.id.type_layout, "field 'type_layout'");
  }

  @Override
  public void unbind() {
    SearchActivityv3 target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivClearSearchResult = null;
    target.tvCancel = null;
    target.llEditHeader = null;
    target.type_layout = null;

    // Removing the listeners means the kept views no longer point back at the activity.
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    llEditHeaderView.setOnClickListener(null);
    llEditHeaderView = null;
    tvBocastView.setOnClickListener(null);
    tvBocastView = null;
    tvDynamicView.setOnClickListener(null);
    tvDynamicView = null;
    tvChatView.setOnClickListener(null);
    tvChatView = null;
    tvUserView.setOnClickListener(null);
    tvUserView = null;
  }
}
