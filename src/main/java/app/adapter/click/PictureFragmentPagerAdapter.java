/*
 * Feeds a ViewPager one picture page per URL, with the page count equal to the URL list's size.
 * getItem builds a new DynamicPictureFragment each time and hands it the URL and the
 * finish-on-click flag through an arguments Bundle.
 */
package app.adapter.click;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralnorio.shengchat.component.fragment.dynamic.DynamicPictureFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PictureFragmentPagerAdapter extends FragmentPagerAdapter {
    public boolean needClickFinish;
    /**
     * The constructor replaces this empty list, so a null argument leaves the field null and
     * getCount throws.
     */
    public List<String> urls = new ArrayList<>();

    public PictureFragmentPagerAdapter(FragmentManager fm, List<String> urls, boolean needClickFinish) {
        super(fm);
        this.urls = urls;
        this.needClickFinish = needClickFinish;
    }

    @Override
    public Fragment getItem(int position) {
        String url = urls.get(position);
        boolean clickFinish = needClickFinish;
        Fragment fragment = new DynamicPictureFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones DynamicPictureFragment reads. Values in arguments survive
        // fragment recreation, which constructor parameters would not.
        bundle.putString("key_img_url", url);
        bundle.putBoolean("key_need_click_finish", clickFinish);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
