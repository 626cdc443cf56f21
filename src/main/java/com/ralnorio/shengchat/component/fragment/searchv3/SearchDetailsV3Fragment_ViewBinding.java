/*
 * Connects SearchDetailsV3Fragment's seventeen view fields to views under the given layout root,
 * and sends clicks on five of them to the fragment's onClick. Those five views are also kept in
 * fields of their own, so unbind can detach their listeners after the fragment's references are
 * cleared. The constructor needs every listed id in the layout, and unbind may run only once.
 */
package com.ralnorio.shengchat.component.fragment.searchv3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class SearchDetailsV3Fragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; unbind uses that null to detect a repeat call.
   */
  public SearchDetailsV3Fragment target;

  /**
   * These five fields hold the views whose clicks go to onClick. They are stored here so unbind
   * can remove the listeners without going through the target's cleared fields.
   */
  public View searchBroadcastView;

  public View broadcastView;

  public View searchDynaicView;

  public View searchGroupChatView;

  public View searchUserView;

  /**
   * target is final so the anonymous listeners can capture it. Each click is forwarded with the
   * clicked view, and onClick switches on that view's id.
   */
  public SearchDetailsV3Fragment_ViewBinding(final SearchDetailsV3Fragment target, View source) {
    this.target = target;

    target.search_broacast_tv = Utils.findRequiredViewAsType(source, R.id.search_broacast_tv, "field 'search_broacast_tv'", TextView.class);
    target.rv_broacast = Utils.findRequiredViewAsType(source, R.id.rv_broacast, "field 'rv_broacast'", RecyclerView.class);
    View view;
    // Clickable views are looked up untyped first and cast afterwards, so a missing id and a wrong
    // type are reported separately, each naming the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_search_broacast, "field 'll_search_broacast' and method 'onClick'");
    target.ll_search_broacast = Utils.castView(view, R.id.ll_search_broacast, "field 'll_search_broacast'", LinearLayout.class);
    searchBroadcastView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // switches the tab only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // ll_broacst is read into ll_broacast and gets a listener like the others, although onClick
    // has no case for its id.
    view = Utils.findRequiredView(source, R.id.ll_broacst, "field 'll_broacast' and method 'onClick'");
    target.ll_broacast = Utils.castView(view, R.id.ll_broacst, "field 'll_broacast'", LinearLayout.class);
    broadcastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.search_dynaic_tv = Utils.findRequiredViewAsType(source, R.id.search_dynaic_tv, "field 'search_dynaic_tv'", TextView.class);
    target.rv_dynaic = Utils.findRequiredViewAsType(source, R.id.rv_dynaic, "field 'rv_dynaic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_search_dynaic, "field 'll_search_dynaic' and method 'onClick'");
    target.ll_search_dynaic = Utils.castView(view, R.id.ll_search_dynaic, "field 'll_search_dynaic'", LinearLayout.class);
    searchDynaicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Section containers are plain lookups with no listener.
    target.ll_dynaic = Utils.findRequiredViewAsType(source, R.id.ll_dynaic, "field 'll_dynaic'", LinearLayout.class);
    target.search_groupchat_tv = Utils.findRequiredViewAsType(source, R.id.search_groupchat_tv, "field 'search_groupchat_tv'", TextView.class);
    target.rv_groupchat = Utils.findRequiredViewAsType(source, R.id.rv_groupchat, "field 'rv_groupchat'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_search_groupchat, "field 'll_search_groupchat' and method 'onClick'");
    target.ll_search_groupchat = Utils.castView(view, R.id.ll_search_groupchat, "field 'll_search_groupchat'", LinearLayout.class);
    searchGroupChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.ll_groupchat = Utils.findRequiredViewAsType(source, R.id.ll_groupchat, "field 'll_groupchat'", LinearLayout.class);
    target.search_user_tv = Utils.findRequiredViewAsType(source, R.id.search_user_tv, "field 'search_user_tv'", TextView.class);
    target.rv_user = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rv_user'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_search_user, "field 'll_search_user' and method 'onClick'");
    target.ll_search_user = Utils.castView(view, R.id.ll_search_user, "field 'll_search_user'", LinearLayout.class);
    searchUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.ll_user = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'll_user'", LinearLayout.class);
    target.ll_search_empty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'll_search_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchDetailsV3Fragment target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_broacast_tv = null;
    target.rv_broacast = null;
    target.ll_search_broacast = null;
    target.ll_broacast = null;
    target.search_dynaic_tv = null;
    target.rv_dynaic = null;
    target.ll_search_dynaic = null;
    target.ll_dynaic = null;
    target.search_groupchat_tv = null;
    target.rv_groupchat = null;
    target.ll_search_groupchat = null;
    target.ll_groupchat = null;
    target.search_user_tv = null;
    target.rv_user = null;
    target.ll_search_user = null;
    target.ll_user = null;
    target.ll_search_empty = null;

    // Listeners are removed through the stored views, because the target's fields are already null
    // at this point.
    searchBroadcastView.setOnClickListener(null);
    searchBroadcastView = null;
    broadcastView.setOnClickListener(null);
    broadcastView = null;
    searchDynaicView.setOnClickListener(null);
    searchDynaicView = null;
    searchGroupChatView.setOnClickListener(null);
    searchGroupChatView = null;
    searchUserView.setOnClickListener(null);
    searchUserView = null;
  }
}
