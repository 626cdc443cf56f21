package com.ralnorio.shengchat.component.fragment.main;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.fragment.message.MessageDynamicFragment;
import com.ralnorio.shengchat.component.fragment.message.MessageNoticeFragment;

import app.base.fragment.BaseEmptyFragment;
import app.main.listener.MessageNavPageListener;

/**
 * The message tab with its own navigation: chats, group notices and likes, one page each. The
 * navigation and the pages follow each other; a page's unread count is shown in its title.
 */
public class MessageFragmentV2 extends BaseEmptyFragment {

    public static final String[] TAB_TITLES = {"聊天", "群通知", "互动"};

    public ViewPager mVpMessage;
    public BottomNavigationView mNavMenu;
    /**
     * The checked navigation item; null until the first page change.
     */
    public MenuItem menuItem;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_message_v2;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mVpMessage = view.findViewById(R.id.vp_message);
        mNavMenu = view.findViewById(R.id.nav_message);

        Menu menu = mNavMenu.getMenu();
        for (int i = 0; i < TAB_TITLES.length; i++) {
            menu.add(Menu.NONE, i, i, TAB_TITLES[i]).setCheckable(true);
        }
        menu.getItem(0).setChecked(true);
        mNavMenu.setOnNavigationItemSelectedListener(item -> {
            mVpMessage.setCurrentItem(item.getItemId());
            return true;
        });

        mVpMessage.setOffscreenPageLimit(TAB_TITLES.length);
        mVpMessage.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (position == 1) {
                    return new MessageNoticeFragment();
                } else if (position == 2) {
                    return new MessageDynamicFragment();
                }
                return new MessageFragmentV3();
            }

            @Override
            public int getCount() {
                return TAB_TITLES.length;
            }
        });
        mVpMessage.addOnPageChangeListener(new MessageNavPageListener(this));
    }

    /**
     * Shows count after the title of the tab at index while show is set and count is above zero;
     * otherwise the plain title.
     */
    public void updateTabBadge(int index, int count, boolean show) {
        if (mNavMenu == null || index < 0 || index >= TAB_TITLES.length) {
            return;
        }
        MenuItem item = mNavMenu.getMenu().getItem(index);
        if (show && count > 0) {
            item.setTitle(TAB_TITLES[index] + "(" + (count > 99 ? "99+" : String.valueOf(count)) + ")");
        } else {
            item.setTitle(TAB_TITLES[index]);
        }
    }
}
