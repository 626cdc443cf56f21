/*
 * Wires a comment-report row holder to its view. It stores the reason text and the divider line,
 * found by id lookups that fail if either is absent. unbind() sets both back to null and throws on
 * a second call.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class AdapterCommentReport$CommentReportItemViewHoder_ViewBinding implements Unbinder {
  public AdapterCommentReport.CommentReportItemViewHoder target;

  public AdapterCommentReport$CommentReportItemViewHoder_ViewBinding(
      AdapterCommentReport.CommentReportItemViewHoder target, View source) {
    this.target = target;

    target.tv_report_comment = Utils.findRequiredViewAsType(source, R.id.tv_report_comment, "field 'tv_report_comment'", TextView.class);
    // The divider's field name differs from its layout id, lineview.
    target.line_bttom = Utils.findRequiredView(source, R.id.lineview, "field 'line_bttom'");
  }

  @Override
  public void unbind() {
    AdapterCommentReport.CommentReportItemViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_report_comment = null;
    target.line_bttom = null;
  }
}
