/*
 * Supplies a ViewPager with ready-made fragments and tab titles from two parallel collections held
 * in public fields. The titles give the labels and the fragments give the page content.
 */
package app.adapter.click;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The page count comes from titles. fragments needs at least as many entries, or getItem(position)
 * throws IndexOutOfBoundsException.
 */
public class FragmentTabPagerAdapter extends FragmentPagerAdapter {
    /**
     * Entry i must belong to titles[i], because getItem and getPageTitle index both collections
     * with the same position.
     */
    public List<Fragment> fragments;
    public String[] titles;

    public FragmentTabPagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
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

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }


    @Override
    public Parcelable saveState() {
        // Returning null gives the pager no adapter state to save, so nothing from this adapter is
        // restored when the pager is recreated.
        return null;
    }
}
