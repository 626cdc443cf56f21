/*
 * Wires AboutActivity to its layout. The constructor finds three required views in the source
 * view, stores them in the activity's fields, and puts a debounced click listener on the user
 * agreement row that opens AgreementActivity. unbind undoes both steps. It may run only once,
 * because it sets target to null before clearing anything.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.web.AgreementActivity;

public class AboutActivity_ViewBinding implements Unbinder {
    public AboutActivity target;

    /**
     * Holds the agreement row so that unbind can remove its listener.
     */
    public View viewRlUserAgreement;

    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // the quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitle'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_user_agreement, "method 'onClick'");
        viewRlUserAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                if (clickedView.getId() == R.id.rl_user_agreement) {
                    // The activity is passed as the Context, together with a fixed key string that
                    // AgreementActivity reads.
                    AgreementActivity.start(target, "key_show_user_agreement");
                }
            }
        });

    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // A second call finds target already null and fails here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvVersion = null;
        target.mIvBack = null;

        // Removing the listener drops the anonymous class, which still holds a reference to the
        // activity.
        viewRlUserAgreement.setOnClickListener(null);
        viewRlUserAgreement = null;

    }

}
