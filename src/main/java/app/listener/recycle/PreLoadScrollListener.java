/*
 * Prefetches the next page of a list screen while the user scrolls. After each scroll it finds the
 * last visible row. Once that row is within pageIndex rows of the end and no load is running, it
 * sets loadingMore and calls loadNextPage on the activity.
 */
package app.listener.recycle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnorio.shengchat.component.activity.base.BasePreLoadRecycleActivity;

public class PreLoadScrollListener extends RecyclerView.OnScrollListener {


    public final BasePreLoadRecycleActivity activity;
    public final LinearLayoutManager layoutManager;

    public PreLoadScrollListener(BasePreLoadRecycleActivity activity, LinearLayoutManager layoutManager) {
        super();
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        // start loading the next page a few items before the end is reached
        if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition >= layoutManager.getItemCount() - 1 - activity.pageIndex) {
            if (!activity.loadingMore) {
                // loadingMore is set before loadNextPage, so further scroll events during the load
                // do not start another. This listener never clears the flag, so the next prefetch
                // waits until other code resets it.
                activity.loadingMore = true;
                activity.loadNextPage();
            }
        }
    }
}
