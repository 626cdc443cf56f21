/*
 * Linear layout manager whose canScrollVertically always returns false, so a RecyclerView using it
 * never scrolls vertically on its own.
 */
package app.adapter.click;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralnorio.shengchat.component.adapter.AdapterDynamicY;

/**
 * Only the context reaches the LinearLayoutManager constructor.
 */
public class DynamicNonScrollLayoutManager extends LinearLayoutManager {

    public DynamicNonScrollLayoutManager(AdapterDynamicY.ViewHolder holder, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
