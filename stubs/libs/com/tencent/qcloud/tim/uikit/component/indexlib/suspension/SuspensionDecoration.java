/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): SuspensionDecoration, the letter headers of a contact list: one above the first row of each letter, and the
 * current letter held at the top while scrolling. Pinned rows get none. */
package com.tencent.qcloud.tim.uikit.component.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.List;

public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private final int titleHeight = ScreenUtil.dip2px(28);
    private final int textLeft = ScreenUtil.dip2px(16);
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<? extends ContactItemBean> datas;

    public SuspensionDecoration(Context context, List<? extends ContactItemBean> datas) {
        this.datas = datas;
        bgPaint.setColor(Color.parseColor("#FFEEEEEE"));
        textPaint.setColor(Color.parseColor("#FF999999"));
        textPaint.setTextSize(ScreenUtil.dip2px(13));
    }

    public SuspensionDecoration setColorTitleBg(int color) {
        bgPaint.setColor(color);
        return this;
    }

    public SuspensionDecoration setDatas(List<? extends ContactItemBean> datas) {
        this.datas = datas;
        return this;
    }

    private String tagAt(int position) {
        if (datas == null || position < 0 || position >= datas.size()) {
            return null;
        }
        ContactItemBean item = datas.get(position);
        return item == null || item.isTop() ? null : item.getBaseIndexTag();
    }

    private boolean startsSection(int position) {
        String tag = tagAt(position);
        return tag != null && (position == 0 || !tag.equals(tagAt(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, startsSection(parent.getChildAdapterPosition(view)) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsSection(position)) {
                drawTitle(c, parent, child.getTop() - titleHeight, tagAt(position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        String tag = tagAt(parent.getChildAdapterPosition(parent.getChildAt(0)));
        if (tag != null) {
            // The held title is always drawn at the list's top padding; the kit's decoration
            // pushes it upward as the next letter's header reaches it, which this stub does not
            // do.
            drawTitle(c, parent, parent.getPaddingTop(), tag);
        }
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String tag) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + titleHeight, bgPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        c.drawText(tag, parent.getPaddingLeft() + textLeft, top + titleHeight / 2f - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
