/*
 * Shows a row of boxes for a short code over a single EditText. The constructor adds one
 * InputCodeTextView per character and caps input at codeLength. InputCodeTextWatcher reacts to
 * each edit, and setLeftPadding shifts the typed text so that its end lines up with a given box.
 * The first measure records the width that the padding calculation needs.
 */
package com.ralnorio.shengchat.component.widget.chat;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralnorio.shengchat.R;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.chat.ui.InputCodeTextWatcher;
import app.helper.ActivityHelper;

/**
 * 自定义一个显示输入密码的格子view
 */
public class InputCodeEditText extends RelativeLayout {
    public int codeLength = 4; // 密码长度
    public LinearLayout contentLayout; // 内容布局，放置各个InputCodeTextView
    public EditText editText;
    /**
     * Sized once from codeLength at construction; changing codeLength later resizes neither this
     * array, nor the length filter, nor the boxes.
     */
    public String[] codes = new String[codeLength];
    /**
     * -1 means not yet measured; onMeasure stores only the first measured width.
     */
    public int measuredWidth = -1;
    public TextChangedListener textChangedListener;

    public InputCodeEditText(Context context) {
        this(context, null);
    }

    public InputCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_input_code_edittext, this, true);
        editText = findViewById(R.id.et_content);
        // 限制输入密码的长度，填满就不能输入了
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        contentLayout = findViewById(R.id.ll_content);
        int screenWidth = ScreenUtil.getScreenWidth(getContext());
        // Four boxes with 12 dp margins on each side use 4 × 24 dp, and the rest of the screen
        // width is split into square boxes; a 1080 px screen at 3x density gives (1080 − 288) / 4
        // = 198 px per box.
        int itemLength = (screenWidth - ScreenUtil.dip2px(24 * 4)) / 4;
        int marginLength = ScreenUtil.dip2px(12);
        for (int i = 0; i < codeLength; i++) {
            InputCodeTextView textView = new InputCodeTextView(context);
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(itemLength, itemLength);
            layoutParams.setMargins(marginLength, 0, marginLength, 0);
            textView.setLayoutParams(layoutParams);
            contentLayout.addView(textView);
        }
        // 添加输入监听
        editText.addTextChangedListener(new InputCodeTextWatcher(this));
    }

    /**
     * Lets other classes reach the private setLeftPadding.
     */
    public static void applyLeftPadding(InputCodeEditText editText, int maxIndex) {
        editText.setLeftPadding(maxIndex);
    }

    /**
     * 用左内边距把输入的文字移到第maxIndex个格子的位置
     */
    private void setLeftPadding(int maxIndex) {
        // The padding plus the text width lands on the centre of box maxIndex, so the last
        // character sits there. Example with a 1000 px width and 30 px gaps: itemWidth = (1000 −
        // 90) / 4 = 227; for maxIndex 2 and 60 px of text, 2.5 × 227 − 60 + 0.9 + 60 gives 568 px.
        float textWidth = editText.getPaint().measureText(editText.getText().toString());
        int itemWidth = (measuredWidth - getResources().getDimensionPixelSize(R.dimen.default_large) * (codeLength - 1)) / codeLength;
        float paddingLeft = (maxIndex + 0.5f) * itemWidth - textWidth + 0.9f + getResources().getDimensionPixelSize(R.dimen.default_large) * maxIndex; // 0.5f表示居中，手动微调小数
        // 设置输入框向左移动指定的距离
        editText.setPadding((int) paddingLeft, 0, 0, 0);
    }

    public EditText getEtContentView() {
        return editText;
    }

    public String getText() {
        return ActivityHelper.getText(editText);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the first pass records the width and centres the text on box 0; later size changes
        // keep the old width.
        if (measuredWidth == -1) {
            measuredWidth = getMeasuredWidth();
            setLeftPadding(0);
        }
    }

    public void setOnTextChangedListener(TextChangedListener listener) {
        this.textChangedListener = listener;
    }

    public void setText(String content) {
        editText.setText(content == null ? "" : content);
    }

    public interface TextChangedListener {

        /**
         * 内容发生变更时返回完整内容
         *
         */
        void onTextChanged(Editable editable);
    }
}
