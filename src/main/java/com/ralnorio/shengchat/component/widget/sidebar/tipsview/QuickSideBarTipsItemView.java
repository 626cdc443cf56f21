/*
 * Draws the tip bubble for the side bar: a square whose corners are rounded by half its width,
 * except one square corner, with a text string centred horizontally inside. onMeasure fixes the
 * square's size and corner radius. setText uses those sizes to place the text and requests a
 * redraw. onDraw paints the shape and the text, and draws nothing while the text is empty. The
 * square corner moves from bottom-right to bottom-left when the layout direction is right-to-left.
 */
package com.ralnorio.shengchat.component.widget.sidebar.tipsview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ralnorio.shengchat.R;

public class QuickSideBarTipsItemView extends View {
    // 背景形状（带圆角的矩形）通过Path绘制
    public Path path = new Path();
    public RectF rect = new RectF();
    /**
     * Starts empty, so nothing is drawn until setText supplies a string.
     */
    public String text = "";
    // 字体颜色
    public int textColor;
    // 背景色
    public int backgroundColor;
    // 背景宽高（正方形）和半径
    public int viewWidth;
    public int viewHeight;
    public int arcRadius;
    // 字体大小
    public float textSize;
    // 字体的位置
    public int textX;
    public int textY;
    // 画笔
    public Paint backgroundPaint;
    public Paint textPaint;

    public QuickSideBarTipsItemView(Context context) {
        this(context, null);
    }

    public QuickSideBarTipsItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickSideBarTipsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Resources resources = context.getResources();
        textColor = resources.getColor(android.R.color.black);
        backgroundColor = resources.getColor(android.R.color.darker_gray);
        textSize = resources.getDimension(R.dimen.textSize_quicksidebartips);

        if (attrs != null) {
            // Reuses the QuickSideBarView styleable and reads positions 2, 0 and 4 of it. Given
            // the same AttributeSet, the text color and size therefore come from the same entries
            // the side bar reads for its normal color and text size.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.QuickSideBarView);
            textColor = typedArray.getColor(2, textColor);
            backgroundColor = typedArray.getColor(0, backgroundColor);
            textSize = typedArray.getDimension(4, textSize);
            typedArray.recycle();
        }

        // Both paints are anti-aliased. Their colors and text size are applied only here.
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (TextUtils.isEmpty(text)) {
            return;
        }

        canvas.drawColor(getResources().getColor(android.R.color.transparent));
        // Both sides of the shape come from onMeasure's square size.
        rect.set(0, 0, viewWidth, viewHeight);
        // 获取当前布局方向
        int direction = getContext().getResources().getConfiguration().getLayoutDirection();
        // 布局方向是从右向左
        boolean rtl = direction == View.LAYOUT_DIRECTION_RTL;
        // Path.addRoundRect takes x/y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left. This array leaves the bottom-left corner square.
        float[] rtlRadius = new float[]{arcRadius, arcRadius, arcRadius, arcRadius, arcRadius, arcRadius, 0, 0};
        // This array leaves the bottom-right corner square. With a width of 100, each rounded
        // corner has a radius of 50, so the three rounded corners are quarter circles.
        float[] radius = new float[]{arcRadius, arcRadius, arcRadius, arcRadius, 0, 0, arcRadius, arcRadius};
        path.reset();
        path.addRoundRect(rect, rtl ? rtlRadius : radius, Path.Direction.CW); // 设置路径顺时针画
        canvas.drawPath(path, backgroundPaint); // 画背景
        canvas.drawText(text, textX, textY, textPaint); // 画文字
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 控件为正方形
        viewWidth = getMeasuredWidth();
        // Only the drawing size is made square; the measured height from super.onMeasure is left
        // as it was.
        viewHeight = viewWidth;
        // Half the width, for example 50 for a view 100 pixels wide.
        arcRadius = (int) (viewWidth * 0.5);
    }

    public void setText(String text) {
        this.text = text;
        // 获取文本的bounds
        Rect bounds = new Rect();
        // text must be non-null, because its length is read here.
        textPaint.getTextBounds(this.text, 0, this.text.length(), bounds);
        // Placement uses the current viewWidth and viewHeight, so it is correct only after a
        // measure pass. For a 100-pixel square and text bounds of 40 by 30, textX = 30 and the
        // baseline textY = 100 - 30 = 70.
        textX = (int) ((viewWidth - bounds.width()) * 0.5);
        textY = viewHeight - bounds.height();

        invalidate();
    }

}
