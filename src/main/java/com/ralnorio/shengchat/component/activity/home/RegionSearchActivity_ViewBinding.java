/*
 * Copies the views of a RegionSearchActivity layout into that activity's fields and later releases
 * them. The constructor looks up six views by id inside the source view and assigns each to the
 * matching field with a checked cast. unbind() nulls all six fields and drops the reference to the
 * activity. A second call to unbind() throws.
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

public class RegionSearchActivity_ViewBinding implements Unbinder {
    public RegionSearchActivity target;

    /**
     * A missing id makes ButterKnife's Utils throw, naming the field from the quoted text. So the
     * layout must contain every one of these ids.
     */
    public RegionSearchActivity_ViewBinding(RegionSearchActivity target, View source) {
        this.target = target;

        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mIvClearSearchResult = Utils.findRequiredViewAsType(source, R.id.iv_clear_search_result, "field 'mIvClearSearchResult'", ImageView.class);
        target.mRlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'mRlvContent'", RecyclerView.class);
        target.mLlEditHeader = Utils.findRequiredViewAsType(source, R.id.ll_edit_header, "field 'mLlEditHeader'", LinearLayout.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target field is nulled before the views are released. Any repeat call then sees null
        // and throws "Bindings already cleared."
        RegionSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearch = null;
        target.mIvClearSearchResult = null;
        target.mRlvContent = null;
        target.mLlEditHeader = null;
        target.mSmartRefresh = null;
        target.mTvCancel = null;
    }
}
