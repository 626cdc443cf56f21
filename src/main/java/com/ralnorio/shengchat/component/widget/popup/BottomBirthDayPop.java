/*
 * A bottom sheet with year, month and day wheels for picking a birth date, returned as a
 * year-month-day string. onShow builds all three wheels and their listeners each time the popup is
 * shown. Each wheel writes its part into datePartsMap, and year or month changes call refreshDays
 * to resize the day list to the real month length. Done joins the three parts with dashes and
 * passes the result to the registered listener.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.ralnorio.shengchat.R;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class BottomBirthDayPop extends BottomPopupView {
    /**
     * Changed only by the year listener, which stores the picked label such as "2003年".
     */
    public String date = "";
    /**
     * Keys are the year, month and day characters. Values are a four-digit year and zero-padded
     * two-digit month and day, e.g. 2003, 02, 05.
     */
    public HashMap<String, String> datePartsMap = new HashMap<>();
    /**
     * Position last chosen on whichever wheel moved most recently, so its meaning depends on that
     * wheel.
     */
    public int selectedPosition;
    /**
     * Set true when a wheel settles on an item and back to false on any scroll state change.
     */
    public boolean userChanged;
    public BirthDayListener birthDayListener;
    /**
     * Last value sent to the listener, e.g. "2003-01-01".
     */
    public String birthDay = "";

    public BottomBirthDayPop(Context context) {
        super(context);
    }


    @Override
    public void onShow() {

        WheelView yearWheelView = (WheelView) findViewById(R.id.wheelviewyear);
        WheelView monthWheelView = (WheelView) findViewById(R.id.wheelviewmonth);
        WheelView dayWheelView = (WheelView) findViewById(R.id.wheelviewday);

        Calendar instance = Calendar.getInstance();
        int currentYear = instance.get(Calendar.YEAR);
        // A one-element array so the anonymous month listener can change it. It starts zero-based
        // from Calendar (0 is January), but the month listener stores 1–12.
        int[] currentMonth = {instance.get(Calendar.MONTH)};

        // These are the values reported for any wheel that is never scrolled. Pressing Done
        // straight away gives the year shown at position 21 below, with "-01-01".
        datePartsMap.put("年", String.valueOf(currentYear - 21));
        datePartsMap.put("月", "01");
        datePartsMap.put("日", "01");
        // One list shared by the day wheel, its listener and refreshDays, which clear and refill
        // it in place.
        List<String> day = new ArrayList<String>();

        // Months with 31 days; the next array holds those with 30, and February falls to the else
        // branch below.
        String[] bigMonthLight = {"1", "3", "5", "7", "8", "10", "12",};
        String[] bigMonthGray = {"4", "6", "9", "11",};

        List<String> bigMonths = Arrays.asList(bigMonthLight);
        List<String> smallMonths = Arrays.asList(bigMonthGray);

        // 年份：从今年倒数到 1951 年
        List<String> years = new ArrayList<>();
        years.clear();
        // Runs from the current year down to 1951, so position 0 is this year and position 21 is
        // 21 years back, matching the default in datePartsMap. With a current year of 2024 there
        // are 74 entries and position 21 is 2003.
        for (int i = currentYear; i > 1950; i--) {
            years.add(i + "年");
        }
        yearWheelView.setData(years);
        yearWheelView.setSelectedItemPosition(21);

        yearWheelView.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {

            @Override
            public void onWheelScrollStateChanged(int position) {
                userChanged = false;
            }

            @Override
            public void onWheelSelected(int position) {
                userChanged = true;
                selectedPosition = position;
                date = years.get(position);
                // Splitting "2003年" on the year character leaves "2003" at index 0.
                String[] split = date.split("年");
                datePartsMap.put("年", split[0]);
                // The day count is checked again because February's length depends on the year.
                refreshDays(day, dayWheelView);
            }

            @Override
            public void onWheelItemChanged(int position, int distance) {

            }

            @Override
            public void onWheelScroll(int previousPosition) {

            }
        });

        // 月份：1-12 月
        List<String> months = new ArrayList<>();
        months.clear();
        for (int i = 1; i < 13; i++) {
            months.add(i + "月");
        }
        monthWheelView.setData(months);

        monthWheelView.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelScrollStateChanged(int position) {
                userChanged = false;

            }

            @Override
            public void onWheelSelected(int position) {
                userChanged = true;
                selectedPosition = position;

                String[] split = months.get(position).split("月");
                // From here the month is 1–12, not the zero-based value it held at start.
                currentMonth[0] = Integer.valueOf(split[0]);
                date.concat(months.get(position));
                // Pads single-digit months, so "3" becomes "03"; refreshDays parses it back to an
                // int.
                String month = split[0].length() == 1 ? "0" + split[0] : split[0];
                datePartsMap.put("月", month);
                refreshDays(day, dayWheelView);
            }

            @Override
            public void onWheelItemChanged(int position, int distance) {

            }

            @Override
            public void onWheelScroll(int previousPosition) {

            }
        });

        // 日期：按当前月份与闰年决定天数

        // The day list is first built from the month current when the popup is created, then
        // rebuilt for the selected month and year. Adding 1
        // turns the zero-based currentMonth into the 1–12 strings held in bigMonths and
        // smallMonths.
        if (bigMonths.contains(String.valueOf(currentMonth[0] + 1))) {
            day.clear();
            for (int i = 1; i < 32; i++) {

                day.add(i + "日");

            }
        } else if (smallMonths.contains(String.valueOf(currentMonth[0] + 1))) {
            day.clear();
            for (int i = 1; i < 31; i++) {

                day.add(i + "日");

            }
        } else {
            // Reached only for February: the Gregorian leap-year rule gives 29 days, otherwise 28.
            // It tests the current year, and refreshDays below then matches the list to the
            // default year and month.
            if ((currentYear % 4 == 0 && currentYear % 100 != 0) || (currentYear % 400 == 0)) {
                day.clear();
                // The upper bound is exclusive, so i < 30 yields 29 entries.
                for (int i = 1; i < 30; i++) {

                    day.add(i + "日");

                }
            } else {
                day.clear();
                for (int i = 1; i < 29; i++) {

                    day.add(i + "日");

                }
            }
        }
        dayWheelView.setData(day);
        // Compares the list with the length of the default month, January of the default year (31
        // days). For example, a 30-day starting list is rebuilt to 31 with position 0 selected.
        refreshDays(day, dayWheelView);
        dayWheelView.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {

            @Override
            public void onWheelScrollStateChanged(int position) {
                userChanged = false;

            }

            @Override
            public void onWheelSelected(int position) {
                userChanged = true;
                selectedPosition = position;
                date.concat(day.get(position));

                String[] split = day.get(position).split("日");
                // Pads the day to two digits, as the month listener does for months.
                String daySeg = split[0].length() == 1 ? "0" + split[0] : split[0];
                datePartsMap.put("日", daySeg);

            }

            @Override
            public void onWheelItemChanged(int position, int distance) {

            }

            @Override
            public void onWheelScroll(int previousPosition) {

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
                // Without a listener Done neither reports nor dismisses.
                if (birthDayListener != null) {
                    String year = datePartsMap.get("年");
                    String month = datePartsMap.get("月");
                    String day = datePartsMap.get("日");
                    // Joins the stored parts, for example "2003-02-05".
                    birthDay = year + "-" + month + "-" + day;
                    birthDayListener.onBirthDayChosen(birthDay);
                    dismiss();
                }

            }
        });

    }

    private void refreshDays(List<String> day, WheelView dayWheelView) {
        Calendar c = Calendar.getInstance();
        // Clears the current time fields so that only the year, month and day set next count.
        c.clear();
        // Calendar months are zero-based, hence the minus one on the stored 1–12 month.
        c.set(Integer.parseInt(datePartsMap.get("年")), Integer.parseInt(datePartsMap.get("月")) - 1, 1);
        // The length of that month, e.g. 29 for February of a leap year.
        int count = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // At the same length the list is left alone, so the wheel selection and the stored day
        // stay as they are.
        if (day.size() == count) {
            return;
        }
        // Clamps the stored day to the new month length and makes it zero-based: day 31 moving to
        // a 30-day month gives position 29, stored as "30".
        int pos = Math.min(Integer.parseInt(datePartsMap.get("日")), count) - 1;
        day.clear();
        for (int i = 1; i <= count; i++) {
            day.add(i + "日");
        }
        dayWheelView.setData(day);
        dayWheelView.setSelectedItemPosition(pos);
        String d = String.valueOf(pos + 1);
        // The stored day is rewritten to match the clamped selection, so Done reports a day that
        // exists in the chosen month.
        datePartsMap.put("日", d.length() == 1 ? "0" + d : d);
    }

    public void setOnBirthDayClickListener(BirthDayListener onDoneClickListener) {
        this.birthDayListener = onDoneClickListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_bottom_birthday;
    }

    public interface BirthDayListener {
        void onBirthDayChosen(String birthDay);
    }
}
