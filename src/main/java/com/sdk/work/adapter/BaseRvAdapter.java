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

    public List<T> getItemDatas() {
        return mItems;
    }

    public void addItem(T item) {
        mItems.add(item);
        notifyItemInserted(mItems.size() - 1);
    }

    public void addItem(int position, T item) {
        mItems.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Appends the items after those shown.
     */
    public void addItemList(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int start = mItems.size();
        mItems.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void removeItem(int position) {
        if (position >= 0 && position < mItems.size()) {
            mItems.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void removeItem(T item) {
        removeItem(mItems.indexOf(item));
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
