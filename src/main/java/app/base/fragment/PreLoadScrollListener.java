package app.base.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnorio.shengchat.component.fragment.base.BasePreLoadRecyclerFragment;

/**
 * Asks for the next page when the last visible item is within preLoadOffset rows of the end. For
 * example, 20 items with offset 3 trigger from position 16 on.
 */
public class PreLoadScrollListener extends RecyclerView.OnScrollListener {
    public final BasePreLoadRecyclerFragment fragment;
    public final LinearLayoutManager layoutManager;

    public PreLoadScrollListener(BasePreLoadRecyclerFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        int count = layoutManager.getItemCount();
        if (lastPosition != RecyclerView.NO_POSITION && lastPosition >= (count - 1 - fragment.preLoadOffset)) {
            if (!fragment.isLoading) {
                // Set before loadNextPage so later scroll events near the end don't start
                // a second load. The fragment must clear it when loading ends.
                fragment.isLoading = true;
                fragment.loadNextPage();
            }
        }
    }
}
