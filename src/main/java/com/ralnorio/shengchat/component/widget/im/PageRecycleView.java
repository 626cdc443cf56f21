/*
 * A recycler view that asks a pluggable handler for the next page when scrolling stops with the
 * final item fully visible. The handler decides whether the list has ended and performs the load.
 * With no handler set, scrolling behaves as in the base view.
 */
package com.ralnorio.shengchat.component.widget.im;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PageRecycleView extends RecyclerView {
    /**
     * isListEnd receives the last fully visible position, and returning true suppresses
     * onLoadMore.
     */
    public interface LoadMoreHandler{
        public boolean isListEnd(int position);
        public void onLoadMore();
    }

    public LoadMoreHandler loadMoreHandler;

    public void setLoadMoreMessageHandler(LoadMoreHandler handler){
        loadMoreHandler = handler;
    }
    public PageRecycleView(Context context) {
        super(context);
    }

    public PageRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollStateChanged(int state) {
        //判断RecyclerView的状态
        super.onScrollStateChanged(state);
        if (loadMoreHandler != null) {
            if (state == SCROLL_STATE_IDLE) {
                // The cast assumes a LinearLayoutManager, so any other manager type throws a
                // ClassCastException here.
                LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
                layoutManager.findFirstCompletelyVisibleItemPosition();
                // For example, with 20 items, position 19 fully visible and isListEnd false,
                // onLoadMore runs once each time scrolling becomes idle.
                int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();

                // If the last item position is the last item in the list, load more data
                if (lastCompletelyVisibleItemPosition == getAdapter().getItemCount() - 1
                        && !loadMoreHandler.isListEnd(lastCompletelyVisibleItemPosition)) {
                    loadMoreHandler.onLoadMore();
                }
            }
        }
    }
}
