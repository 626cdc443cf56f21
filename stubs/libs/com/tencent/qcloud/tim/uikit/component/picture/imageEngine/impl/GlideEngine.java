/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): GlideEngine, the kit's image loading through Glide. */
package com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideEngine {
    /** Cancels the view's pending load and frees its image. */
    public static void clear(ImageView imageView) {
        Glide.with(imageView).clear(imageView);
    }
}
