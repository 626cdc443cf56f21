/*
 * Handles like taps on dynamic items by sending a praise request with the item's id through the
 * fragment's PraisePresenter.
 */
package app.topic.dynamic;

import com.ralnorio.shengchat.component.adapter.AdapterNearByDynamic;
import com.ralnorio.shengchat.component.fragment.topic.DynamicChildFragment;

import app.ui.presenter.PraisePresenter;

public class DynamicLikeListener implements AdapterNearByDynamic.OnItemSelectedListener {
    public final DynamicChildFragment fragment;

    public DynamicLikeListener(DynamicChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(String dynamicId) {
        // The presenter is created on the first tap and kept on the fragment, so later taps reuse
        // it.
        if (fragment.presenter == null) {
            fragment.presenter = new PraisePresenter(fragment);
        }
        fragment.presenter.praise(dynamicId, "likeDynamic");
    }
}
