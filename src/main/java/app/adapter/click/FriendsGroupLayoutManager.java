/*
 * Shows friend-group rows as a vertical list but reports vertical scrolling as off, so the
 * RecyclerView does not scroll vertically by itself.
 */
package app.adapter.click;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralnorio.shengchat.component.adapter.AdapterMyFriendsGroup;

public class FriendsGroupLayoutManager extends LinearLayoutManager {
    public FriendsGroupLayoutManager(AdapterMyFriendsGroup.ViewHolder holder, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
