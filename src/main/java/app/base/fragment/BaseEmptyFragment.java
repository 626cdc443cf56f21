/*
 * Inflates the subclass's layout, binds it with ButterKnife, registers for events while started if
 * asked to, and builds an empty-state view when the fragment attaches. onAttach stores the
 * context, then sets up emptyContainer, emptyImage and emptyText. It either uses the inflated
 * placeholder directly or centres it inside a new FrameLayout. onCreateView inflates
 * getLayoutResId, onViewCreated binds views to it, and onDestroyView releases that binding.
 * finishRefreshLayout is a helper subclasses can call when a page request completes.
 */
package app.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.listener.recycle.PlaceHolderType;
import app.listener.recycle.PopupAlignment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdk.work.utils.EventHelper;

public abstract class BaseEmptyFragment extends Fragment {

    public Unbinder unbinder;
    /**
     * Read in both onStart and onStop. Set it to true before onStart, and keep it unchanged while
     * started, so that each registerEvent is paired with one unregisterEvent.
     */
    public boolean eventEnabled = false;
    public Context context;
    public ViewGroup emptyContainer;
    public ImageView emptyImage;
    public TextView emptyText;

    public abstract int getLayoutResId();

    /**
     * Ends whichever animation is running and reports which one. A header state means a
     * pull-to-refresh is finishing, so it returns true. Otherwise load-more is finished and it
     * returns false. A null layout also returns true.
     */
    public boolean finishRefreshLayout(SmartRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            boolean isRefreshing = refreshLayout.getState().isHeader;
            if (isRefreshing) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            return isRefreshing;
        }
        return true;
    }

    /**
     * Default of 0 for subclasses to override; nothing in this class reads it.
     */
    public int getPlaceholderMargin() {
        return 0;
    }

    public ViewGroup createEmptyView() {
        // Uses the context saved in onAttach, so it must not run before that. Inflating with a
        // null parent drops the root's XML layout params, so the caller supplies its own.
        ViewGroup emptyView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_common_empty_view, null);
        if (PlaceHolderType.PlaceHolderTypeNoNeedInsert == PlaceHolderType.PlaceHolderTypeInsertToView) {
            throw new IllegalArgumentException("PlaceHolderTypeNoNeedInsert type no need to inflate view");
        }
        return emptyView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (PlaceHolderType.PlaceHolderTypeNoNeedInsert == PlaceHolderType.PlaceHolderTypeInsertToView) {
            //填充
            emptyContainer = createEmptyView();
            emptyText = emptyContainer.findViewById(R.id.tv_empty_text);
            emptyImage = emptyContainer.findViewById(R.id.iv_empty_image);
            // An empty listener still makes the view clickable, so taps on the placeholder are
            // consumed instead of reaching views behind it.
            emptyContainer.setOnClickListener(v -> {
            });
        } else {
            //添加
            emptyContainer = new FrameLayout(context);
            ((FrameLayout) emptyContainer).setBackgroundColor(getResources().getColor(R.color.color_bg_empty));
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            PopupAlignment alignment = PopupAlignment.AlignmentCenter;
            // Centre gravity with wrap-content size puts the placeholder in the middle of the
            // FrameLayout.
            lp.gravity = Gravity.CENTER;
            ViewGroup emptyView = createEmptyView();
            emptyText = emptyView.findViewById(R.id.tv_empty_text);
            emptyImage = emptyView.findViewById(R.id.iv_empty_image);
            emptyContainer.addView(emptyView, lp);
            emptyView.setOnClickListener(v -> {
            });
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (eventEnabled) {
            EventHelper.registerEvent(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventEnabled) {
            EventHelper.unregisterEvent(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept in unbinder so onDestroyView can release the bound views; it stays null until a
        // view has been created.
        unbinder = ButterKnife.bind(this, view);

    }


}
