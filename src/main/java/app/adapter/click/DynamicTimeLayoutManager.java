/*
 * Lays rows out as a plain vertical list but reports vertical scrolling as off, so a RecyclerView
 * using it does not scroll vertically by itself.
 */
package app.adapter.click;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralnorio.shengchat.component.adapter.AdapterDynamicByTime;

public class DynamicTimeLayoutManager extends LinearLayoutManager {
    public DynamicTimeLayoutManager(AdapterDynamicByTime.ViewHolder holder, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
