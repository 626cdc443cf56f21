/*
 * LinearLayoutManager whose canScrollVertically always returns false, which stops vertical
 * scrolling by the RecyclerView that uses it.
 */
package app.main.listener;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralnorio.shengchat.component.fragment.main.HomeFragmentV2;

public class HomeNoScrollLinearManager extends LinearLayoutManager {

    public HomeNoScrollLinearManager(HomeFragmentV2 fragment, Context context) {
        super(context);

    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
