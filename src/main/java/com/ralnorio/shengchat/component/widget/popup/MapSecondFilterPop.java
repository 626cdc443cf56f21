/*
 * Shows an attached menu of three filter rows (all, chat and dynamic) and, when onCreate runs,
 * marks one of them selected based on filterType. The rows, their labels and icons are kept in
 * public fields. Each row's click is handed to a separate handler object built with this popup, on
 * the same instance that holds filterListener from setOnFilterClickListener.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.ralnorio.shengchat.R;

import app.popup.listener.MapFilterChatClick;
import app.popup.listener.MapFilterDynamicClick;
import app.popup.listener.MapSecondFilterAllListener;

/**
 * 地图二级筛选弹窗
 */
public class MapSecondFilterPop extends AttachPopupView {

    /**
     * Filter type that is preselected in onCreate(): "all", "chat" or "dynamic".
     */
    public String filterType;

    /**
     * Row containers that receive the click handlers. The label and icon fields below are the
     * views whose selected state onCreate sets.
     */
    public RelativeLayout allLayout;
    public RelativeLayout chatLayout;
    public RelativeLayout dynamicLayout;

    public TextView allLabel;
    public TextView chatLabel;
    public TextView dynamicLabel;

    public ImageView allIcon;
    public ImageView chatIcon;
    public ImageView dynamicIcon;

    public FilterClickListener filterListener;

    public MapSecondFilterPop(Context context) {
        super(context);
    }

    /**
     * Accepts any string; onCreate decides which row, if any, it marks.
     */
    public MapSecondFilterPop(Context context, String filterType) {
        super(context);
        this.filterType = filterType;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_map_second_filter;
    }

    @Override
    public void onCreate() {
        allLayout = findViewById(R.id.rl_all);
        chatLayout = findViewById(R.id.rl_chat);
        dynamicLayout = findViewById(R.id.rl_dynamic);

        allLabel = findViewById(R.id.tv_all);
        chatLabel = findViewById(R.id.tv_chat);
        dynamicLabel = findViewById(R.id.tv_dynamic);

        allIcon = findViewById(R.id.iv_all);
        chatIcon = findViewById(R.id.iv_chat);
        dynamicIcon = findViewById(R.id.iv_dynamic);

        // Compared with equals on the constants, so filterType may be null here. The one-argument
        // constructor leaves it null. Only "all", "chat" and "dynamic" mark an item as selected.
        // Any other value leaves all three unselected.
        if ("all".equals(filterType)){
            allLabel.setSelected(true);
            allIcon.setSelected(true);
        }else if ("chat".equals(filterType)){
            chatLabel.setSelected(true);
            chatIcon.setSelected(true);
        }else if ("dynamic".equals(filterType)){
            dynamicLabel.setSelected(true);
            dynamicIcon.setSelected(true);
        }

        // Each handler receives this popup instance itself, so it can reach the public fields
        // above, including filterListener.
        allLayout.setOnClickListener(new MapSecondFilterAllListener(MapSecondFilterPop.this));
        chatLayout.setOnClickListener(new MapFilterChatClick(MapSecondFilterPop.this));
        dynamicLayout.setOnClickListener(new MapFilterDynamicClick(MapSecondFilterPop.this));
    }

    public interface FilterClickListener {
        void onFilterSelected(String type);
    }

    /**
     * 设置选中过滤类型监听器
     * @param listener 监听器
     */
    public void setOnFilterClickListener(FilterClickListener listener){
        // Keeps a single listener and replaces any earlier one. onCreate never reads this field,
        // so within this class it does not matter whether it is set before or after onCreate.
        this.filterListener = listener;
    }
}
