/*
 * Splits the input panel's extra actions into ViewPager pages of eight. Each page is a four-column
 * GridView, so two rows of four. The grid's tag holds its page index, and a tap maps the grid
 * position back to an index in actions. Because getItemPosition returns POSITION_NONE, every page
 * is rebuilt on a data change.
 */
package app.chat.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tencent.qcloud.tim.uikit.modules.chat.base.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.ActionsGridViewAdapter;

import java.util.ArrayList;
import java.util.List;

// 输入面板加号展开后底部面板内容适配器
public class MoreActionPagerAdapter extends PagerAdapter {

    public final int pageCount;
    public final List<InputMoreActionUnit> actions;
    public final Context context;
    public final ViewPager pager;
    public MoreActionPagerAdapter(ViewPager viewPager, List<InputMoreActionUnit> list) {
        context = viewPager.getContext();
        // Copies the list, so later changes to the caller's list do not change pages.
        actions = new ArrayList<>(list);
        pager = viewPager;
        // Ceiling division by 8; 10 actions give (10+7)/8 = 2 pages, and 0 actions give 0 pages.
        pageCount = (list.size() + 8 - 1) / 8;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The end index is capped at the list size; with 10 actions, page 1 covers indices 8 to 9.
        int endPosition = (position + 1) * 8;
        if (endPosition > actions.size()) {
            endPosition = actions.size();
        }
        List<InputMoreActionUnit> list = actions.subList(position * 8,endPosition);
        GridView gridView = new GridView(context);

        ActionsGridViewAdapter adapter = new ActionsGridViewAdapter(context, list);
        gridView.setAdapter(adapter);
        gridView.setNumColumns(4);
        // The page index is kept on the view so the click handler can rebuild the absolute index.
        gridView.setTag(position);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // E.g. position 1 on page 1 maps to 1 + 1*8 = 9.
                position = position + (Integer) parent.getTag() * 8;
                // Every action must have a non-null click listener.
                actions.get(position).getOnClickListener().onClick();
            }
        });
        container.addView(gridView);
        return gridView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager drop and recreate every page whenever notifyDataSetChanged
        // is called.
        return PagerAdapter.POSITION_NONE;
    }
}
