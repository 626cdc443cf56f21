/*
 * Connects MapSecondSearchActivity to its layout. The constructor finds each required view by id,
 * stores it in the activity's fields, and routes clicks on five views to the activity's single
 * onClick. unbind reverses this by clearing the activity's view fields and detaching the five
 * click listeners, and it may run only once per binding.
 */
package com.ralnorio.shengchat.component.activity.dynamic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MapSecondSearchActivity_ViewBinding implements Unbinder
{
    /**
     * Null after unbind; a second unbind sees null and throws.
     */
    public MapSecondSearchActivity target;

    /**
     * Held so unbind can remove this listener; the four fields below play the same role.
     */
    public View viewIvClear;

    public View viewTvSearch;

    public View viewTvSeeMoreResult;

    public View viewIvBack;

    public View viewTvClearHistory;

    public MapSecondSearchActivity_ViewBinding(final MapSecondSearchActivity target, View source)
    {
        this.target = target;

        View view;
        // Each findRequired call fails with the quoted field description if the id is missing from
        // the layout, so a renamed view shows up as an error at bind time.
        target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
        target.scrollHistory = Utils.findRequiredViewAsType(source, R.id.scroll_history, "field 'scrollHistory'", ScrollView.class);
        target.scrollResult = Utils.findRequiredViewAsType(source, R.id.scroll_result, "field 'scrollResult'", ScrollView.class);
        // iv_clear is both a field and a click source, so it is looked up as a plain View, then
        // cast for the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        viewIvClear = view;
        // The debouncing listener drops rapid repeat taps; every click goes to the one onClick,
        // which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        target.rlNoHistory = Utils.findRequiredView(source, R.id.rl_no_history, "field 'rlNoHistory'");
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        viewTvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_hisrory, "field 'rvHistory'", RecyclerView.class);
        target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_see_more_result, "field 'tvSeeMoreResult' and method 'onClick'");
        target.tvSeeMoreResult = Utils.castView(view, R.id.tv_see_more_result, "field 'tvSeeMoreResult'", TextView.class);
        viewTvSeeMoreResult = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        target.rlNoResult = Utils.findRequiredView(source, R.id.rl_no_result, "field 'rlNoResult'");
        target.shNormal = Utils.findRequiredView(source, R.id.sh_normal, "field 'shNormal'");
        // iv_back and tv_clear_hisrtory only take clicks; the activity has no field for them, so
        // they are held only here.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear_hisrtory, "method 'onClick'");
        viewTvClearHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind()
    {
        MapSecondSearchActivity target = this.target;
        // Calling unbind twice is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et = null;
        target.scrollHistory = null;
        target.scrollResult = null;
        target.ivClear = null;
        target.rlNoHistory = null;
        target.tvSearch = null;
        target.rvHistory = null;
        target.rvResult = null;
        target.tvSeeMoreResult = null;
        target.rlNoResult = null;
        target.shNormal = null;

        // Listeners are detached through the stored views, which stay reachable here after the
        // activity's own fields are nulled.
        viewIvClear.setOnClickListener(null);
        viewIvClear = null;
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
        viewTvSeeMoreResult.setOnClickListener(null);
        viewTvSeeMoreResult = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvClearHistory.setOnClickListener(null);
        viewTvClearHistory = null;
    }
}
