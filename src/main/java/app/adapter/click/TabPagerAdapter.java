/*
 * Pairs tab titles with search result fragments for a ViewPager. Each position maps to
 * fragments.get(position) for content and titles[position] for its label.
 */
package app.adapter.click;

import androidx.fragment.app.Fragment;

import app.search.result.SearchResultBase;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The page count comes from titles. fragments needs at least as many entries, or getItem(position)
 * throws IndexOutOfBoundsException.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * getItem returns these entries as Fragment, so SearchResultBase must be a Fragment subclass.
     */
    public List<SearchResultBase> fragments;
    public String[] titles;

    public TabPagerAdapter(FragmentManager fm, String[] titles, List<SearchResultBase> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
