/*
 * Shows code strings as RecyclerView rows for the popup layout layout_item_group_code_pop, one
 * tv_num TextView per row. onCreateViewHolder inflates the row and the holder binds it through
 * ButterKnife, then onBindViewHolder writes the string. Rows carry no click handling.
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

import java.util.List;

public class AdapterGroupCodePop extends BaseRvAdapter<String> {

    public AdapterGroupCodePop(Context ctx, List<String> datas) {
        super(ctx, datas);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            String str = mItems.get(position);
            // A null or empty string leaves the text as it was, so a recycled holder goes on
            // showing the code of the row it last displayed.
            if (!TextUtils.isEmpty(str)) {
                viewHolder.mTvNum.setText(str);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_group_code_pop, parent, false);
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
