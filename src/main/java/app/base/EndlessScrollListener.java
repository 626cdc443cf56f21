/*
 * Detects when a RecyclerView driven by a LinearLayoutManager nears the end of its items and asks
 * the subclass for the next page. A load counts as pending until the item count grows past the
 * last total, so each page is requested once. onPositionChanged reports the first visible position
 * on every scroll.
 */
package app.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public int previousTotal = 0;
    public boolean loading = true;
    public int visibleThreshold = 5;
    public int firstVisibleItem, visibleItemCount, totalItemCount;

    public int currentPage = 1;

    public final LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * currentPage is kept, so paging goes on from its current number.
     */
    public void reset() {
        previousTotal = 0;
        loading = true;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);

        visibleItemCount = view.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // Example: with 20 items, 5 on screen and the first visible at 10, 15 <= 15, so page 2 is
        // requested.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
            currentPage++;
            loading = true;
            onLoadMore(currentPage);
        }

        onPositionChanged(firstVisibleItem);
    }

    public void onPositionChanged(int firstVisibleItemPos){

    }

    public abstract void onLoadMore(int page);
}
