/*
 * Attaches a full-width single-list popup of facility categories. onCreate() binds the list to an
 * adapter over the categories list and preselects the current mark. Each onShow() sends the
 * category request, and its result goes to RegionalLevelTypeObserver, which is given this popup.
 * Item selection and the bottom close area are handled by listener classes that also receive this
 * popup. Dismissal is forwarded to the optional OnRegionalLevelTypeListener.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.adapter.region.AdapterRegionType;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacilityCategoryList;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import com.lxj.xpopup.animator.PopupAnimator;
import app.popup.listener.RegionalLevelTypeCloseListener;
import app.popup.listener.RegionalLevelTypeObserver;
import app.popup.listener.RegionalLevelTypeSelectListener;
import app.network.NetworkClient;
import app.network.api.HomeApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-list popup of facility categories. Unlike the sort popup, its request is sent from onShow()
 * instead of onCreate().
 */
@SuppressLint("ViewConstructor")
public class RegionalLevelTypeAttachPop extends AttachPopupView {
    public RecyclerView recyclerView;
    public String mark;//mark
    /**
     * Holds the constructor's mark and is not changed by setMark(), so it keeps the first value
     * after mark is replaced.
     */
    public String initialMark;//mark
    public String level;//level
    public AdapterRegionType adapter;
    /**
     * The adapter is built on this same list object, so its contents must be changed in place for
     * the list to show them.
     */
    public final List<BeanFacilityCategoryList.ListBean.CategoryBean> categories = new ArrayList<>();

    public OnRegionalLevelTypeListener listener;

    public RegionalLevelTypeAttachPop(Context context, String mark, String level) {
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

    /**
     * Matches getPopupWidth() by reporting the screen width as the minimum width as well.
     */
    @Override
    public int getMinimumWidth() {
        return ScreenUtil.getScreenWidth(getContext());
    }

    /**
     * The adapter is built over categories with the current mark as its selection; the list shows
     * nothing until categories is filled.
     */
    @Override
    public void onCreate() {
        recyclerView = findViewById(R.id.rlv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new AdapterRegionType(getContext(), categories);
        adapter.selectedMark = mark;
        adapter.listener = new RegionalLevelTypeSelectListener(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        findViewById(R.id.view_bottom).setOnClickListener(new RegionalLevelTypeCloseListener(this));
    }

    /**
     * super.onDismiss() runs before the optional listener is notified.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onShow() {
        // The request always uses the literal "nearby" together with the current level; mark and
        // initialMark are not sent. A setLevel call made before onShow() runs changes which categories
        // are requested.
        NetworkClient.subscribeOnMain(NetworkClient.createService(HomeApi.class)
                .getFacilityCategories("nearby", level), new RegionalLevelTypeObserver(this, getContext()));
    }

    /**
     * Can be called before onCreate(). The adapter is null then, so only the field is stored until the
     * adapter is created.
     */
    public void setMark(String mark) {
        this.mark = mark;
        if (adapter != null) {
            adapter.selectedMark = mark;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only stores the value; it does not touch the adapter or send a request.
     */
    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Replaces any previous listener; null turns off dismiss forwarding.
     */
    public void setOnReginalLevelConfirmListener(OnRegionalLevelTypeListener listener) {
        this.listener = listener;
    }

    public interface OnRegionalLevelTypeListener {
        void onConfirm(BeanFacilityCategoryList.ListBean.CategoryBean item);

        void onDismiss();
    }

}
