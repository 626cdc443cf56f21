/*
 * A RelativeLayout that adds its own child layout once XML inflation finishes and then loads a
 * remote image into the contained ImageView through GlideUtils.loadImageRadius, passing 43dp
 * converted to pixels. The child ImageView exists only after onFinishInflate, so loadHeadUrl must
 * be called after that.
 */
package com.ralnorio.shengchat.component.widget.image;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralnorio.shengchat.R;
import com.sdk.work.utils.GlideUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

/**
 * 头像
 */
public class HeadIconImageView extends RelativeLayout {

    /**
     * Null until onFinishInflate has inflated the child layout.
     */
    public ImageView headImage;

    public HeadIconImageView(Context context) {
        this(context, null);
    }

    public HeadIconImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadIconImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadHeadUrl(String headUrl) {
        // A null or empty URL leaves the view unchanged, so any image already shown stays.
        if (!TextUtils.isEmpty(headUrl)) {
            GlideUtils.loadImageRadius(headImage, headUrl, ScreenUtil.dip2px(43));
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.layout_head_image, this);
        headImage = (ImageView) findViewById(R.id.iv_image_head);
    }

}
