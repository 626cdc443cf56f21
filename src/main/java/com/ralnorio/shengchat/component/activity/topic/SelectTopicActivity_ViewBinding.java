/*
 * Connects SelectTopicActivity's view fields to the inflated layout and releases them again. The
 * constructor looks up each of the eleven views by id and assigns it to the matching field, and
 * unbind clears the same eleven fields. A view that is missing or of another type makes the
 * constructor fail, so the layout ids and the field types must stay in step.
 */
package com.ralnorio.shengchat.component.activity.topic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class SelectTopicActivity_ViewBinding implements Unbinder {
    public SelectTopicActivity target;

    public SelectTopicActivity_ViewBinding(SelectTopicActivity target, View source) {
        // The target is stored first so that unbind can find it later. Each lookup below throws
        // with a message naming the field when its view cannot be found or cast.
        this.target = target;

        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'mTvTitleTitle'", TextView.class);
        target.mRlBaseTittle = Utils.findRequiredViewAsType(source, R.id.rl_base_tittle, "field 'mRlBaseTittle'", RelativeLayout.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mIvClearSearchResult = Utils.findRequiredViewAsType(source, R.id.iv_clear_search_result, "field 'mIvClearSearchResult'", ImageView.class);
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        target.mLlEditHeader = Utils.findRequiredViewAsType(source, R.id.ll_edit_header, "field 'mLlEditHeader'", LinearLayout.class);
        target.mRlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'mRlvContent'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.mTvCreateTopic = Utils.findRequiredViewAsType(source, R.id.tv_create_topic, "field 'mTvCreateTopic'", TextView.class);
        target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target reference is nulled before the fields, so a second unbind throws instead of
        // running again. After this, all eleven view fields of the activity are null and must not
        // be used.
        SelectTopicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvTitleTitle = null;
        target.mRlBaseTittle = null;
        target.mEtSearch = null;
        target.mIvClearSearchResult = null;
        target.mTvCancel = null;
        target.mLlEditHeader = null;
        target.mRlvContent = null;
        target.mSmartRefresh = null;
        target.mTvCreateTopic = null;
        target.mLlContainer = null;
    }
}
