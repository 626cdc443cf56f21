/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): IndexBar, the A-Z side bar of a contact list. It gives each row its index letter (the first letter of the
 * pinyin of its name, "#" for anything else), sorts the rows by letter, and scrolls the list to a touched letter. */
package com.tencent.qcloud.tim.uikit.component.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class IndexBar extends View {
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private static Object transliterator;

    private final List<String> indexes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<? extends ContactItemBean> sourceDatas = new ArrayList<>();
    private TextView pressedShowTextView;
    private boolean needRealIndex;
    private LinearLayoutManager layoutManager;
    private int pressedIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only the text size, grey color and centering set here are used, and the AttributeSet goes to
     * View alone; the kit's bar reads its own styled attributes for text size and pressed
     * background.
     */
    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(ScreenUtil.dip2px(11));
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        computeIndexes();
    }

    public IndexBar setPressedShowTextView(TextView textView) {
        pressedShowTextView = textView;
        return this;
    }

    /** True shows only the letters the rows use; false shows A-Z and #. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        computeIndexes();
        return this;
    }

    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /** Tags and sorts the rows in place: pinned rows first, then by letter, "#" last, then by name. */
    public IndexBar setSourceDatas(List<? extends ContactItemBean> sourceDatas) {
        this.sourceDatas = sourceDatas == null ? new ArrayList<>() : sourceDatas;
        sortByTag(this.sourceDatas);
        computeIndexes();
        requestLayout();
        return this;
    }

    private static <T extends ContactItemBean> void sortByTag(List<T> list) {
        for (T item : list) {
            if (item != null && !item.isTop()) {
                item.setBaseIndexTag(letterOf(item.getTarget()));
            }
        }
        Collections.sort(list, (a, b) -> {
            if (a == null || b == null) {
                return a == null ? (b == null ? 0 : 1) : -1;
            }
            if (a.isTop() || b.isTop()) {
                return a.isTop() == b.isTop() ? 0 : (a.isTop() ? -1 : 1);
            }
            int byTag = Integer.compare(LETTERS.indexOf(a.getBaseIndexTag()), LETTERS.indexOf(b.getBaseIndexTag()));
            return byTag != 0 ? byTag : latin(a.getTarget()).compareTo(latin(b.getTarget()));
        });
    }

    private void computeIndexes() {
        indexes.clear();
        for (int i = 0; i < LETTERS.length(); i++) {
            String letter = LETTERS.substring(i, i + 1);
            if (!needRealIndex || hasTag(letter)) {
                indexes.add(letter);
            }
        }
        invalidate();
    }

    private boolean hasTag(String letter) {
        for (ContactItemBean item : sourceDatas) {
            if (item != null && !item.isTop() && letter.equals(item.getBaseIndexTag())) {
                return true;
            }
        }
        return false;
    }

    static String letterOf(String text) {
        String l = latin(text);
        char c = l.isEmpty() ? '#' : Character.toUpperCase(l.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    /** Chinese is written out in pinyin through the platform's ICU transliterator; other text stays. */
    static String latin(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            if (transliterator == null) {
                transliterator = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            return ((android.icu.text.Transliterator) transliterator).transliterate(text).toLowerCase(Locale.ROOT);
        } catch (Throwable e) {
            return text.toLowerCase(Locale.ROOT);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexes.isEmpty()) {
            return;
        }
        float cell = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexes.size();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < indexes.size(); i++) {
            // Pressing only turns the letter black; the kit's bar also paints a pressed
            // background, which this stub never sets.
            paint.setColor(i == pressedIndex ? Color.BLACK : Color.GRAY);
            float baseline = getPaddingTop() + cell * i + cell / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(indexes.get(i), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexes.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cell = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexes.size();
                int index = Math.max(0, Math.min(indexes.size() - 1, (int) ((event.getY() - getPaddingTop()) / cell)));
                if (index != pressedIndex) {
                    pressedIndex = index;
                    String letter = indexes.get(index);
                    if (pressedShowTextView != null) {
                        pressedShowTextView.setVisibility(View.VISIBLE);
                        pressedShowTextView.setText(letter);
                    }
                    scrollTo(letter);
                    invalidate();
                }
                return true;
            default:
                pressedIndex = -1;
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(View.GONE);
                }
                invalidate();
                return true;
        }
    }

    private void scrollTo(String letter) {
        if (layoutManager == null) {
            return;
        }
        for (int i = 0; i < sourceDatas.size(); i++) {
            ContactItemBean item = sourceDatas.get(i);
            if (item != null && !item.isTop() && letter.equals(item.getBaseIndexTag())) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
