/*
 * Shows titled groups, each with its own nested list of fans or follows. Each bind sets the group
 * title from getKey() and builds a fresh AdapterFansAndFollow with its own layout manager on the
 * row's nested RecyclerView. It then fills that adapter with the group's getList().
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.fans.BeanFansAndFollowWrap;
import com.sdk.work.adapter.BaseRvAdapter;

import androidx.recyclerview.widget.SimpleItemAnimator;

import app.adapter.click.FansFollowGroupLayoutManager;

public class AdapterFansAndFollowGroup extends BaseRvAdapter<BeanFansAndFollowWrap> {

    /**
     * Overwritten on each row bind, so it holds the nested adapter of the row bound most recently,
     * not one per group.
     */
    public AdapterFansAndFollow fansAdapter;

    public AdapterFansAndFollowGroup(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder h = (ViewHolder) holder;
            BeanFansAndFollowWrap item = mItems.get(position);
            h.tvTitle.setText(item.getKey());
            // A fresh nested adapter per bind keeps a recycled row from showing the previous
            // group's members.
            fansAdapter = new AdapterFansAndFollow(mContext);
            FansFollowGroupLayoutManager lm =
                    new FansFollowGroupLayoutManager(h, mContext);
            // The list's item animator must be a SimpleItemAnimator for the cast after this line to succeed.
            h.rv.setLayoutManager(lm);
            ((SimpleItemAnimator) (h.rv.getItemAnimator())).setSupportsChangeAnimations(false);
            h.rv.setAdapter(fansAdapter);
            // Items are loaded only after the adapter is attached, through BaseRvAdapter's
            // clearOldToAddNew.
            fansAdapter.clearOldToAddNew(item.getList());
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, so viewType is not consulted.
        return new ViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.layout_item_fans_and_follow_group, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.rv)
        public RecyclerView rv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
