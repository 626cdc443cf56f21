/*
 * Filter panel for two gender choices, two age ranges and one distance. It keeps the current
 * choice in int fields and reports it through OnFilterConfirmListener. initPopupContent calls
 * bindViews, which finds every view, sets the seek-bar ranges and wires handlers that write the
 * fields and refresh the labels as the user taps or drags. bindFilter copies a BeanDynamicFilter
 * into the same fields and widgets, so it must run after bindViews. OK builds a
 * BodyUploadDynamicFilter from the fields, while Cancel only dismisses.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.lxj.xpopup.core.BasePopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicFilter;
import com.ralnorio.shengchat.network.modle.params.dynamic.BodyUploadDynamicFilter;

public class DynamicFilterPopup extends BasePopupView {

    public View wantAllView;
    public View wantMaleView;
    public View wantFemaleView;
    public TextView wantAgeText;
    public RangeSeekBar wantAgeSeekBar;
    public View searchAllView;
    public View searchMaleView;
    public View searchFemaleView;
    public TextView searchAgeText;
    public RangeSeekBar searchAgeSeekBar;
    public TextView searchRangeText;
    public RangeSeekBar rangeSeekBar;
    public TextView cancelText;
    public TextView okText;

    /**
     * Gender codes follow the click handlers: 0 for the all row, 1 for the male row, 2 for the
     * female row. searchGender uses the same codes.
     */
    public int wantGender;
    /**
     * Ages are whole years, and a maximum of 61 is the value clampAge uses for the 60+ step.
     */
    public int wantAgeMin;
    public int wantAgeMax;
    public int searchGender;
    public int searchAgeMin;
    public int searchAgeMax;
    /**
     * Distance in km. The seek bar spans 5 to 100, and bindFilter raises anything below 5 up to 5.
     */
    public int distance;

    public OnFilterConfirmListener confirmListener;

    /**
     * A null filter returns at once and leaves every field and widget as it was. Otherwise each
     * gender value selects exactly one of its three rows; any value other than 0 or 1 selects the
     * female row. Both age maxima pass through clampAge before the seek bars and labels are set.
     */
    public void bindFilter(BeanDynamicFilter filter) {
        if (filter == null) return;

        wantGender = filter.getWant_gender();
        if (wantGender == 0) {
            wantAllView.setSelected(true);
            wantFemaleView.setSelected(false);
            wantMaleView.setSelected(false);
        } else if (wantGender == 1) {
            wantAllView.setSelected(false);
            wantFemaleView.setSelected(false);
            wantMaleView.setSelected(true);
        } else {
            wantAllView.setSelected(false);
            wantFemaleView.setSelected(true);
            wantMaleView.setSelected(false);
        }

        wantAgeMin = filter.getWant_age_min();
        // Example: a stored maximum of 75 becomes 61, so the bar sits at its top and the label
        // reads (18-60+) for a minimum of 18.
        wantAgeMax = clampAge(filter.getWant_age_max());

        Log.e("http", "max_age:" + filter.getWant_age_max() + "----min_age:" + filter.getWant_age_min());

        wantAgeSeekBar.setValue(wantAgeMin, wantAgeMax);
        wantAgeText.setText("(" + wantAgeMin + "-" + formatAge(wantAgeMax) + ")");

        searchGender = filter.getSearch_gender();
        if (searchGender == 0) {
            searchAllView.setSelected(true);
            searchMaleView.setSelected(false);
            searchFemaleView.setSelected(false);
        } else if (searchGender == 1) {
            searchAllView.setSelected(false);
            searchMaleView.setSelected(true);
            searchFemaleView.setSelected(false);
        } else {
            searchAllView.setSelected(false);
            searchMaleView.setSelected(false);
            searchFemaleView.setSelected(true);
        }

        searchAgeMin = filter.getSearch_age_min();
        searchAgeMax = clampAge(filter.getSearch_age_max());
        searchAgeSeekBar.setValue(searchAgeMin, searchAgeMax);

        searchAgeText.setText("(" + searchAgeMin + "-" + formatAge(searchAgeMax) + ")");

        // Distances above 100 are given in metres
        distance = filter.getDistance();
        // Integer division drops the remainder. Worked through: 3000 becomes 3 and is then raised
        // to 5, 2500 gives 2 and then 5, 50 stays 50, and 150000 gives 150, which is above the
        // bar's top of 100.
        if (distance > 100) {
            distance = distance / 1000;
        }
        if (distance < 5) {
            distance = 5;
        }

        searchRangeText.setText("(" + distance + "km)");
        rangeSeekBar.setValue(distance);

        filter.getType();
    }

    /**
     * Used only for labels: 61 from clampAge shows as 60+, and any age up to 60 shows as its
     * number.
     */
    public String formatAge(int age) {
        return age > 60 ? String.valueOf(60) + "+" : String.valueOf(age);
    }

    @Override
    public void initPopupContent() {
        bindViews();
    }

    @Override
    public void onShow() {
        bindFilter(null);
    }

    /**
     * Every view field is assigned only here, so this must run before bindFilter or any click.
     * Each gender handler selects its own row, clears the other two and stores the matching code.
     */
    public void bindViews() {
        wantMaleView = findViewById(R.id.rl_want_gender_male);
        wantAllView = findViewById(R.id.rl_want_gender_all);
        wantFemaleView = findViewById(R.id.rl_want_gender_female);
        wantAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wantAllView.setSelected(true);
                wantFemaleView.setSelected(false);
                wantMaleView.setSelected(false);
                wantGender = 0;
            }
        });
        wantMaleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wantAllView.setSelected(false);
                wantFemaleView.setSelected(false);
                wantMaleView.setSelected(true);
                wantGender = 1;
            }
        });
        wantFemaleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wantAllView.setSelected(false);
                wantFemaleView.setSelected(true);
                wantMaleView.setSelected(false);
                wantGender = 2;
            }
        });

        wantAgeText = findViewById(R.id.tv_want_age);
        wantAgeSeekBar = findViewById(R.id.rsk_want_age);
        wantAgeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                wantAgeMin = (int) leftValue;
                wantAgeMax = clampAge((int) rightValue);

                wantAgeText.setText("(" + wantAgeMin + "-" + formatAge(wantAgeMax) + ")");

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        searchMaleView = findViewById(R.id.rl_search_gender_male);
        searchAllView = findViewById(R.id.rl_search_gender_all);
        searchFemaleView = findViewById(R.id.rl_search_gender_female);
        searchAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchAllView.setSelected(true);
                searchMaleView.setSelected(false);
                searchFemaleView.setSelected(false);
                searchGender = 0;
            }
        });
        searchMaleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchAllView.setSelected(false);
                searchMaleView.setSelected(true);
                searchFemaleView.setSelected(false);
                searchGender = 1;
            }
        });
        searchFemaleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchAllView.setSelected(false);
                searchMaleView.setSelected(false);
                searchFemaleView.setSelected(true);
                searchGender = 2;
            }
        });

        searchAgeText = findViewById(R.id.tv_search_age);
        searchAgeSeekBar = findViewById(R.id.rsk_search_age);
        searchAgeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                searchAgeMin = (int) leftValue;
                searchAgeMax = clampAge((int) rightValue);

                searchAgeText.setText("(" + searchAgeMin + "-" + formatAge(searchAgeMax) + ")");
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });


        searchRangeText = findViewById(R.id.tv_search_range);
        rangeSeekBar = findViewById(R.id.rsk_range);
        // This range matches the 5 km floor that bindFilter applies.
        rangeSeekBar.setRange(5.0F, 100.0F);

        rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Only leftValue is read as the distance; rightValue is ignored. For example, a
                // thumb at 37.8 stores 37.
                distance = (int) leftValue;
                searchRangeText.setText("(" + distance + "km)");
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        cancelText = findViewById(R.id.tv_cancel);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The age bars top out at 61, the value clampAge gives for 60+, so dragging fully right
        // stores 61 and the label shows 60+.
        wantAgeSeekBar.setRange(0.0F, clampAge(61));
        searchAgeSeekBar.setRange(0.0F, clampAge(61));

        okText = findViewById(R.id.tv_ok);
        okText.setSelected(true);
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the fields as they stand, whether bindFilter or the user set them, and
                // clamps the maxima again so nothing above 61 goes out. With no listener set the
                // body is built and dropped. This handler does not dismiss the popup.
                BodyUploadDynamicFilter bodyUploadDynamicFilter = new BodyUploadDynamicFilter();
                bodyUploadDynamicFilter.setWant_gender(wantGender);
                bodyUploadDynamicFilter.setWant_age_min(wantAgeMin);
                bodyUploadDynamicFilter.setWant_age_max(clampAge(wantAgeMax));
                bodyUploadDynamicFilter.setSearch_gender(searchGender);
                bodyUploadDynamicFilter.setSearch_age_min(searchAgeMin);
                bodyUploadDynamicFilter.setSearch_age_max(clampAge(searchAgeMax));
                bodyUploadDynamicFilter.setDistance(distance);
                if (confirmListener != null) confirmListener.onConfirm(bodyUploadDynamicFilter);
            }
        });
    }

    @Override
    public int getPopupLayoutId() {
        return R.layout.pop_dynamic_filter;
    }


    public interface OnFilterConfirmListener {
        void onConfirm(BodyUploadDynamicFilter filter);
    }

    public void setOnPopClickListener(OnFilterConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    // Ages above 60 collapse into the single "60+" step
    public int clampAge(int age) {
        // Example: 70 and 61 both return 61, while 60 and anything smaller pass through unchanged.
        return age > 60 ? 61 : age;
    }

    public DynamicFilterPopup(Context context) {
        super(context);
    }

}
