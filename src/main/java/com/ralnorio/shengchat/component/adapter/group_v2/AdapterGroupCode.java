/*
 * Shows a list of code strings as RecyclerView rows, each holding one tv_num TextView.
 * onCreateViewHolder inflates layout_item_group_code and the holder binds its view through
 * ButterKnife. onBindViewHolder then writes the row's string into that view and attaches a copy
 * listener built from the holder and the same string.
 */
package com.ralnorio.shengchat.component.adapter.group_v2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.sdk.work.adapter.BaseRvAdapter;

import app.ui.group.members.GroupCodeCopyListener;

import java.util.List;

public class AdapterGroupCode extends BaseRvAdapter<String> {

    public AdapterGroupCode(Context ctx, List<String> datas) {
        super(ctx, datas);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            String str = mItems.get(position);
            // A null or empty string clears the text, so the row shows nothing.
            if (!TextUtils.isEmpty(str)) {
                viewHolder.mTvNum.setText(str);
            } else {
                viewHolder.mTvNum.setText("");
            }
            // A new listener is set on every bind, replacing the one left by the holder's previous
            // row, so a recycled row acts on its current string, which may be null or empty here.
            viewHolder.mTvNum.setOnClickListener(new GroupCodeCopyListener(viewHolder, str));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_group_code, parent, false);
        return new ViewHolder(convertView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_num)
        public TextView mTvNum;

        public ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }

}
