/*
 * Base for list fragments whose refresh layout has load-more switched off and whose list carries a
 * PreLoadScrollListener. After the view is created, it gives the list a vertical linear layout
 * manager and passes both this fragment and that manager to the listener; subclasses supply
 * loadNextPage.
 */
package com.ralnorio.shengchat.component.fragment.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.base.fragment.BaseListDataFragment;
import app.base.fragment.PreLoadScrollListener;

public abstract class BasePreLoadRecyclerFragment<T> extends BaseListDataFragment<T> {
    @BindView(R.id.smartLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv)
    public RecyclerView rv;

    public boolean isLoading;
    public int preLoadOffset = 5;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Turning off the refresh layout's own load-more leaves only pull-to-refresh on that
        // widget.
        smartRefreshLayout.setEnableLoadMore(false);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        lm.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(lm);
        rv.addOnScrollListener(new PreLoadScrollListener(this, lm));
    }

    public abstract void loadNextPage();
}
