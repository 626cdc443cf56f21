package com.ralnorio.shengchat.component.widget.chat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralnorio.shengchat.R;
import com.sdk.work.utils.BaseViewUtils;

import app.common.util.CommonUtils;

/**
 * 聊天里用的性别和年龄的view<br>
 * 主要是一些格式的设置
 */
public class ChatSexAgeInfoView extends AppCompatTextView {

    /**
     * Defaults to -1, so the view stays hidden until gender is set to 1 or 2 and applyStyle runs.
     */
    public int gender = -1;

    public ChatSexAgeInfoView(Context context) {
        this(context, null);
    }

    public ChatSexAgeInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatSexAgeInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setTextSize(11); // 设置文本大小为11sp
        setPadding(
                CommonUtils.dpToPx(5),
                CommonUtils.dpToPx(1),
                CommonUtils.dpToPx(5),
                CommonUtils.dpToPx(1));
        // Styles from whatever gender holds at inflate time. Set gender before inflation, or call
        // applyStyle again after changing it.
        applyStyle(); // 根据性别应用样式
    }

    /**
     * Only 1 and 2 get a background, text colour and icon. Any other value makes the view
     * INVISIBLE, which still keeps its space in the layout. Both styled branches make the view
     * VISIBLE.
     */
    public final void applyStyle() {
        if (gender == 1) { // 男性
            setVisibility(VISIBLE);
            setBackgroundResource(R.drawable.bg_chat_sex_age_male);
            setTextColor(getResources().getColor(R.color.color_5393FF));
            BaseViewUtils.setViewDrawableLeft(this, R.drawable.icon_sex_male);
        } else if (gender == 2) { // 女性
            setVisibility(VISIBLE);
            setBackgroundResource(R.drawable.bg_chat_sex_age_female);
            setTextColor(getResources().getColor(R.color.color_F27675));
            BaseViewUtils.setViewDrawableLeft(this, R.drawable.icon_sex_female);
        } else { // 其他（或未知）
            setVisibility(INVISIBLE);
        }
    }
}
