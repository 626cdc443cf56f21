/*
 * Wires MyQrCodeActivity to its layout. The constructor looks up ten view fields by id and
 * attaches debouncing listeners to the "more" and back icons, both forwarding to onViewClicked.
 * unbind nulls all ten fields, detaches both listeners and throws if called again.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyQrCodeActivity_ViewBinding implements Unbinder {
    public MyQrCodeActivity target;

    /**
     * Kept only so unbind can remove this view's click listener.
     */
    public View moreView;

    public View backView;

    public MyQrCodeActivity_ViewBinding(final MyQrCodeActivity target, View source) {
        this.target = target;

        View view;
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBio = Utils.findRequiredViewAsType(source, R.id.tv_bio, "field 'tvBio'", TextView.class);
        // A single lookup serves both the ivMore field and the click listener; castView then
        // checks the type.
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Stored as a plain View, so no type cast is needed.
        target.rlQrCode = Utils.findRequiredView(source, R.id.rl_qr_code, "field 'rlQrCode'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
        target.mLlShareImage = Utils.findRequiredViewAsType(source, R.id.ll_share_image, "field 'mLlShareImage'", LinearLayout.class);
        target.mLlShareContent = Utils.findRequiredViewAsType(source, R.id.ll_share_content, "field 'mLlShareContent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MyQrCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this, any repeat call fails at the check above.
        this.target = null;

        target.ivQrCode = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvBio = null;
        target.ivMore = null;
        target.rlQrCode = null;
        target.tvTitle = null;
        target.ivGender = null;
        target.mLlShareImage = null;
        target.mLlShareContent = null;

        // Listeners are detached so the icons no longer call into the activity.
        moreView.setOnClickListener(null);
        moreView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
