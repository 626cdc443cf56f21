/*
 * Copies the views of a RegionNoticeActivity layout into that activity's fields and later releases
 * them. The constructor looks up each view by id inside the given source view and assigns it to
 * the matching field, cast to that field's type. unbind() sets every one of those fields back to
 * null and detaches the binding from the activity. A second call to unbind() throws.
 */
package com.ralnorio.shengchat.component.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RegionNoticeActivity_ViewBinding implements Unbinder {
    public RegionNoticeActivity target;

    /**
     * Each lookup goes through ButterKnife's Utils, which throws when the id is absent from the
     * source. The quoted field description is the name that appears in that error message.
     */
    public RegionNoticeActivity_ViewBinding(RegionNoticeActivity target, View source) {
        this.target = target;

        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mRlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'mRlvContent'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.mLlRegionalLevel = Utils.findRequiredViewAsType(source, R.id.ll_regional_level, "field 'mLlRegionalLevel'", LinearLayout.class);
        target.mTvRegionalLevel = Utils.findRequiredViewAsType(source, R.id.tv_regional_level, "field 'mTvRegionalLevel'", TextView.class);
        target.mIvOrientation = Utils.findRequiredViewAsType(source, R.id.iv_orientation, "field 'mIvOrientation'", ImageView.class);
        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
        target.mIvClearSearchKey = Utils.findRequiredViewAsType(source, R.id.iv_clear_search_key, "field 'mIvClearSearchKey'", ImageView.class);
        target.mLlEt = Utils.findRequiredViewAsType(source, R.id.ll_et, "field 'mLlEt'", LinearLayout.class);
        // This uses the untyped lookup because the field only needs a plain View, so no cast is
        // checked.
        target.mViewEt = Utils.findRequiredView(source, R.id.view_et, "field 'mViewEt'");
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is nulled. That way the field
        // assignments below still reach the activity, and any later call finds null and throws.
        RegionNoticeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mRlvContent = null;
        target.mSmartRefresh = null;
        target.mLlRegionalLevel = null;
        target.mTvRegionalLevel = null;
        target.mIvOrientation = null;
        target.mEtTitle = null;
        target.mIvClearSearchKey = null;
        target.mLlEt = null;
        target.mViewEt = null;
    }
}
