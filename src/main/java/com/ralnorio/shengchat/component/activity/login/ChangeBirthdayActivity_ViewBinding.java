/*
 * Butter Knife binding for ChangeBirthdayActivity: the constructor looks up the button and the
 * date picker in the given view and wires the back arrow to onViewClicked through a debouncing
 * listener, and unbind reverses this exactly once.
 */
package com.ralnorio.shengchat.component.activity.login;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class ChangeBirthdayActivity_ViewBinding implements Unbinder
{
    public ChangeBirthdayActivity target;

    public View viewBack;

    public ChangeBirthdayActivity_ViewBinding(final ChangeBirthdayActivity target, View source)
    {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing or has another view type, so layout changes
        // must keep these ids.
        target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
        target.mDatePicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'mDatePicker'", DatePicker.class);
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
        ChangeBirthdayActivity target = this.target;
        if (target == null)
        {
            // Unbinding twice is an error; target is cleared right below, so a second call lands
            // here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvNext = null;
        target.mDatePicker = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
