/*
 * Connects PublishActivity to its layout. The constructor looks up each required view by id and
 * assigns it to the activity, wires five views to its onClick through debouncing listeners, and
 * loads the privacy choice strings from resources. unbind clears the view fields and detaches the
 * five listeners, and it throws if the binding was already cleared.
 */
package com.ralnorio.shengchat.component.activity.dynamic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PublishActivity_ViewBinding implements Unbinder
{
    /**
     * Cleared by unbind; its null value is how a repeated unbind is detected.
     */
    public PublishActivity target;

    /**
     * Kept so unbind can detach the click listener; the next four fields play the same role.
     */
    public View viewTvPublish;

    public View viewRlVideo;

    public View viewIvBack;

    public View viewRlLoc;

    public View viewRlPrivacy;

    public PublishActivity_ViewBinding(final PublishActivity target, View source)
    {
        this.target = target;

        View view;
        target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
        // A description that names both a field and a method marks a view that is stored on the
        // activity and also forwards clicks.
        view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onClick'");
        target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
        viewTvPublish = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_video, "field 'rlVideo' and method 'onClick'");
        // rl_video is stored as a plain View, so it needs no cast, unlike tv_publish.
        target.rlVideo = view;
        viewRlVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        target.ivLoc = Utils.findRequiredViewAsType(source, R.id.iv_loc, "field 'ivLoc'", ImageView.class);
        target.tvLoc = Utils.findRequiredViewAsType(source, R.id.tv_loc, "field 'tvLoc'", TextView.class);
        target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
        target.ivPrivacy = Utils.findRequiredViewAsType(source, R.id.iv_privacy, "field 'ivPrivacy'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llDynamicInfo = Utils.findRequiredView(source, R.id.ll_dynamic_info, "field 'llDynamicInfo'");
        target.ivLocArrow = Utils.findRequiredViewAsType(source, R.id.iv_loc_arrow, "field 'ivLocArrow'", ImageView.class);
        target.tvContentLength = Utils.findRequiredViewAsType(source, R.id.tv_content_length, "field 'tvContentLength'", TextView.class);
        target.llRoot = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
        // iv_back, rl_loc and rl_privacy only forward clicks; the activity gets no field for them.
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
        view = Utils.findRequiredView(source, R.id.rl_loc, "method 'onClick'");
        viewRlLoc = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'onClick'");
        viewRlPrivacy = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });

        // Read once at bind time from the resources of the layout's context; unbind does not clear
        // this array.
        target.arrChoosePrivacy = source.getContext().getResources().getStringArray(R.array.arr_choose_privacy);
    }

    @Override
    public void unbind()
    {
        PublishActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et = null;
        target.tvPublish = null;
        target.rv = null;
        target.rlVideo = null;
        target.ivVideo = null;
        target.ivLoc = null;
        target.tvLoc = null;
        target.tvPrivacy = null;
        target.ivPrivacy = null;
        target.tvTitle = null;
        target.llDynamicInfo = null;
        target.ivLocArrow = null;
        target.tvContentLength = null;
        target.llRoot = null;

        // The click listeners are removed through the stored views, after the activity's view
        // fields are already null.
        viewTvPublish.setOnClickListener(null);
        viewTvPublish = null;
        viewRlVideo.setOnClickListener(null);
        viewRlVideo = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewRlLoc.setOnClickListener(null);
        viewRlLoc = null;
        viewRlPrivacy.setOnClickListener(null);
        viewRlPrivacy = null;
    }
}
