/*
 * Wires MyProfileActivity to its layout. The constructor finds the seven display views by id and
 * stores them, typed, in the target. It attaches a debouncing click listener to the back icon and
 * six profile rows, each forwarding to target.onClick, which picks its branch by view id. The
 * clickable views are kept in fields so unbind can detach their listeners after clearing the
 * target's view fields, and a second unbind throws.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyProfileActivity_ViewBinding implements Unbinder {
    public MyProfileActivity target;

    /**
     * This and the six fields below are kept only so unbind can remove each click listener.
     */
    public View backView;

    public View avatarView;

    public View nameView;

    public View bioView;

    public View qrCodeView;

    public View genderView;

    public View ageView;

    public MyProfileActivity_ViewBinding(final MyProfileActivity target, View source) {
        this.target = target;

        // Reused for each clickable lookup before its reference is copied to the matching field.
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitle'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBio = Utils.findRequiredViewAsType(source, R.id.tv_bio, "field 'tvBio'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        // findRequiredView fails with an exception naming "method 'onClick'" if the id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        // All seven listeners forward the clicked view itself, so target.onClick must switch on
        // the id; adding a row means adding both a listener here and a case there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_avatar, "method 'onClick'");
        avatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_name, "method 'onClick'");
        nameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bio, "method 'onClick'");
        bioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_qr_code, "method 'onClick'");
        qrCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_gender, "method 'onClick'");
        genderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_age, "method 'onClick'");
        ageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MyProfileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeat call fail at the check above.
        this.target = null;

        target.tvTitle = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvBio = null;
        target.tvId = null;
        target.tvGender = null;
        target.tvAge = null;

        // Listeners are removed so the views no longer hold callbacks into the activity.
        backView.setOnClickListener(null);
        backView = null;
        avatarView.setOnClickListener(null);
        avatarView = null;
        nameView.setOnClickListener(null);
        nameView = null;
        bioView.setOnClickListener(null);
        bioView = null;
        qrCodeView.setOnClickListener(null);
        qrCodeView = null;
        genderView.setOnClickListener(null);
        genderView = null;
        ageView.setOnClickListener(null);
        ageView = null;
    }
}
