/*
 * Binds SearchOtherTypeActivity's eight views and its tab title array from a source view, and
 * clears the views again on unbind. Each view is looked up with Utils.findRequiredViewAsType,
 * which throws when an id is absent or has the wrong type. The title array is read from resources
 * instead of the view tree. unbind nulls only the view fields and throws if it is called a second
 * time.
 */
package com.ralnorio.shengchat.component.activity.search_v2;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.ViewPagerNoSlide;

public class SearchOtherTypeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind. Its null state is what marks the bindings as
     * cleared.
     */
    public SearchOtherTypeActivity target;

    public SearchOtherTypeActivity_ViewBinding(SearchOtherTypeActivity target, View source) {
        this.target = target;

        // The quoted field names are used in Butter Knife's error message when a required view
        // cannot be found.
        target.mIvBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'mIvBackLeft'", ImageView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mIvClearSearchResult = Utils.findRequiredViewAsType(source, R.id.iv_clear_search_result, "field 'mIvClearSearchResult'", ImageView.class);
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        target.mLlEditHeader = Utils.findRequiredViewAsType(source, R.id.ll_edit_header, "field 'mLlEditHeader'", LinearLayout.class);
        target.mTabLayoutResult = Utils.findRequiredViewAsType(source, R.id.tab_layout_result, "field 'mTabLayoutResult'", SlidingTabLayout.class);
        target.mVpResult = Utils.findRequiredViewAsType(source, R.id.vp_result, "field 'mVpResult'", ViewPagerNoSlide.class);
        target.mLayoutSearchResultContainters = Utils.findRequiredViewAsType(source, R.id.layout_search_result_containters, "field 'mLayoutSearchResultContainters'", LinearLayout.class);

        // The @BindArray field is filled from the resources of the source view's context, not from
        // a view lookup.
        Context context = source.getContext();
        // Populated at bind time from arr_search_result_v2_titles, so the tab titles are ready
        // before onCreate builds the TabPagerAdapter from them.
        target.mTitleTexts = context.getResources().getStringArray(R.array.arr_search_result_v2_titles);
    }

    @Override
    public void unbind() {
        // Copied to a local before this.target is nulled, so the activity's fields can still be
        // reached for clearing.
        SearchOtherTypeActivity target = this.target;
        if (target == null) {
            // A second call fails fast instead of nulling fields again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the view fields are reset. mTitleTexts keeps the array read at bind time.
        target.mIvBackLeft = null;
        target.mEtSearch = null;
        target.mIvClearSearchResult = null;
        target.mTvCancel = null;
        target.mLlEditHeader = null;
        target.mTabLayoutResult = null;
        target.mVpResult = null;
        target.mLayoutSearchResultContainters = null;
    }
}
