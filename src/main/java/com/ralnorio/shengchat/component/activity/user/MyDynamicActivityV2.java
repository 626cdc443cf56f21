/*
 * Shows the user's own posts grouped in a paged, pull-to-refresh list and lets them delete several
 * at once or change their visibility. Loads go through DynamicPresenter. Its callbacks
 * showMyDynamics and showLoadError decide whether to replace or append, and they tell the refresh
 * layout whether more pages exist. actionMode is the shared state: 10000 is plain browsing, while
 * 10001, 10002 and 10003, set from the action popup, turn on a selection mode. In that mode
 * selectedIds is filled by the select-all toggle and by EventChooseDynamic events, and the bottom
 * button sends those ids to the presenter. updateModeUi runs after each change of actionMode so
 * the bottom bar, the refresh switches and the adapter match the mode.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.AdapterDynamicY;
import com.ralnorio.shengchat.component.widget.popup.MyDynamicActionPopup;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanMyDynamicData;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanMyDynamicY;
import com.ralnorio.shengchat.network.modle.event.EventChooseDynamic;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.common.util.CommonUtils;
import app.base.LifecycleCallback;
import app.presenter.user.DynamicPresenter;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, the refresh layout's listener and the action popup's listener, so
 * all three report back into the same fields below.
 */
public class MyDynamicActivityV2 extends BaseRecycleActivity implements DynamicPresenter.DynamicView, OnRefreshLoadMoreListener, MyDynamicActionPopup.ActionListener {
    @BindView(R.id.tv_dynamic_num)
    public TextView tvDynamicNum;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.rl_bottom_action)
    public View rlBottomAction;
    @BindView(R.id.tv_action)
    public TextView tvAction;
    @BindView(R.id.iv_choose)
    public ImageView ivChoose;
    public AdapterDynamicY dynamicAdapter;
    /**
     * Last page merged into the list; load-more asks for page + 1 and the counter only advances
     * once that result arrives, while a refresh resets it to 1.
     */
    public int page = 1;
    /**
     * Tells showMyDynamics and showLoadError whether the pending load was a load-more (append) or
     * a refresh (replace); it is set just before each request.
     */
    public boolean loadingMore;
    /**
     * 10000 is browsing; 10001 is delete, 10002 is make private and 10003 is make public, set by
     * onDeleteClick, onPrivateClick and onPublicClick.
     */
    public int actionMode = 10000;
    /**
     * False while a refresh or load-more is pending and true again on success or error; the more
     * button only opens the popup when this is true. The first load in onCreate leaves it true.
     */
    public boolean dataReady = true;
    /**
     * Ids of the posts picked for the pending batch action, in pick order; updateModeUi clears it
     * whenever the mode returns to 10000.
     */
    public List<String> selectedIds = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyDynamicActivityV2.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_dynamic_v2);
        eventBusEnabled = true;
        // The refresh layout reports to this activity through OnRefreshLoadMoreListener, which onRefresh
        // and onLoadMore below implement.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        dynamicAdapter = new AdapterDynamicY(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        // The first request uses page 1 with loadingMore false, so its result takes the refresh
        // branch of showMyDynamics and replaces the list.
        rv.setAdapter(dynamicAdapter);
        ((DynamicPresenter) getPresenter()).loadMyDynamics(page);
    }

    @OnClick({R.id.iv_back, R.id.iv_more, R.id.tv_action, R.id.iv_choose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                // The popup opens only in browsing mode with no load pending; otherwise the tap
                // leaves edit mode, which also clears the selection and the select-all toggle.
                if (dataReady&&actionMode == 10000){
                    MyDynamicActionPopup myDynamicActionPopup=new MyDynamicActionPopup(this);
                    myDynamicActionPopup.setOnActionClickListener(this);
                    PopupInfo popupInfo=new PopupInfo();
                    popupInfo.atView=view;
                    popupInfo.hasShadowBg=false;
                    // The popup type follows the popup's own class: center and bottom popups keep
                    // their standard placement, and anything else is attached to the tapped more
                    // button set as atView.
                    if ((Object) myDynamicActionPopup instanceof CenterPopupView) {
                        popupInfo.popupType = PopupType.Center;
                        //居中相关
                    } else if ((Object) myDynamicActionPopup instanceof BottomPopupView) {
                        popupInfo.popupType = PopupType.Bottom;
                        //底部相关
                    } else {
                        popupInfo.popupType = PopupType.AttachView;
                        //附着相关
                    }
                    myDynamicActionPopup.popupInfo = popupInfo;
                    myDynamicActionPopup.show();
                }else {
                    actionMode = 10000;
                    updateModeUi();
                }
                break;
            case R.id.iv_choose:
                // Select-all toggle: turning it off drops every selected id, and turning it on
                // rebuilds the list from scratch, so ids picked one by one are not counted twice.
                if (ivChoose.isSelected()) {
                    ivChoose.setSelected(false);
                    dynamicAdapter.setSelectMode(false);
                    selectedIds.clear();
                    updateActionText();
                } else {
                    ivChoose.setSelected(true);
                    dynamicAdapter.setSelectMode(true);
                    selectedIds.clear();
                    // Delete mode (and browsing) takes every loaded post, while mode 10002 takes
                    // only posts with show_status 1 and mode 10003 only those with 4; e.g. loaded
                    // posts with statuses 1, 4, 1 in mode 10002 select two ids.
                    if (actionMode == 10000 || actionMode == 10001) {
                        for (int i = 0; i < dynamicAdapter.mItems.size(); i++) {
                            BeanMyDynamicY beanMyDynamicY = dynamicAdapter.mItems.get(i);
                            if (beanMyDynamicY != null && beanMyDynamicY.getY_list() != null) {
                                for (int j = 0; j < beanMyDynamicY.getY_list().size(); j++) {
                                    BeanDynamicList beanDynamicList = beanMyDynamicY.getY_list().get(j);
                                    selectedIds.add(beanDynamicList.getId());
                                }
                            }
                        }
                    } else if (actionMode == 10002) {
                        for (int i = 0; i < dynamicAdapter.mItems.size(); i++) {
                            BeanMyDynamicY beanMyDynamicY = dynamicAdapter.mItems.get(i);
                            if (beanMyDynamicY != null && beanMyDynamicY.getY_list() != null) {
                                for (int j = 0; j < beanMyDynamicY.getY_list().size(); j++) {
                                    BeanDynamicList beanDynamicList = beanMyDynamicY.getY_list().get(j);
                                    if (beanDynamicList.getShow_status() == 1) {
                                        selectedIds.add(beanDynamicList.getId());
                                    }
                                }
                            }
                        }
                    } else if (actionMode == 10003) {
                        for (int i = 0; i < dynamicAdapter.mItems.size(); i++) {
                            BeanMyDynamicY beanMyDynamicY = dynamicAdapter.mItems.get(i);
                            if (beanMyDynamicY != null && beanMyDynamicY.getY_list() != null) {
                                for (int j = 0; j < beanMyDynamicY.getY_list().size(); j++) {
                                    BeanDynamicList beanDynamicList = beanMyDynamicY.getY_list().get(j);
                                    if (beanDynamicList.getShow_status() == 4) {
                                        selectedIds.add(beanDynamicList.getId());
                                    }
                                }
                            }
                        }
                    }
                    // Refreshes the count on the bottom button; in mode 10000 updateActionText
                    // changes nothing.
                    updateActionText();
                }
                break;
            case R.id.tv_action:
                // Browsing mode has no batch action, so the button does nothing there.
                if (actionMode == 10000) return;
                if (actionMode == 10001) {
                    // The request is sent from the dialog's onCancel callback, and onConfirm does
                    // nothing.
                    CommonUtils.showCommonCenterPopupSimple(this, R.string.str_del_your_choose_dynamic, R.string.str_del_your_choose_done, R.string.str_del_your_choose_cancel
                            , new LifecycleCallback() {
                                @Override
                                public void onConfirm() {

                                }

                                @Override
                                public void onCancel() {
                                    // Ids are joined with commas and no trailing comma, e.g.
                                    // ["12","34","56"] gives "12,34,56"; an empty selection gives
                                    // "". The list is read inside onCancel, so it reflects
                                    // selectedIds at that moment, not when the dialog opened.
                                    StringBuilder stringBuilder = new StringBuilder();
                                    for (int i = 0; i < selectedIds.size(); i++) {
                                        stringBuilder.append(selectedIds.get(i));
                                        if (i != selectedIds.size() - 1) stringBuilder.append(",");
                                    }
                                    ((DynamicPresenter) getPresenter()).deleteDynamics(stringBuilder.toString());
                                }
                            });
                } else if (actionMode == 10002) {
                    // Same flow as delete, but the joined ids go to updateDynamicVisibility with
                    // "secret".
                    CommonUtils.showCommonCenterPopupSimple(this, R.string.str_private_your_choose_dynamic, R.string.str_del_your_choose_done, R.string.str_del_your_choose_cancel
                            , new LifecycleCallback() {
                                @Override
                                public void onConfirm() {

                                }

                                @Override
                                public void onCancel() {
                                    StringBuilder stringBuilder = new StringBuilder();
                                    for (int i = 0; i < selectedIds.size(); i++) {
                                        stringBuilder.append(selectedIds.get(i));
                                        if (i != selectedIds.size() - 1) stringBuilder.append(",");
                                    }
                                    ((DynamicPresenter) getPresenter()).updateDynamicVisibility(stringBuilder.toString(), "secret");
                                }
                            });
                } else if (actionMode == 10003) {
                    // Same flow again, with "open" passed to updateDynamicVisibility.
                    CommonUtils.showCommonCenterPopupSimple(this, R.string.str_public_your_choose_dynamic, R.string.str_del_your_choose_done, R.string.str_del_your_choose_cancel
                            , new LifecycleCallback() {
                                @Override
                                public void onConfirm() {

                                }

                                @Override
                                public void onCancel() {
                                    StringBuilder stringBuilder = new StringBuilder();
                                    for (int i = 0; i < selectedIds.size(); i++) {
                                        stringBuilder.append(selectedIds.get(i));
                                        if (i != selectedIds.size() - 1) stringBuilder.append(",");
                                    }
                                    ((DynamicPresenter) getPresenter()).updateDynamicVisibility(stringBuilder.toString(), "open");
                                }
                            });
                }
                break;
        }
    }

    @Override
    public Object createPresenter() {
        return new DynamicPresenter(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh always asks for page 1 and marks the result to replace the list rather
        // than append to it.
        dataReady = false;
        loadingMore = false;
        ((DynamicPresenter) getPresenter()).loadMyDynamics(1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the page after the last merged one; page itself is raised only when
        // showMyDynamics gets the result.
        dataReady = false;
        loadingMore = true;
        ((DynamicPresenter) getPresenter()).loadMyDynamics(page + 1);
    }

    @Override
    public void showMyDynamics(BeanMyDynamicData beanMyDynamicData) {
        dataReady = true;
        if (loadingMore) {
            // Load-more result: page is raised even when the result is empty, so the counter
            // tracks the last page that was answered.
            page = page + 1;
            if (beanMyDynamicData.getDynamic() == null || beanMyDynamicData.getDynamic().isEmpty()) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // The end of the list is judged by counting posts across all year groups, not by
                // counting groups: groups of 4, 3 and 2 posts give 9, which is under 10, so
                // loading stops; 10 or more keeps load-more open.
                int count = 0;
                for (int i = 0; i < beanMyDynamicData.getDynamic().size(); i++) {
                    BeanMyDynamicY beanMyDynamicItem = beanMyDynamicData.getDynamic().get(i);
                    count = count + beanMyDynamicItem.getY_list().size();
                }
                if (count < 10) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dynamicAdapter.addItemList(beanMyDynamicData.getDynamic());
            }
        } else {
            // Refresh result: the list is replaced, page resets to 1, and the header shows the
            // post and like totals sent with the data.
            page = 1;
            tvDynamicNum.setText(new StringBuilder("共").append(beanMyDynamicData.getDynamic_number()).append("条动态 ").append("共").append(beanMyDynamicData.getLike_number()).append("点赞").toString());
            if (beanMyDynamicData.getDynamic() == null || beanMyDynamicData.getDynamic().isEmpty()) {
                smartRefreshLayout.finishRefreshWithNoMoreData();
                // An empty refresh still replaces the adapter contents with an empty list, so
                // stale posts do not stay visible.
                dynamicAdapter.clearOldToAddNew(new ArrayList<BeanMyDynamicY>());
            } else {
                int count = 0;
                for (int i = 0; i < beanMyDynamicData.getDynamic().size(); i++) {
                    BeanMyDynamicY beanMyDynamicItem = beanMyDynamicData.getDynamic().get(i);
                    count = count + beanMyDynamicItem.getY_list().size();
                }
                if (count < 10) {
                    smartRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
                // A group with year "today" and no post list is placed at the head of the
                // refreshed data; only the refresh path adds it, so appended pages never repeat
                // it.
                ArrayList<BeanMyDynamicY> beanMyDynamicYList = new ArrayList<>();
                BeanMyDynamicY beanMyDynamicY = new BeanMyDynamicY();
                beanMyDynamicY.setYear("today");
                beanMyDynamicYList.add(beanMyDynamicY);
                beanMyDynamicYList.addAll(beanMyDynamicData.getDynamic());
                dynamicAdapter.clearOldToAddNew(beanMyDynamicYList);
            }
        }
    }

    @Override
    public void showDeleteSuccess() {
        // Removes each deleted id from whichever loaded group holds it; the break stops after the
        // first match in a group, and groups left empty stay in the list.
        for (int i = 0; i < selectedIds.size(); i++) {
            String id = selectedIds.get(i);
            for (int j = 0; j < dynamicAdapter.mItems.size(); j++) {
                BeanMyDynamicY beanMyDynamicY = dynamicAdapter.mItems.get(j);
                if (beanMyDynamicY != null && beanMyDynamicY.getY_list() != null) {
                    for (int t = 0; t < beanMyDynamicY.getY_list().size(); t++) {
                        BeanDynamicList beanDynamicList = beanMyDynamicY.getY_list().get(t);
                        if (beanDynamicList.getId().equals(id)) {
                            beanMyDynamicY.getY_list().remove(beanDynamicList);
                            break;
                        }
                    }
                }
            }
        }
        // The whole list is redrawn because the removals may touch several groups.
        dynamicAdapter.notifyDataSetChanged();
        ToastUtil.toastShortMessage("删除成功");
        // Going back to browsing mode clears selectedIds, so it must come after the removal loop
        // above, which reads them.
        actionMode = 10000;
        updateModeUi();
    }

    @Override
    public void showDeleteError(int err, String msg) {

    }

    @Override
    public void showVisibilityUpdated() {
        ToastUtil.toastShortMessage("设置成功");
        // Instead of patching items locally, the list is reloaded from page 1; loadingMore false
        // makes the result take the replace path.
        loadingMore = false;
        ((DynamicPresenter) getPresenter()).loadMyDynamics(1);
        actionMode = 10000;
        updateModeUi();
    }

    @Override
    public void showVisibilityError(int err, String msg) {

    }

    /**
     * Labels the bottom button for the current mode and adds the selection count in parentheses
     * once at least one id is chosen, e.g. two picks in delete mode show 删除(2); in browsing mode
     * the text is left as it is.
     */
    public final void updateActionText() {
        if (actionMode == 10001) {
            if (selectedIds.size() == 0) {
                tvAction.setText("删除");
            } else {
                tvAction.setText(new StringBuilder("删除(").append(selectedIds.size()).append(")").toString());
            }
        } else if (actionMode == 10002) {
            if (selectedIds.size() == 0) {
                tvAction.setText("设为私密");
            } else {
                tvAction.setText(new StringBuilder("设为私密(").append(selectedIds.size()).append(")").toString());
            }
        } else if (actionMode == 10003) {
            if (selectedIds.size() == 0) {
                tvAction.setText("设为公开");
            } else {
                tvAction.setText(new StringBuilder("设为公开(").append(selectedIds.size()).append(")").toString());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChooseDynamic(EventChooseDynamic eventChooseDynamic) {
        if (selectedIds.contains(eventChooseDynamic.getId())) {
            selectedIds.remove(eventChooseDynamic.getId());
        } else {
            selectedIds.add(eventChooseDynamic.getId());
        }
        updateActionText();
    }

    public final void updateModeUi() {
        // Browsing mode hides the bottom bar, turns refresh and load-more back on, and resets the
        // adapter, the toggle and the selection.
        if (actionMode == 10000) {
            rlBottomAction.setVisibility(View.GONE);
            smartRefreshLayout.setEnableRefresh(true);
            smartRefreshLayout.setEnableLoadMore(true);
            dynamicAdapter.setSelectMode(false);
            dynamicAdapter.setEditMode(false, actionMode);
            ivChoose.setSelected(false);
            selectedIds.clear();
            updateActionText();
        } else {
            // Edit modes show the bottom bar and turn off refresh and load-more, so the loaded
            // list stays fixed while ids are picked; the button label is set without a count.
            rlBottomAction.setVisibility(View.VISIBLE);
            smartRefreshLayout.setEnableRefresh(false);
            smartRefreshLayout.setEnableLoadMore(false);
            dynamicAdapter.setEditMode(true, actionMode);
            if (actionMode == 10001) {
                tvAction.setText("删除");
            } else if (actionMode == 10002) {
                tvAction.setText("设为私密");
            } else if (actionMode == 10003) {
                tvAction.setText("设为公开");
            }
        }
    }

    @Override
    public void onDeleteClick() {
        // Each popup choice only sets the mode, and updateModeUi then switches the screen into
        // selection.
        actionMode = 10001;
        updateModeUi();
    }

    @Override
    public void onPrivateClick() {
        actionMode = 10002;
        updateModeUi();
    }

    @Override
    public void onPublicClick() {
        actionMode = 10003;
        updateModeUi();
    }

    @Override
    public void showLoadError(int err, String msg) {
        // A failed load re-enables the more button and stops whichever spinner is running, without
        // changing page or the list.
        dataReady = true;
        if (loadingMore) {
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.finishRefresh();
        }
    }
}
