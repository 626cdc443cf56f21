/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): UserIconView, an avatar: the first icon URL through Glide, rounded, or the default image (the kit's own: a plain grey circle). */
package com.tencent.qcloud.tim.uikit.component.gatherimage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.List;

public class UserIconView extends FrameLayout {
    private final ImageView imageView;
    private int defaultImageResId;
    private int radius;
    private List<Object> iconUrls;

    public UserIconView(Context context) {
        this(context, null);
    }

    public UserIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDefaultImageResId(int resId) {
        defaultImageResId = resId;
        show();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        show();
    }

    public void setIconUrls(List<Object> iconUrls) {
        this.iconUrls = iconUrls;
        show();
    }

    private void show() {
        // Only the first URL is shown here. TUIKit's own view combines several URLs into one grid
        // picture for a group avatar.
        Object url = iconUrls == null || iconUrls.isEmpty() ? null : iconUrls.get(0);
        if (url == null) {
            Glide.with(imageView).clear(imageView);
            if (defaultImageResId != 0) {
                imageView.setImageResource(defaultImageResId);
            } else {
                imageView.setImageDrawable(kitDefault());
            }
            return;
        }
        RequestOptions options = radius > 0
                ? RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)))
                : RequestOptions.bitmapTransform(new CenterCrop());
        if (defaultImageResId != 0) {
            options = options.placeholder(defaultImageResId).error(defaultImageResId);
        } else {
            options = options.placeholder(kitDefault()).error(kitDefault());
        }
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    private static Drawable kitDefault() {
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(0xFFC8C8C8);
        circle.setIntrinsicWidth(ScreenUtil.dip2px(40));
        circle.setIntrinsicHeight(ScreenUtil.dip2px(40));
        return circle;
    }
}
