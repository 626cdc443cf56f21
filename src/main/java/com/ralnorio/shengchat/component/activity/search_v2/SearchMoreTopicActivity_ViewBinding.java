/*
 * Binds SearchMoreTopicActivity's view fields from a source view and clears them again. The
 * constructor looks up each id with Utils.findRequiredViewAsType, which throws if a view is
 * missing or has the wrong type. unbind nulls the same eight fields and can run only once per
 * binding.
 */
package com.ralnorio.shengchat.component.activity.search_v2;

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

public class SearchMoreTopicActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. A null value afterwards is how a second unbind is detected.
     */
    public SearchMoreTopicActivity target;

    public SearchMoreTopicActivity_ViewBinding(SearchMoreTopicActivity target, View source) {
        this.target = target;

        // The quoted field names appear in the error message Butter Knife raises when a required
        // id is not found.
        target.mIvBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'mIvBackLeft'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'mTvCreate'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mIvClearSearchResult = Utils.findRequiredViewAsType(source, R.id.iv_clear_search_result, "field 'mIvClearSearchResult'", ImageView.class);
        target.mRlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'mRlvContent'", RecyclerView.class);
        target.mLlEditHeader = Utils.findRequiredViewAsType(source, R.id.ll_edit_header, "field 'mLlEditHeader'", LinearLayout.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // A local copy keeps the activity reachable, so its fields can still be cleared after
        // this.target is nulled.
        SearchMoreTopicActivity target = this.target;
        if (target == null) {
            // A repeated unbind throws instead of silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every bound field drops the activity's references to views it no longer owns.
        target.mIvBackLeft = null;
        target.mTvTitle = null;
        target.mTvCreate = null;
        target.mEtSearch = null;
        target.mIvClearSearchResult = null;
        target.mRlvContent = null;
        target.mLlEditHeader = null;
        target.mSmartRefresh = null;
    }
}
