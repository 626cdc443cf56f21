/*
 * Bottom sheet with a three-item wheel for choosing a sex option. onShow() fills the wheel,
 * records the latest selected position in selectedIndex and selectedSex, and wires the cancel and
 * done buttons. Done maps the chosen text to a numeric code for SexClickListener. selectedSex
 * starts as "男", so pressing done before any wheel selection event reports code 1.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.ralnorio.shengchat.R;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 选择性别Pop
*/
public class BottomSexPop extends BottomPopupView {

    // 选择下标
    public int selectedIndex;
    // 选择结果
    public String selectedSex = "男";
    public SexClickListener sexClickListener;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_bottom_sex;
    }


    public BottomSexPop(Context context) {
        super(context);
    }

    public void setOnSexClickListener(SexClickListener onSexClickListener) {
        sexClickListener = onSexClickListener;
    }

    @Override
    public void onShow() {
        WheelView wheelview = findViewById(R.id.wheelview);
        // The list order fixes the wheel positions: 0 → 男, 1 → 女, 2 → 保密. It is rebuilt on every
        // onShow().
        List<String> sexList = new ArrayList<>(1);
        sexList.add("男");
        sexList.add("女");
        sexList.add("保密");
        wheelview.setData(sexList);

        wheelview.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelSelected(int position) {
                // Only this callback updates the choice; the other three wheel callbacks do
                // nothing. selectedIndex is written here, but done reads only selectedSex.
                selectedIndex = position;
                selectedSex = sexList.get(position);
            }

            @Override
            public void onWheelScroll(int position) {
            }

            @Override
            public void onWheelItemChanged(int oldPosition, int newPosition) {}

            @Override
            public void onWheelScrollStateChanged(int position) {
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.tv_done).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, the done button does nothing, dismiss() included.
                if (sexClickListener != null) {
                    // The codes sent differ from the wheel positions: 男 → 1, 女 → 2, 保密 → 0. Any
                    // other string sends nothing, but dismiss() still runs.
                    switch (selectedSex) {
                        case "男":
                            sexClickListener.onSexSelected(1, selectedSex);
                        break;
                        case "女":
                            sexClickListener.onSexSelected(2, selectedSex);
                        break;
                        case "保密":
                            sexClickListener.onSexSelected(0, selectedSex);
                        break;
                    }
                    dismiss();
                }
            }
        });
    }

    public interface SexClickListener {
        /**
         * position receives the mapped code (1, 2 or 0), not the wheel index. For example, picking
         * 保密 at wheel position 2 delivers 0.
         */
        void onSexSelected(int position, String sex);
    }

}
