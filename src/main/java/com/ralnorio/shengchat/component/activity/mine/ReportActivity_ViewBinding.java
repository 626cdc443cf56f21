/*
 * Connects ReportActivity's layout to its fields and click handler, and takes those connections
 * apart again. The constructor looks up each required id in the source view, assigns the typed
 * field and wraps every clickable view in a debouncing listener that calls target.onClick.
 * unbind() must be called only once, after which the activity's view fields are null.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.FlowLayout2;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds ReportActivity's view fields and routes every clickable view to target.onClick. Views with
 * listeners are kept in fields so unbind() can detach them later.
 */
public class ReportActivity_ViewBinding implements Unbinder {
   /**
    * Set to null in unbind(); a null value is how a second unbind() call is detected.
    */
   private ReportActivity target;
   /**
    * These ten fields keep the views that received listeners, so unbind() can clear those
    * listeners even after the activity's fields are nulled. iv_back has only a listener and no
    * activity field.
    */
   private View feedback1View;
   private View feedback2View;
   private View feedback3View;
   private View feedback4View;
   private View feedback5View;
   private View feedback6View;
   private View addImage2View;
   private View addImage1View;
   private View submitView;
   private View backView;

   /**
    * The source view must already contain every listed id with a matching type; otherwise
    * findRequiredView or castView throws IllegalStateException, and the description string names
    * the field or method.
    */
   public ReportActivity_ViewBinding(final ReportActivity target, View source) {
      this.target = target;
      target.my_suggess_submit = Utils.findRequiredViewAsType(source, R.id.my_suggess_submit, "field 'my_suggess_submit'", EditText.class);
      target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
      target.mTvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'mTvTitleTitle'", TextView.class);
      View view = Utils.findRequiredView(source, R.id.iv_feedback1, "field 'iv_feedback1' and method 'onClick'");
      target.iv_feedback1 = Utils.castView(view, R.id.iv_feedback1, "field 'iv_feedback1'", ImageView.class);
      this.feedback1View = view;
      // ButterKnife's DebouncingOnClickListener ignores a click that comes before the previous
      // click's handler has been re-enabled on the next main-thread pass. This shared gate covers
      // every view bound this way, so two quick taps cannot, for example, submit twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.iv_feedback2, "field 'iv_feedback2' and method 'onClick'");
      target.iv_feedback2 = Utils.castView(view, R.id.iv_feedback2, "field 'iv_feedback2'", ImageView.class);
      this.feedback2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.iv_feedback3, "field 'iv_feedback3' and method 'onClick'");
      target.iv_feedback3 = Utils.castView(view, R.id.iv_feedback3, "field 'iv_feedback3'", ImageView.class);
      this.feedback3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.iv_feedback4, "field 'iv_feedback4' and method 'onClick'");
      target.iv_feedback4 = Utils.castView(view, R.id.iv_feedback4, "field 'iv_feedback4'", ImageView.class);
      this.feedback4View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.iv_feedback5, "field 'iv_feedback5' and method 'onClick'");
      target.iv_feedback5 = Utils.castView(view, R.id.iv_feedback5, "field 'iv_feedback5'", ImageView.class);
      this.feedback5View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.iv_feedback6, "field 'iv_feedback6' and method 'onClick'");
      target.iv_feedback6 = Utils.castView(view, R.id.iv_feedback6, "field 'iv_feedback6'", ImageView.class);
      this.feedback6View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      target.layout_feedback1 = Utils.findRequiredViewAsType(source, R.id.layout_feedback1, "field 'layout_feedback1'", LinearLayout.class);
      target.layout_feedback2 = Utils.findRequiredViewAsType(source, R.id.layout_feedback2, "field 'layout_feedback2'", LinearLayout.class);
      view = Utils.findRequiredView(source, R.id.iv_add2, "field 'iv_add2' and method 'onClick'");
      target.iv_add2 = Utils.castView(view, R.id.iv_add2, "field 'iv_add2'", ImageView.class);
      this.addImage2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.iv_add1, "field 'iv_add1' and method 'onClick'");
      target.iv_add1 = Utils.castView(view, R.id.iv_add1, "field 'iv_add1'", ImageView.class);
      this.addImage1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'onClick'");
      target.submit_tv = Utils.castView(view, R.id.submit_tv, "field 'submit_tv'", TextView.class);
      this.submitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", FlowLayout2.class);
      // The back button is bound only to onClick, so its id is looked up without any type cast.
      view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
      this.backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
   }

   /**
    * Nulls the activity's view fields first, then removes each click listener and drops the
    * reference to it. A second call throws IllegalStateException.
    */
   public void unbind() {
      ReportActivity target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.my_suggess_submit = null;
         target.tv_num = null;
         target.mTvTitleTitle = null;
         target.iv_feedback1 = null;
         target.iv_feedback2 = null;
         target.iv_feedback3 = null;
         target.iv_feedback4 = null;
         target.iv_feedback5 = null;
         target.iv_feedback6 = null;
         target.layout_feedback1 = null;
         target.layout_feedback2 = null;
         target.iv_add2 = null;
         target.iv_add1 = null;
         target.submit_tv = null;
         target.flowLayout = null;
         // Listeners are removed through this binding's own references, because the activity's
         // fields were already set to null above.
         this.feedback1View.setOnClickListener(null);
         this.feedback1View = null;
         this.feedback2View.setOnClickListener(null);
         this.feedback2View = null;
         this.feedback3View.setOnClickListener(null);
         this.feedback3View = null;
         this.feedback4View.setOnClickListener(null);
         this.feedback4View = null;
         this.feedback5View.setOnClickListener(null);
         this.feedback5View = null;
         this.feedback6View.setOnClickListener(null);
         this.feedback6View = null;
         this.addImage2View.setOnClickListener(null);
         this.addImage2View = null;
         this.addImage1View.setOnClickListener(null);
         this.addImage1View = null;
         this.submitView.setOnClickListener(null);
         this.submitView = null;
         this.backView.setOnClickListener(null);
         this.backView = null;
      }
   }
}
