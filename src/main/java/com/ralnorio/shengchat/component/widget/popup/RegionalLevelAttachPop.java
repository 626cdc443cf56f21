/*
 * Shows a three-column cascading region picker attached to a view, filled from the region tree
 * held by App.instance. The constructor only stores up to three codes. onCreate() marks matching
 * adapter selections and loads the top column from the tree's city list. For each stored code that
 * matches, it fills the next column with that item's children and scrolls to the item. Clicking
 * the first column rebuilds the lower columns through onLevelSelected(), and clicking the second
 * refills the third; each click path that changes selections ends in updateTabColors().
 * getSelectedLevel() reads the adapters, so it needs onCreate() to have run first.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.adapter.region.AdapterRegion;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanHomeCategoryRegionList;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.ListBeanLevel;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import com.lxj.xpopup.animator.PopupAnimator;
import app.popup.listener.RegionalLevelAttachClearListener;
import app.popup.listener.RegionalLevelAttachConfirmListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class RegionalLevelAttachPop extends AttachPopupView {
    /**
     * View references are bound in onCreate() and are null until then; updateTabColors()
     * dereferences the three clear labels.
     */
    public TextView tvFirstClear;
    public RecyclerView rlvFirst;
    public TextView tvSecondClear;
    public RecyclerView rlvSecond;
    public TextView tvReset;
    public TextView tvThirdClear;
    public RecyclerView rlvThird;
    public TextView tvConfirm;

    public String mark;
    /**
     * These codes are restored as selections, and an empty or null code means no preselection for
     * that column. The second and third codes are followed only when the earlier ones are
     * non-empty, so a secondCode without a firstCode marks the second adapter but leaves its
     * column empty.
     */
    public String firstCode;
    public String secondCode;
    public String thirdCode;

    /**
     * The region tree is read from App.instance in onCreate() and is null until then;
     * getSelectedBeanLevel() falls back to its city root.
     */
    public BeanHomeCategoryRegionList regionList;
    public AdapterRegion firstAdapter;
    /**
     * Each column list is final and handed to its adapter at construction. Columns therefore
     * change only by clearing and refilling the same list, followed by notifyDataSetChanged().
     */
    public final List<ListBeanLevel> firstLevels = new ArrayList<>();
    public AdapterRegion secondAdapter;
    public final List<ListBeanLevel> secondLevels = new ArrayList<>();
    public AdapterRegion thirdAdapter;
    public final List<ListBeanLevel> thirdLevels = new ArrayList<>();

    /**
     * Optional; only dismissal is forwarded from this class, and a null listener is skipped.
     */
    public OnRegionalLevelConfirmListener listener;

    public RegionalLevelAttachPop(Context context, String mark, String firstCode, String secondCode, String thirdCode) {
        super(context);
        this.mark = mark;
        this.firstCode = firstCode;
        this.secondCode = secondCode;
        this.thirdCode = thirdCode;
    }

    /**
     * Static entry point to the private lookup, for code that holds only the popup reference.
     */
    public static ListBeanLevel getSelectedLevel(RegionalLevelAttachPop pop) {
        return pop.getSelectedBeanLevel();
    }

    //获取选择的对象
    private ListBeanLevel getSelectedBeanLevel() {
        // The deepest column with a selection wins: third, then second, then first. The adapters
        // are created in onCreate(), so this must not run before onCreate().
        if (thirdAdapter.selectedItem != null) {
            return thirdAdapter.selectedItem;
        }
        if (secondAdapter.selectedItem != null) {
            return secondAdapter.selectedItem;
        }
        if (firstAdapter.selectedItem != null) {
            return firstAdapter.selectedItem;
        }
        // No column has a selection, so a new bean is built from the tree's city root: code, level
        // and display name. The bean stays empty when the tree or its root is null. A column still
        // holding the bean made from a constructor code returns that bean with only its code set.
        ListBeanLevel selectedBean = new ListBeanLevel();
        if (regionList != null && regionList.getCity() != null) {
            selectedBean.setCode(regionList.getCity().getCode());
            selectedBean.setLevel(regionList.getCity().getLevel());
            selectedBean.setDisplay_name(regionList.getCity().getDisplay_name());
        }
        return selectedBean;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_regional_level;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return null;
    }

    /**
     * Caps the height at the space below the popup's top, less ScreenUtil.dip2px(72). For a screen
     * height of 2000, a getTop() of 300 and dip2px returning 216, the limit is 1484.
     */
    @Override
    public int getMaxHeight() {
        return ScreenUtil.getScreenHeight(getContext()) - getTop() - ScreenUtil.dip2px(72);
    }

    @Override
    public int getPopupWidth() {
        // Full screen width, so the three columns span the display.
        return ScreenUtil.getScreenWidth(getContext());
    }

    /**
     * Must run before getSelectedLevel() or updateTabColors(), which dereference the adapters and
     * labels created here.
     */
    @Override
    public void onCreate() {
        tvFirstClear = findViewById(R.id.tv_first_clear);
        rlvFirst = findViewById(R.id.rlv_first);
        tvSecondClear = findViewById(R.id.tv_second_clear);
        rlvSecond = findViewById(R.id.rlv_second);
        tvReset = findViewById(R.id.tv_reset);
        tvThirdClear = findViewById(R.id.tv_third_clear);
        rlvThird = findViewById(R.id.rlv_third);
        tvConfirm = findViewById(R.id.tv_confirm);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        firstAdapter = new AdapterRegion(getContext(), firstLevels);
        // The preselection is a fresh bean with only the code set, not an item taken from the
        // list.
        if (!TextUtils.isEmpty(firstCode)) {
            ListBeanLevel selectedBean = new ListBeanLevel();
            selectedBean.setCode(firstCode);
            firstAdapter.selectedItem = selectedBean;
        }
        // Negative positions are ignored. A valid click rebuilds the lower columns from the
        // clicked item through onLevelSelected().
        firstAdapter.listener = (v, pos) -> {
            if (pos >= 0) {
                ListBeanLevel bean = firstLevels.get(pos);
                onLevelSelected(bean);
            }
        };
        rlvFirst.setAdapter(firstAdapter);
        rlvFirst.setLayoutManager(layoutManager);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        rlvSecond.setLayoutManager(layoutManager2);

        secondAdapter = new AdapterRegion(getContext(), secondLevels);
        if (!TextUtils.isEmpty(secondCode)) {
            ListBeanLevel selectedBean = new ListBeanLevel();
            selectedBean.setCode(secondCode);
            secondAdapter.selectedItem = selectedBean;
        }

        // A click replaces the third column with the clicked item's children and drops its
        // selection. When the item or its child list is null, nothing changes, not even the tab
        // colors. The second column's own selection is not reset here.
        secondAdapter.listener = (v, pos) -> {
            if (pos >= 0) {
                ListBeanLevel city = secondLevels.get(pos);
                if (city != null && city.getList() != null) {
                    thirdLevels.clear();
                    thirdAdapter.selectedItem = null;

                    thirdLevels.addAll(city.getList());
                    thirdAdapter.notifyDataSetChanged();
                    updateTabColors();
                }
            }
        };
        rlvSecond.setAdapter(secondAdapter);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(getContext());
        layoutManager3.setOrientation(RecyclerView.VERTICAL);
        rlvThird.setLayoutManager(layoutManager3);

        thirdAdapter = new AdapterRegion(getContext(), thirdLevels);

        if (!TextUtils.isEmpty(thirdCode)) {
            ListBeanLevel selectedBean = new ListBeanLevel();
            selectedBean.setCode(thirdCode);
            thirdAdapter.selectedItem = selectedBean;
        }

        thirdAdapter.isLeftAligned = true;
        // Third-column clicks only refresh the clear-label colors; no column contents change.
        thirdAdapter.listener = (v, pos) -> {
            if (pos >= 0) {
                updateTabColors();
            }
        };
        rlvThird.setAdapter(thirdAdapter);

        // Reset and confirm behaviour live in listener classes that receive this popup.
        tvReset.setOnClickListener(new RegionalLevelAttachClearListener(this));
        tvConfirm.setOnClickListener(new RegionalLevelAttachConfirmListener(this));

        // The tree is loaded after all adapters and listeners exist, so the cascade below can
        // notify each adapter.
        regionList = App.instance.getRegionalLevel();
        if (regionList != null && regionList.getCity() != null) {
            firstLevels.clear();
            firstLevels.addAll(regionList.getCity().getList());
            firstAdapter.notifyDataSetChanged();

            // Restores the saved path level by level. If firstCode matches index 3, the second
            // column gets item 3's children and rlvFirst scrolls to 3; only then can secondCode be
            // searched, and thirdCode after it. Only the first match counts at each level, and a
            // code with no match leaves the next column empty.
            if (!TextUtils.isEmpty(firstCode)) {
                for (int i = 0; i < firstLevels.size(); i++) {
                    ListBeanLevel bean = firstLevels.get(i);
                    if (TextUtils.equals(bean.getCode(), firstCode)) {
                        secondLevels.clear();
                        if (bean.getList() != null) {
                            secondLevels.addAll(bean.getList());
                        }
                        secondAdapter.notifyDataSetChanged();

                        rlvFirst.scrollToPosition(i);
                        break;
                    }
                }
                if (!TextUtils.isEmpty(secondCode)) {
                    for (int i = 0; i < secondLevels.size(); i++) {
                        ListBeanLevel bean = secondLevels.get(i);
                        if (TextUtils.equals(bean.getCode(), secondCode)) {
                            thirdLevels.clear();
                            if (bean.getList() != null) {
                                thirdLevels.addAll(bean.getList());
                            }
                            thirdAdapter.notifyDataSetChanged();

                            rlvSecond.scrollToPosition(i);
                            break;
                        }
                    }
                    if (!TextUtils.isEmpty(thirdCode)) {
                        for (int i = 0; i < thirdLevels.size(); i++) {
                            ListBeanLevel bean = thirdLevels.get(i);
                            if (TextUtils.equals(bean.getCode(), thirdCode)) {
                                rlvThird.scrollToPosition(i);
                                break;
                            }
                        }
                    }
                }
            }

        }


    }

    @Override
    public void onDismiss() {
        // super.onDismiss() runs first, then the optional listener is told.
        super.onDismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * Colours each clear label by whether its column holds a selection: color_text_8493A8 when one
     * is set, color_text_FF9948 when it is null.
     */
    public final void updateTabColors() {
        if (firstAdapter.selectedItem != null) {
            tvFirstClear.setTextColor(tvFirstClear.getResources().getColor(R.color.color_text_8493A8));
        } else {
            tvFirstClear.setTextColor(tvFirstClear.getResources().getColor(R.color.color_text_FF9948));
        }
        if (secondAdapter.selectedItem != null) {
            tvSecondClear.setTextColor(tvFirstClear.getResources().getColor(R.color.color_text_8493A8));
        } else {
            tvSecondClear.setTextColor(tvFirstClear.getResources().getColor(R.color.color_text_FF9948));
        }
        if (thirdAdapter.selectedItem != null) {
            tvThirdClear.setTextColor(tvFirstClear.getResources().getColor(R.color.color_text_8493A8));
        } else {
            tvThirdClear.setTextColor(tvFirstClear.getResources().getColor(R.color.color_text_FF9948));
        }

    }

    /**
     * Replaces any earlier listener; passing null stops dismiss notifications.
     */
    public void setOnReginalLevelConfirmListener(OnRegionalLevelConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Rebuilds the lower columns from a new top-level choice. The second column gets the bean's
     * children, or stays empty for a null bean or child list, and both lower columns lose their
     * selections. The first adapter's selection is not touched here.
     */
    public final void onLevelSelected(ListBeanLevel bean) {
        secondLevels.clear();
        if (bean != null && bean.getList() != null) {
            secondLevels.addAll(bean.getList());
        }
        secondAdapter.selectedItem = null;
        secondAdapter.notifyDataSetChanged();

        thirdLevels.clear();
        thirdAdapter.selectedItem = null;
        thirdAdapter.notifyDataSetChanged();

        updateTabColors();
    }

    /**
     * onDismiss() is invoked from this popup's onDismiss(); onConfirm() is not called within this
     * class.
     */
    public interface OnRegionalLevelConfirmListener {
        void onConfirm(ListBeanLevel item);

        void onDismiss();
    }
}
