/*
 * Shows a detailed filter form with two gender choices, two age ranges and a search distance, and
 * turns the choices into a JsonConfig for a confirm callback. bindViews looks up the views and
 * wires every control, so that each tap or drag writes into the inherited state fields wantGender,
 * wantAgeMin, wantAgeMax, searchGender, searchAgeMin, searchAgeMax and distance. bindFilter copies
 * a BeanDynamicFilter into those same fields and views. The OK button reads only those fields, so
 * the config carries whatever was written last. Genders go out as strings and the distance goes
 * out multiplied by 1000.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.chat.msg.JsonConfig;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicFilter;

/***
 * "详细筛选"弹窗
 */
@SuppressLint("ViewConstructor")
public class HomeFilterPopup extends DynamicFilterPopup {

    /**
     * 监听确认按钮
     */
    public interface OnFilterInfoConfirmListener {
        /**
         * Called once for each OK tap, with a newly built JsonConfig. Tapping the cancel text
         * never calls it.
         */
        void onConfirm(JsonConfig info);
    }

    /**
     * 监听确认按钮
     */
    public OnFilterInfoConfirmListener filterInfoConfirmListener;

    public HomeFilterPopup(Context context) {
        super(context);
    }

    @Override
    public int getPopupLayoutId() {
        return R.layout.pop_home_filter;
    }

    /**
     * Writes into views that bindViews looks up, so bindViews must run before this method. A null
     * filter, as onShow passes, changes nothing.
     */
    @Override
    public void bindFilter(BeanDynamicFilter filterInfo) {
        if (filterInfo == null) return;

        // 想要对方性别，0：全部，1：男，2：女
        wantGender = filterInfo.getWant_gender();
        // Any value other than 0 or 1 falls to the last branch, so 2, or an unexpected 3, selects
        // the female view. Exactly one of the three views ends up selected.
        if (wantGender == 0){
            wantAllView.setSelected(true);
            wantMaleView .setSelected(false);
            wantFemaleView.setSelected(false);
        }else if (wantGender == 1){
            wantAllView.setSelected(false);
            wantMaleView .setSelected(true);
            wantFemaleView.setSelected(false);
        }else {
            wantAllView.setSelected(false);
            wantMaleView .setSelected(false);
            wantFemaleView.setSelected(true);
        }
        // 想要对方年龄，最小，最大
        wantAgeMin = filterInfo.getWant_age_min();
        // Only the maximum goes through clampAge, here and in the drag listener. The minimum is
        // used as received. The label is built the same way the drag listener builds it.
        wantAgeMax = clampAge(filterInfo.getWant_age_max());
        wantAgeSeekBar.setValue(wantAgeMin, wantAgeMax);
        wantAgeText.setText(new StringBuilder("(").append(wantAgeMin).append("-").append(formatAge(wantAgeMax)).append(")").toString());
        // 想要搜索的性别，0：全部，1：男，2：女
        searchGender = filterInfo.getSearch_gender();
        if (searchGender == 0){
            searchAllView.setSelected(true);
            searchMaleView .setSelected(false);
            searchFemaleView.setSelected(false);
        }else if (searchGender == 1){
            searchAllView.setSelected(false);
            searchMaleView .setSelected(true);
            searchFemaleView.setSelected(false);
        }else {
            searchAllView.setSelected(false);
            searchMaleView .setSelected(false);
            searchFemaleView.setSelected(true);
        }
        // 搜索人群年龄，最小，最大
        searchAgeMin = filterInfo.getSearch_age_min();
        searchAgeMax = clampAge(filterInfo.getSearch_age_max());
        searchAgeSeekBar.setValue(searchAgeMin, searchAgeMax);
        searchAgeText.setText(new StringBuilder("(").append(searchAgeMin).append("-").append(formatAge(searchAgeMax)).append(")").toString());
        // 搜索半径范围
        distance = filterInfo.getDistance();
        // 设置滑块位置
        int realDistance = distance;
        // A loaded distance above 100 is read as metres and anything else as kilometres. For
        // example, 20000 becomes 20 by integer division, 50 stays 50, and 3 is raised to 5, the
        // low end of the slider range set in bindViews.
        if (realDistance > 100){
            distance = realDistance/1000;
        }else if (realDistance < 5){
            distance = 5;
        }
        searchRangeText.setText(new StringBuilder("(>").append(distance).append("km)").toString());
        rangeSeekBar.setValue(distance);
    }

    @Override
    public void bindViews() {
        // 想要对方性别区域
        wantMaleView = findViewById(R.id.rl_want_gender_male);
        wantAllView = findViewById(R.id.rl_want_gender_all);
        wantFemaleView = findViewById(R.id.rl_want_gender_female);
        // 选择全部
        wantAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wantAllView.setSelected(true);
                wantFemaleView.setSelected(false);
                wantMaleView.setSelected(false);
                wantGender = 0;
            }
        });
        // 选择男
        wantMaleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wantAllView.setSelected(false);
                wantFemaleView.setSelected(false);
                wantMaleView.setSelected(true);
                wantGender = 1;
            }
        });
        // 选择女
        wantFemaleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wantAllView.setSelected(false);
                wantFemaleView.setSelected(true);
                wantMaleView.setSelected(false);
                wantGender = 2;
            }
        });
        // 想要对方年龄范围
        wantAgeText = findViewById(R.id.tv_want_age);
        wantAgeSeekBar = findViewById(R.id.rsk_want_age);
        // 搜索性别区域
        searchMaleView = findViewById(R.id.rl_search_gender_male);
        searchAllView = findViewById(R.id.rl_search_gender_all);
        searchFemaleView = findViewById(R.id.rl_search_gender_female);
        // 搜索全部
        searchAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchAllView.setSelected(true);
                searchMaleView.setSelected(false);
                searchFemaleView.setSelected(false);
                searchGender = 0;
            }
        });
        // 搜索男
        searchMaleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchAllView.setSelected(false);
                searchMaleView.setSelected(true);
                searchFemaleView.setSelected(false);
                searchGender = 1;
            }
        });
        // 搜索女
        searchFemaleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchAllView.setSelected(false);
                searchMaleView.setSelected(false);
                searchFemaleView.setSelected(true);
                searchGender = 2;
            }
        });
        // 搜索年龄范围
        searchAgeText = findViewById(R.id.tv_search_age);
        searchAgeSeekBar = findViewById(R.id.rsk_search_age);
        // 搜索半径范围
        searchRangeText = findViewById(R.id.tv_search_range);
        rangeSeekBar = findViewById(R.id.rsk_range);
        // The distance slider covers 5 to 100, in the unit the label marks as km and the OK button
        // multiplies by 1000.
        rangeSeekBar.setRange(5.0F, 100.0F);
        rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // Only min is read, and the cast truncates toward zero, so a thumb at 37.8 stores
                // 37.
                distance = (int) min;
                searchRangeText.setText(new StringBuilder("(").append(distance).append("km)").toString());
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        // 取消
        cancelText = findViewById(R.id.tv_cancel);
        // Cancel only dismisses. The state fields keep whatever was picked, and no callback runs.
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 设置年龄滑块范围
        wantAgeSeekBar.setRange(0.0F, clampAge(61));
        searchAgeSeekBar.setRange(0.0F, clampAge(61));
        // 想要对方年龄拖动改变事件
        wantAgeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // Both thumbs are truncated to int and stored on every change. The start and stop
                // tracking callbacks are empty, so all slider state comes from this method.
                wantAgeMin = (int) min;
                wantAgeMax = clampAge((int) max);
                wantAgeText.setText(new StringBuilder("(").append(wantAgeMin).append("-").append(formatAge(wantAgeMax)).append(")").toString());
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        // 搜索年龄拖动改变事件
        searchAgeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // Same handling as the want-age slider, writing into the search fields and label.
                searchAgeMin = (int) min;
                searchAgeMax = clampAge((int) max);
                searchAgeText.setText(new StringBuilder("(").append(searchAgeMin).append("-").append(formatAge(searchAgeMax)).append(")").toString());
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        okText = findViewById(R.id.tv_ok);
        okText.setSelected(true);
        // 保存
        okText.setOnClickListener(view->{
            // dismiss() runs before the config is built, and the listener is called only after that.
            dismiss();
            // A new JsonConfig is built on every tap, so each confirm call receives a separate
            // object.
            JsonConfig config = new JsonConfig();
            JsonConfig.IncomingAgeBean wantAge = new JsonConfig.IncomingAgeBean();
            wantAge.setMax(clampAge(wantAgeMax));
            wantAge.setMin(wantAgeMin);

            JsonConfig.OutgoingAgeBean searchAge = new JsonConfig.OutgoingAgeBean();
            searchAge.setMax(clampAge(searchAgeMax));
            searchAge.setMin(searchAgeMin);

            config.setIncoming_age(wantAge);
            config.setOutgoing_age_range(searchAge);
            // Converts back to the unit that bindFilter divides down from: a distance of 20 is
            // sent as 20000.
            config.setMax_distance(distance * 1000);
            // Code 1 maps to "male", 2 to "female", and any other code, including 0, to "all". The
            // same mapping is used for the search gender below.
            String wantSex = wantGender == 1 ? "male" : (wantGender == 2 ? "female" : "all");
            config.setIncoming_gender(wantSex);

            String searchSex = searchGender == 1 ? "male" : (searchGender == 2 ? "female" : "all");
            config.setOutgoing_gender(searchSex);

            if (filterInfoConfirmListener != null){
                filterInfoConfirmListener.onConfirm(config);
            }
        });
    }

    /***
     * 设置确认监听
     * @param filterInfoConfirmListener 确认监听器
     */
    public void setOnFilterInfoConfirmListener(OnFilterInfoConfirmListener filterInfoConfirmListener){
        // Keeps a single listener and replaces any earlier one.
        this.filterInfoConfirmListener = filterInfoConfirmListener;
    }
}
