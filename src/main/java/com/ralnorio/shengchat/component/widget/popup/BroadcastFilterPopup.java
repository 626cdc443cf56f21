/*
 * Filter popup with three mutually exclusive options (all, business, personal) plus reset and
 * finish buttons. The constructor flags set only the starting selection. After that, the views'
 * selected state is the only record, because clicks change the views and never the boolean fields.
 * Finish reads the three states and either reports them to FilterListener or opens
 * BroadcastFilterActivity.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.BroadcastFilterActivity;

/**
 * @Description: 广播/动态，筛选弹窗
 */
@SuppressLint("ViewConstructor")
public class BroadcastFilterPopup extends BasePopupView {

    /**
     * The defaults select only "all". The second constructor accepts any mix, such as all and
     * business both true; both then show as selected until the first option click clears the
     * others.
     */
    public boolean businessSelected = false;
    public boolean personalSelected = false;
    public boolean allSelected = true;
    /**
     * Used only on the no-listener path of the finish button. It is read at click time, so setName
     * can be called at any point before that.
     */
    public String name;

    public FilterListener filterListener;
    public TextView allView, businessView, personalView, resetView, finishView;

    public interface FilterListener {
        void onFilterChanged(boolean allSelected, boolean businessSelected, boolean personalSelected);
    }

    /**
     * Uses the field defaults: all selected, business and personal not.
     */
    public BroadcastFilterPopup(Context context, FilterListener listener) {
        super(context);
        filterListener = listener;
    }

    public BroadcastFilterPopup(Context context, boolean allOptionSelected, boolean businessOptionSelected, boolean personalOptionSelected, FilterListener listener) {
        super(context);
        filterListener = listener;
        allSelected = allOptionSelected;
        businessSelected = businessOptionSelected;
        personalSelected = personalOptionSelected;
    }

    @Override
    public int getPopupLayoutId() {
        // The layout must contain tv_all, tv_business, tv_personal, tv_reset and tv_finish, since
        // initPopupContent() casts each to TextView and uses it without a null check.
        return R.layout.popup_layout_broadcast_filter;
    }

    public void setName(String name) {
        this.name = name;
    }
    @Override
    public void initPopupContent() {
        allView = (TextView) findViewById(R.id.tv_all);
        businessView = (TextView) findViewById(R.id.tv_business);

        personalView = (TextView) findViewById(R.id.tv_personal);
        resetView = (TextView) findViewById(R.id.tv_reset);
        finishView = (TextView) findViewById(R.id.tv_finish);
        allView.setSelected(allSelected);
        businessView.setSelected(businessSelected);
        personalView.setSelected(personalSelected);
        // Each option click selects its own view and clears the other two, so after any click
        // exactly one option is selected.
        allView.setOnClickListener(view -> {
            allView.setSelected(true);
            personalView.setSelected(false);
            businessView.setSelected(false);
        });
        personalView.setOnClickListener(view -> {
            personalView.setSelected(true);
            allView.setSelected(false);
            businessView.setSelected(false);
        });
        businessView.setOnClickListener(view -> {
            businessView.setSelected(true);
            personalView.setSelected(false);
            allView.setSelected(false);
        });
        // Reset gives the same state as tapping "all". It neither closes the popup nor notifies
        // anyone.
        resetView.setOnClickListener(view -> {
            allView.setSelected(true);
            personalView.setSelected(false);
            businessView.setSelected(false);
        });
        // The result is read from the views. With a listener it is reported back; without one,
        // BroadcastFilterActivity starts with the same flags and name, which is null unless
        // setName was called. dismiss() follows either way.
        finishView.setOnClickListener(view -> {
            if(filterListener != null)
                filterListener.onFilterChanged(allView.isSelected(), businessView.isSelected(), personalView.isSelected());
            else
                BroadcastFilterActivity.start(getContext(), allView.isSelected(), businessView.isSelected(), personalView.isSelected(), name);
            dismiss();
        });
    }
}
