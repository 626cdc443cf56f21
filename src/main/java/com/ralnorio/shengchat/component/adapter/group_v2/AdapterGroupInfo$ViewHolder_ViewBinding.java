package com.ralnorio.shengchat.component.adapter.group_v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import e.c.c_2;

/**
 * Binds the three views of AdapterGroupInfo.ViewHolder. ButterKnife finds this class by the
 * holder's binary name plus "_ViewBinding".
 */
public class AdapterGroupInfo$ViewHolder_ViewBinding implements Unbinder {
    public AdapterGroupInfo.ViewHolder target;

    public AdapterGroupInfo$ViewHolder_ViewBinding(AdapterGroupInfo.ViewHolder target, View source) {
        this.target = target;

        target.mIvHead = c_2.b(
                source, R.id.iv_head, "field 'mIvHead'", ImageView.class);

        target.mTvName = c_2.b(
                source, R.id.tv_name, "field 'mTvName'", TextView.class);

        target.mTvNum = c_2.b(
                source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterGroupInfo.ViewHolder target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the holder's references to the row's views.
        target.mIvHead = null;
        target.mTvName = null;
        target.mTvNum = null;
    }
}
