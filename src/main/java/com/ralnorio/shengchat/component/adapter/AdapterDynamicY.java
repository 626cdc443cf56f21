/*
 * Shows a list in which an entry whose year is "today" becomes a publish row and every other entry
 * becomes a labelled row with its own nested list. Each bind of a labelled row builds a fresh
 * AdapterDynamicD, copies the three mode fields into it, and loads it with that entry's
 * getY_list(). The mode setters only store values and call notifyDataSetChanged, so new modes
 * reach the nested adapters through that rebinding.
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
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanMyDynamicY;
import com.sdk.work.adapter.BaseRvAdapter;

import androidx.recyclerview.widget.SimpleItemAnimator;

import app.adapter.click.DynamicNonScrollLayoutManager;
import app.adapter.click.DynamicYPublishClickListener;

public class AdapterDynamicY extends BaseRvAdapter<BeanMyDynamicY> {

    /**
     * Replaced on every labelled-row bind, so it refers to the nested adapter of whichever row was
     * bound last.
     */
    public AdapterDynamicD dayAdapter;

    /**
     * Copied into each nested adapter's allSelected and editMode fields when a row binds; changing
     * them has no visible effect until a rebind.
     */
    private boolean selectMode, editMode;
    /**
     * Passed through unchanged to the nested adapter; this class never inspects it.
     */
    private int displayMode;

    public AdapterDynamicY(Context context) {
        super(context);
    }


    /**
     * Applies the mode to the nested adapter of every year row by rebinding all rows.
     */
    public void setSelectMode(boolean state) {
        selectMode = state;
        notifyDataSetChanged();
    }

    /**
     * Applies the batch mode to the nested adapter of every year row by rebinding all rows.
     */
    public void setEditMode(boolean editMode, int displayMode) {
        this.editMode = editMode;
        this.displayMode = displayMode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // An exact, case-sensitive match on "today"; a null year would throw here.
        if (mItems.get(position).getYear().equals("today")) {
            return 9999;
        }
        return 10001;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder h = (ViewHolder) holder;
            BeanMyDynamicY item = mItems.get(position);
            h.tvYear.setText(item.getYear());
            // A new nested adapter is created on every bind, so whatever the previous one held is
            // discarded when this row rebinds, for example after setSelectMode.
            dayAdapter = new AdapterDynamicD(mContext);
            dayAdapter.allSelected = selectMode;
            dayAdapter.editMode = editMode;
            dayAdapter.displayMode = displayMode;
            DynamicNonScrollLayoutManager lm =
                    new DynamicNonScrollLayoutManager(h, mContext);
            // The nested list's item animator must be a SimpleItemAnimator, or the cast after this line throws.
            h.rv.setLayoutManager(lm);
            ((SimpleItemAnimator) (h.rv.getItemAnimator())).setSupportsChangeAnimations(false);
            h.rv.setAdapter(dayAdapter);
            // The mode fields are set above before this call loads the items, so the nested rows
            // bind with the current modes.
            dayAdapter.clearOldToAddNew(item.getY_list());
        } else if (holder instanceof TodayHolder) {
            final TodayHolder h = (TodayHolder) holder;
            BeanMyDynamicY item = mItems.get(position);
            // Only a click listener is attached; nothing from the entry is displayed on this row.
            h.rlPublish.setOnClickListener(new DynamicYPublishClickListener(h));
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 9999 must match the code returned for "today" entries; any other code gets the
        // labelled-row layout.
        if (viewType == 9999) {
            return new TodayHolder(
                    LayoutInflater.from(mContext).inflate(R.layout.layout_item_dynamic_today, parent, false));
        } else {
            return new ViewHolder(
                    LayoutInflater.from(mContext).inflate(R.layout.layout_item_dynamic_y, parent, false));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv)
        public RecyclerView rv;
        @BindView(R.id.tv_year)
        public TextView tvYear;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class TodayHolder extends RecyclerView.ViewHolder {
        /**
         * Lets code that receives only this holder reach the enclosing adapter.
         */
        public final AdapterDynamicY adapter = AdapterDynamicY.this;
        @BindView(R.id.rl_publish)
        public View rlPublish;

        public TodayHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
