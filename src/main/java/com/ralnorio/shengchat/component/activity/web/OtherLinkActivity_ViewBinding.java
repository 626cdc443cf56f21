/*
 * Attaches an OtherLinkActivity to the agreement layout it inflates. It finds the WebView and the
 * back button by id, hands the WebView to the activity and lets a back tap finish it. unbind()
 * releases those references and the click listener, and throws if called again.
 */
package com.ralnorio.shengchat.component.activity.web;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class OtherLinkActivity_ViewBinding implements Unbinder {
  public OtherLinkActivity target;

  public View viewBack;

  public OtherLinkActivity_ViewBinding(final OtherLinkActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    // The debouncing listener ignores a tap that comes too soon after one it already handled, so a
    // quick double tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (v.getId() == R.id.iv_back) {
          target.finish();
        }
      }
    });
  }

  @Override
  public void unbind() {
    OtherLinkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
