/*
 * Hosts three tabs of a topic page in a ViewPager. When roomType is 0 the tabs are chat-room
 * lists; otherwise they are post lists. Each tab is built with its own tab type plus the topic id,
 * area and sort key this fragment received. The tabs run under the child fragment manager through
 * FragmentTabPagerAdapter, take their titles from the title_topic11 array, and are linked to the
 * SlidingTabLayout. Page changes go to TopicGroupRoomPageListener. loadData returns null, and this
 * fragment sends no requests of its own.
 */
package com.ralnorio.shengchat.component.fragment.topic;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindArray;
import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.ViewPagerNoSlideTopic;

import app.adapter.click.FragmentTabPagerAdapter;
import app.base.fragment.BaseListDataFragment;
import app.topic.dynamic.TopicGroupRoomPageListener;
import app.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class TopicGroupRoomFragment
        extends BaseListDataFragment
{
    @BindView(R.id.tabLayout_result_bottom)
    public SlidingTabLayout mTabLayoutResultBottom;
    @BindView(R.id.vp_result_bottom)
    public ViewPagerNoSlideTopic mVpResultBottom;
    @BindArray(R.array.title_topic11)
    public String[] mTitleTexts;
    /**
     * Rebuilt in every onViewCreated; it is cleared first so that recreating the view does not add
     * the tabs twice.
     */
    public List<Fragment> pages = new ArrayList<>();
    public String topicId;
    public String area;
    public String sortKey;
    /**
     * 0 selects chat-room tabs; any other value selects post tabs.
     */
    public int roomType;


    public TopicGroupRoomFragment() {
    }

    public TopicGroupRoomFragment(String topicId,String area,String sortKey,int roomType) {
        this.topicId = topicId;
        this.area = area;
        this.sortKey = sortKey;
        this.roomType = roomType;
        // Kept as arguments too, so a fragment that the system recreates gets them back in onCreate.
        Bundle args = new Bundle();
        args.putStringArray("key_room_args", new String[]{topicId, area, sortKey});
        args.putInt("key_room_type", roomType);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // topicId, area and sortKey come back from the array in the order the constructor wrote
        // them; roomType is stored under its own key.
        String[] args = getArguments().getStringArray("key_room_args");
        topicId = args[0];
        area = args[1];
        sortKey = args[2];
        roomType = getArguments().getInt("key_room_type");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_topic_chat_room;
    }

    @Override
    public Object loadData() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pages.clear();
        if (roomType == 0) {
            pages.add(new GroupChildFragment("hot", topicId, area, sortKey));
            pages.add(new GroupChildFragment("latest", topicId, area, sortKey));
            pages.add(new GroupChildFragment("nearby", topicId, area, sortKey));
        }else {
            pages.add(new DynamicChildFragment("hot", topicId, area, sortKey));
            pages.add(new DynamicChildFragment("lastest", topicId, area, sortKey));
            pages.add(new DynamicChildFragment("nearby", topicId, area, sortKey));
        }
        FragmentTabPagerAdapter reviewPagerAdapter = new FragmentTabPagerAdapter(this.getChildFragmentManager(), mTitleTexts, pages);
        // With three pages, a limit of 3 keeps every tab alive. All three are created together,
        // and each one starts its own autoRefresh.
        this.mVpResultBottom.setOffscreenPageLimit(3);
        this.mVpResultBottom.setAdapter(reviewPagerAdapter);
        this.mTabLayoutResultBottom.setViewPager(this.mVpResultBottom);
        this.mVpResultBottom.addOnPageChangeListener(new TopicGroupRoomPageListener(this));
        // Only the first tab's title is made bold and 15 in size here; the null check skips this
        // when no title view exists at index 0.
        if (this.mTabLayoutResultBottom.getTitleView(0) != null) {
            this.mTabLayoutResultBottom.getTitleView(0).setTypeface(CommonUtils.getBoldTypeface());
            this.mTabLayoutResultBottom.getTitleView(0).setTextSize(15.0F);
        }
    }
}
