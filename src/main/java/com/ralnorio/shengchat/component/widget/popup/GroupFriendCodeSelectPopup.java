/*
 * Attached popup that lists the strings of R.array.arr_group_code_select in a vertical
 * RecyclerView and reports the index of the tapped row. onCreate builds the layout manager and an
 * AdapterGroupCodePop over that array. The adapter's item click calls the caller's
 * OnSelectedListener and then closes the popup. The index is the row's place in the resource
 * array, so callers must read it against that array's order.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.adapter.group_v2.AdapterGroupCodePop;
import com.sdk.work.adapter.BaseRvAdapter;

import java.util.Arrays;

public class GroupFriendCodeSelectPopup extends AttachPopupView {

    public RecyclerView recyclerView;

    public GroupFriendCodeSelectPopup.OnSelectedListener listener;

    public GroupFriendCodeSelectPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns the base background unchanged; this override adds no behavior of its own.
     */
    @Override
    public Drawable getBackground() {
        return super.getBackground();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_layout_group_code_select;
    }

    @Override
    public void onCreate() {
        recyclerView = findViewById(R.id.rlv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        String[] arr_group_code_select = getResources().getStringArray(R.array.arr_group_code_select);
        // Arrays.asList gives a fixed-size list backed by the array, so the adapter's data cannot
        // grow or shrink through this list.
        BaseRvAdapter<String> adapter = new AdapterGroupCodePop(getContext(), Arrays.asList(arr_group_code_select));

        adapter.setOnItemClickListener((holder, s, position) -> {
            // The listener is called before dismiss(), and dismiss() runs whether or not a listener is set.
            if (listener != null) listener.onSelected(position);
            dismiss();
        });

        recyclerView.setAdapter(adapter);
    }

    public void setOnSelectedListener(GroupFriendCodeSelectPopup.OnSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * position is zero-based: tapping the first row sends 0, the third sends 2.
     */
    public interface OnSelectedListener {
        void onSelected(int position);
    }


}
