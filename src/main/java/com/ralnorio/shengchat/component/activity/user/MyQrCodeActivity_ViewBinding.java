package com.ralnorio.shengchat.component.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import e.c.b;
import e.c.c_2;

public class MyQrCodeActivity_ViewBinding implements Unbinder {
    public MyQrCodeActivity target;

    public View moreView;

    public View backView;

    public MyQrCodeActivity_ViewBinding(final MyQrCodeActivity target, View source) {
        this.target = target;

        View view;
        target.ivQrCode = c_2.b(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        target.ivAvatar = c_2.b(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = c_2.b(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBio = c_2.b(source, R.id.tv_bio, "field 'tvBio'", TextView.class);
        // iv_more is both a field and a click target. The same view is kept in moreView so unbind
        // can detach its listener.
        view = c_2.a(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = c_2.a(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        moreView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // rlQrCode is declared as a plain View, so it is bound without a type.
        target.rlQrCode = c_2.a(source, R.id.rl_qr_code, "field 'rlQrCode'");
        target.tvTitle = c_2.b(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivGender = c_2.b(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
        target.mLlShareImage = c_2.b(source, R.id.ll_share_image, "field 'mLlShareImage'", LinearLayout.class);
        target.mLlShareContent = c_2.b(source, R.id.ll_share_content, "field 'mLlShareContent'", LinearLayout.class);
        // Back and more share onViewClicked, which tells them apart by view id.
        view = c_2.a(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * A second call throws because target is cleared first. The listeners are detached because
     * they hold the activity.
     */
    @Override
    public void unbind() {
        MyQrCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

        moreView.setOnClickListener(null);
        moreView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
