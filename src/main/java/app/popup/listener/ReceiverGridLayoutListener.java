/*
 * Builds the share-confirm popup's receiver grid once its container has a width. On the first
 * pre-draw it records the width, gets a column count from fitCount, and wires a GridLayoutManager
 * and a member adapter that share that column count and width.
 */
package app.popup.listener;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.adapter.group_v2.AdapterGroupSelectedMember;
import com.ralnorio.shengchat.component.widget.popup.ShareConfirmReceiverPop;

/**
 * 发送列表
 */
public class ReceiverGridLayoutListener implements ViewTreeObserver.OnPreDrawListener {
    public final ShareConfirmReceiverPop popup;
    public final View view;

    public ReceiverGridLayoutListener(ShareConfirmReceiverPop popup, View view) {
        this.popup = popup;
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        // The listener is removed first so the grid is built only once. Later frames draw without
        // repeating this step.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        popup.containerWidth = view.getWidth();

        // This one count sets both the grid's span and the adapter's selectedCount, so item sizing
        // matches the columns.
        int selectedCount = popup.fitCount(6);
        popup.receiverList = (RecyclerView) popup.findViewById(R.id.rv_receiver);
        GridLayoutManager layoutManager = new GridLayoutManager(popup.getContext(), selectedCount);
        popup.receiverList.setLayoutManager(layoutManager);
        AdapterGroupSelectedMember adapterGroupSelectedMember = new AdapterGroupSelectedMember(popup.getContext(), popup.receivers);
        adapterGroupSelectedMember.selectedCount = selectedCount;
        adapterGroupSelectedMember.containerWidth = popup.containerWidth;
        popup.receiverList.setAdapter(adapterGroupSelectedMember);
        // Returning true lets the current frame draw; returning false would cancel it.
        return true;
    }
}
