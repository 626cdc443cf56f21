/*
 * A bottom sheet with one wheel of 24 options, 1 to 24 hours, that reports the chosen index and
 * label on Done. onShow rebuilds the list and listeners on each show. selectedIndex keeps its
 * value between shows, and selectedTime is set from it before any scroll, so both stay consistent.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.ralnorio.shengchat.R;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class BottomBroadcastTimePop extends BottomPopupView {

    public String selectedTime;
    public int selectedIndex = 0;
    public TimeSelectListener doneListener;

    public BottomBroadcastTimePop(Context context) {
        super(context);
    }

    @Override
    public void onShow() {

        WheelView wheelView = findViewById(R.id.wheelview);
        // The capacity of 1 only sizes the first backing array; the list grows to 24.
        List<String> dataSource = new ArrayList<>(1);
        for (int i = 0; i < 24; i++) {
            // Index i maps to i+1 hours, so index 0 is one hour and index 23 is 24 hours.
            dataSource.add((i + 1) + "小时");
        }
        wheelView.setData(dataSource);
        // Without any scroll, Done reports index 0 and the one-hour label, unless selectedIndex
        // was set before showing.
        selectedTime = dataSource.get(selectedIndex);
        wheelView.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {

            @Override
            public void onWheelSelected(int i) {
                // Both fields are updated together so the index and label always describe the same
                // item.
                selectedIndex = i;
                selectedTime = dataSource.get(selectedIndex);
            }

            @Override
            public void onWheelScroll(int i) {

            }

            @Override
            public void onWheelItemChanged(int i, int i1) {

            }

            @Override
            public void onWheelScrollStateChanged(int i) {

            }
        });


        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();

            }
        });

        findViewById(R.id.tv_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done without a registered listener leaves the popup open.
                if (doneListener != null) {
                    doneListener.onTimeSelected(selectedIndex,selectedTime);
                    dismiss();
                }

            }
        });

    }

    public void setOnDoneClickListener(TimeSelectListener onDoneClickListener) {
        this.doneListener = onDoneClickListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_bottom_broadcast_time;
    }

    public interface TimeSelectListener {
        void onTimeSelected(int index, String time);
    }
}
