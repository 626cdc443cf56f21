package com.sdk.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items; subclasses make and bind the holders.
 */
public abstract class BaseRvAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context mContext;
    public LayoutInflater mInflater;
    public List<T> mItems;

    public BaseRvAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    public BaseRvAdapter(Context context, List<T> items) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mItems = items != null ? items : new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Replaces the items with the given ones and redraws.
     */
    public void clearOldToAddNew(List<T> items) {
        if (items != mItems) {
            mItems.clear();
            if (items != null) {
                mItems.addAll(items);
            }
        }
        notifyDataSetChanged();
    }
}
