package app.base.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * A fragment whose data source (its presenter) is made on first use by loadData, and which can
 * lay the common empty state over its own view.
 */
public abstract class BaseListDataFragment<T> extends BaseEmptyFragment {
    public T data;

    public abstract T loadData();

    public T getData() {
        if (data == null) {
            data = loadData();
        }
        return data;
    }

    /**
     * Shows the empty state over the fragment's view, getPlaceholderMargin below its top. A
     * non-positive image id keeps the image already shown.
     */
    public void showEmptyView(int imageRes, String text) {
        if (emptyContainer == null) {
            return;
        }
        if (imageRes > 0) {
            emptyImage.setImageResource(imageRes);
        }
        emptyText.setText(text);
        View root = getView();
        if (emptyContainer.getParent() == null && (root instanceof FrameLayout || root instanceof RelativeLayout)) {
            ViewGroup.MarginLayoutParams lp = root instanceof FrameLayout
                    ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    : new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.topMargin = getPlaceholderMargin();
            ((ViewGroup) root).addView(emptyContainer, lp);
        }
        emptyContainer.setVisibility(View.VISIBLE);
    }

    public void hideEmptyView() {
        if (emptyContainer != null) {
            emptyContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        data = null;
        super.onDestroy();
    }
}
