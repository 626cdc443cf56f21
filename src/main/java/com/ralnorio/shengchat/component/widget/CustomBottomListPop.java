/*
 * Shows a bottom sheet with a vertical list and a cancel button, and turns a tap on a list row
 * into a position callback. onCreate builds the list with an empty adapter and registers this
 * popup as the adapter's item listener. Row taps therefore arrive in onItemClick, which passes the
 * position to onCustomBottomListClickListener and then closes the sheet.
 */
package com.ralnorio.shengchat.component.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.adapter.AdapterCustomBottomListPop;

import app.base.PositionCallback;
import app.ui.popup.BottomListCloseListener;

import java.util.Arrays;

public class CustomBottomListPop extends BottomPopupView implements AdapterCustomBottomListPop.OnItemClickListener {

    public PositionCallback onCustomBottomListClickListener;

    public AdapterCustomBottomListPop adapter;

    public TextView cancelView;
    public RecyclerView recyclerView;

    @Override
    public void onCreate() {
        cancelView = findViewById(R.id.tv_cancle);
        recyclerView = findViewById(R.id.rv);

        adapter = new AdapterCustomBottomListPop(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The adapter starts with an empty list, and this class adds no rows of its own.
        adapter.clearOldToAddNew(Arrays.asList());
        adapter.listener = this;

        cancelView.setOnClickListener(new BottomListCloseListener(this));

    }

    @Override
    public int getMaxHeight() {
        // Uses the view's current height as the cap, which is 0 until the view has been laid out
        // once.
        return getHeight();
    }

    @Override
    public void onItemClick(int position) {
        // The listener is read into a local once. With no listener set, a tap does nothing and the
        // sheet stays open.
        PositionCallback onCustomBottomListClickListener = this.onCustomBottomListClickListener;
        if (onCustomBottomListClickListener != null) {
            onCustomBottomListClickListener.onPosition(position);
            dismiss();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_custom_bottom_list;
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onShow() {

    }

    public PositionCallback getOnCustomBottomListClickListener() {
        return onCustomBottomListClickListener;
    }

    public void setOnCustomBottomListClickListener(PositionCallback onCustomBottomListClickListener) {
        this.onCustomBottomListClickListener = onCustomBottomListClickListener;
    }

    public CustomBottomListPop(Context context) {
        super(context);
    }
}
