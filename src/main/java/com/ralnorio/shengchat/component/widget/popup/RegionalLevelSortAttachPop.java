package com.ralnorio.shengchat.component.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.adapter.region.AdapterRegionType;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.SortBean;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import com.lxj.xpopup.animator.PopupAnimator;
import app.popup.listener.RegionalLevelSortCloseListener;
import app.popup.listener.RegionalLevelSortObserver;
import app.popup.listener.RegionalLevelSortSelectListener;
import app.network.NetworkClient;
import app.network.api.HomeApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-list popup of sort options loaded over the network. mark follows the current selection,
 * and initialMark keeps the value given at construction.
 */
@SuppressLint("ViewConstructor")
public class RegionalLevelSortAttachPop extends AttachPopupView {
    public RecyclerView recyclerView;
    public String mark;//mark
    /**
     * initialMark never changes after construction. The request in onCreate() uses it even after setMark
     * has replaced mark.
     */
    public String initialMark;//mark
    public String level;//level
    public AdapterRegionType adapter;
    public final List<SortBean> sortBeans = new ArrayList<>();

    public OnRegionalLevelSortListener listener;

    public RegionalLevelSortAttachPop(Context context, String mark, String level) {
        super(context);
        this.mark = mark;
        this.level = level;
        this.initialMark = mark;
    }

    public String getLevel() {
        return level;
    }

    public String getMark() {
        return mark;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_regional_level_type;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return null;
    }

    @Override
    public int getPopupWidth() {
        return ScreenUtil.getScreenWidth(getContext());
    }


    @Override
    public void onCreate() {
        recyclerView = findViewById(R.id.rlv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new AdapterRegionType(getContext(), sortBeans);
        // The highlighted selection starts from the mark passed to the constructor.
        adapter.selectedMark = mark;
        adapter.listener = new RegionalLevelSortSelectListener(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        findViewById(R.id.view_bottom).setOnClickListener(new RegionalLevelSortCloseListener(this));

        // The request is sent each time onCreate() runs, after the adapter and its listener are in place.
        NetworkClient.subscribeOnMain(NetworkClient.createService(HomeApi.class)
                .getFacilityCategories(initialMark, level), new RegionalLevelSortObserver(this, getContext()));
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * Can be called before onCreate(). The adapter is null then, so only the field is stored, and it is
     * applied when the adapter is created.
     */
    public void setMark(String mark) {
        this.mark = mark;
        if (adapter != null) {
            adapter.selectedMark = mark;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only stores the value. The request in onCreate() reads level, so a change affects it only if made
     * before onCreate() runs.
     */
    public void setLevel(String level) {
        this.level = level;
    }

    public void setOnReginalLevelConfirmListener(OnRegionalLevelSortListener listener) {
        this.listener = listener;
    }

    public interface OnRegionalLevelSortListener {
        void onConfirm(SortBean item);

        void onDismiss();
    }

}
