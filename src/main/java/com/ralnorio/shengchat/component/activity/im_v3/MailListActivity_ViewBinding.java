/*
 * Connects MailListActivity to its layout. The constructor looks up five views under source by id
 * and type, stores them in the activity's fields, and loads the tab title strings from the
 * resources of source's context. unbind clears the bindings, and it can run only once.
 */
package com.ralnorio.shengchat.component.activity.im_v3;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class MailListActivity_ViewBinding implements Unbinder {
    public MailListActivity target;

    public MailListActivity_ViewBinding(MailListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is absent or the
        // view has another type.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'mTvTitleTitle'", TextView.class);
        target.mRlBaseTittle = Utils.findRequiredViewAsType(source, R.id.rl_base_tittle, "field 'mRlBaseTittle'", RelativeLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mVpResult = Utils.findRequiredViewAsType(source, R.id.vp_result, "field 'mVpResult'", ViewPager.class);

        Resources res = source.getContext().getResources();
        target.mTitleTexts = res.getStringArray(R.array.arr_mail_list_title);
    }

    @Override
    public void unbind() {
        MailListActivity target = this.target;
        if (target == null) {
            // Calling unbind twice throws, since the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only these four view fields are cleared; mRlBaseTittle and mTitleTexts keep their values
        // after unbind.
        target.mIvBack = null;
        target.mTvTitleTitle = null;
        target.mTabLayout = null;
        target.mVpResult = null;
    }

}
