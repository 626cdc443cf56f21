/*
 * Butter Knife binding for ChangeNickNameActivity. The constructor fills the edit field, the next
 * button and the clear icon, and sends clicks on the clear icon and the back arrow to
 * onViewClicked through debouncing listeners. unbind nulls those fields, detaches both listeners
 * and may run only once.
 */
package com.ralnorio.shengchat.component.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class ChangeNickNameActivity_ViewBinding implements Unbinder
{
    public ChangeNickNameActivity target;

    public View viewClear;
    public View viewBack;

    public ChangeNickNameActivity_ViewBinding(final ChangeNickNameActivity target, View source)
    {
        this.target = target;

        View view;
        target.mEtNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mEtNickname'", EditText.class);
        target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
        // One lookup serves both the ivClear field and its click listener: the view is found once,
        // cast for the field and kept in viewClear for unbinding.
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        viewClear = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        // The local variable is reused here; viewClear already keeps the clear icon for unbind.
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
        ChangeNickNameActivity target = this.target;
        if (target == null)
        {
            // target is nulled right after this check, so a repeated unbind call throws here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEtNickname = null;
        target.mTvNext = null;
        target.ivClear = null;

        // Both listeners are detached so neither view can call the activity after unbinding.
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
