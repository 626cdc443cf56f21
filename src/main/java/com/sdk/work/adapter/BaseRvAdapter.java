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
    public void addItemList(List<? extends T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int start = mItems.size();
        mItems.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /**
     * Appends the items after those shown (callers pass a whole page).
     */
    public void addItem(List<? extends T> items) {
        addItemList(items);
    }

    /**
     * Subclasses bind their holders and call this first; it only wires the row tap to the item
     * click listener, when one is set.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos >= 0 && pos < mItems.size()) {
                    onItemClickListener.onItemClick(holder, mItems.get(pos), pos);
                }
            });
        }
    }

    public OnItemClickListener<T> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Told of a tap on a row, with its holder, its item and its position.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(RecyclerView.ViewHolder holder, T item, int position);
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
     * Empties the list and redraws.
     */
    public void clearItem() {
        mItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the items with the given ones and redraws.
     */
    public void clearOldToAddNew(List<? extends T> items) {
        if (items != mItems) {
            mItems.clear();
            if (items != null) {
                mItems.addAll(items);
            }
        }
        notifyDataSetChanged();
    }
}
