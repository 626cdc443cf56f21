/*
 * Butter Knife binding for ChangeGenderActivity: it fills the button, radio-button and radio-group
 * fields from the source view, routes back-arrow clicks to onViewClicked through a debouncing
 * listener that ignores rapid repeats, and unbind clears the fields and the click listener.
 */
package com.ralnorio.shengchat.component.activity.login;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class ChangeGenderActivity_ViewBinding implements Unbinder
{
    public ChangeGenderActivity target;

    public View viewBack;

    public ChangeGenderActivity_ViewBinding(final ChangeGenderActivity target, View source)
    {
        this.target = target;

        View view;
        target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
        target.mRbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'mRbMale'", RadioButton.class);
        target.mRbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'mRbFemale'", RadioButton.class);
        // All four lookups are required; a missing or mistyped view makes construction throw.
        target.mRgGender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'mRgGender'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind()
    {
        ChangeGenderActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the rest of the work makes any later unbind call throw above.
        this.target = null;

        target.mTvNext = null;
        target.mRbMale = null;
        target.mRbFemale = null;

        // Detaching the listener stops the back view from calling into the activity after
        // unbinding.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
