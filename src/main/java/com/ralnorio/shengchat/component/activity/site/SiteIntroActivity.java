/*
 * Shows a site's introduction over a blurred backdrop. start passes a serializable site detail and
 * a type string through the Intent, and onCreate reads them back under the same keys. onCreate
 * then loads the site's images into the background and the round title image, and fills or hides
 * each text row depending on whether its value is present. Last, it picks a blur overlay colour
 * from the type and attaches the blur to the background frame. The close icon's click finishes the
 * screen.
 */
package com.ralnorio.shengchat.component.activity.site;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.network.modle.bean.site.BeanSiteDetail;

import app.render.blur.RenderScriptBlur;
import app.common.util.CommonUtils;
import com.jaeger.library.StatusBarUtil;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.BlurViewFacade;

public class SiteIntroActivity extends BaseRecycleActivity {

    public BeanSiteDetail siteDetail;
    public String intentType;

    @BindView(R.id.iv_bg)
    public ImageView ivBg;

    @BindView(R.id.iv_title)
    public ImageView ivTitle;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_intro)
    public TextView tvIntro;

    @BindView(R.id.tv_address)
    public TextView tvAddress;

    @BindView(R.id.tv_tel)
    public TextView tvTel;

    @BindView(R.id.tv_time)
    public TextView tvTime;

    @BindView(R.id.blurView)
    public BlurView blurView;

    @BindView(R.id.fl_bg)
    public FrameLayout flBg;


    /**
     * siteDetail travels as a Serializable extra, so BeanSiteDetail must be serializable for start
     * to work.
     */
    public static void start(Context context, BeanSiteDetail siteDetail, String intentType) {
        Intent intent = new Intent(context, SiteIntroActivity.class);
        intent.putExtra("key_detail", siteDetail);
        intent.putExtra("intent_type", intentType);
        context.startActivity(intent);
    }

    @Override
    public Object createPresenter() {
        return null;
    }

    @Override
    public boolean usesStatusBar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucent(this, 0);
        StatusBarUtil.setLightMode(this);

        setContentView(R.layout.activity_site_intro);
        // The detail is cast back from the extra under the same key that start wrote. The code
        // below dereferences both siteDetail and intentType, so both extras must be present.
        siteDetail = (BeanSiteDetail) getIntent().getSerializableExtra("key_detail");
        intentType = getIntent().getStringExtra("intent_type");


        // The same images value feeds both the blurred background and the round title image. When
        // it is null or empty, neither image is loaded.
        if (siteDetail.getImages() != null && !siteDetail.getImages().isEmpty()) {
            CommonUtils.loadBlurredImage(ivBg, siteDetail.getImages());
            CommonUtils.loadRoundAvatar(ivTitle, siteDetail.getImages());
        }

        if (siteDetail.getName() != null && !siteDetail.getName().isEmpty()) {
            tvTitle.setText(siteDetail.getName());
        }

        // Each optional row follows one pattern: it is shown when its value is non-empty and
        // otherwise hidden with GONE, so it takes no space. For example, a null tel hides tvTel
        // entirely. The introduction, address and tel rows get a fixed label prefix, while the
        // time row shows its value as is.
        if (siteDetail.getIntroduce() != null && !siteDetail.getIntroduce().isEmpty()) {
            tvIntro.setVisibility(View.VISIBLE);
            tvIntro.setText(new StringBuilder("简介：").append(siteDetail.getIntroduce()).toString());
        } else {
            tvIntro.setVisibility(View.GONE);
        }

        if (siteDetail.getAddress() != null && !siteDetail.getAddress().isEmpty()) {
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(new StringBuilder("地址：").append(siteDetail.getAddress()).toString());
        } else {
            tvAddress.setVisibility(View.GONE);
        }

        if (siteDetail.getTel() != null && !siteDetail.getTel().isEmpty()) {
            tvTel.setVisibility(View.VISIBLE);
            tvTel.setText(new StringBuilder("服务热线：").append(siteDetail.getTel()).toString());
        } else {
            tvTel.setVisibility(View.GONE);
        }

        if (siteDetail.getGood_time() != null && !siteDetail.getGood_time().isEmpty()) {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(siteDetail.getGood_time());
        } else {
            tvTime.setVisibility(View.GONE);
        }

        // Only these six type strings set an overlay colour; any other value leaves the overlay
        // untouched.
        if (intentType.equals("community_hall")) {
            blurView.setOverlayColor(getResources().getColor(R.color.color_80A3848D));
        } else if (intentType.equals("street")) {
            blurView.setOverlayColor(getResources().getColor(R.color.color_666a2001));
        } else if (intentType.equals("district")) {
            blurView.setOverlayColor(getResources().getColor(R.color.color_6674772e));
        } else if (intentType.equals("city")) {
            blurView.setOverlayColor(getResources().getColor(R.color.color_66a02b0f));
        } else if (intentType.equals("scenic")) {
            blurView.setOverlayColor(getResources().getColor(R.color.color_66956da6));
        } else if (intentType.equals("education")) {
            blurView.setOverlayColor(getResources().getColor(R.color.color_6604597a));
        }

        // The window's background is passed as the drawable that the blur frame is cleared with,
        // so transparent parts of flBg blur against it.
        Drawable background = getWindow().getDecorView().getBackground();
        // Configure the blur controller returned for the background frame
        BlurViewFacade blurController = blurView.setupWith(flBg);
        blurController.setFrameClearDrawable(background);
        blurController.setBlurAlgorithm(new RenderScriptBlur(this));
        // The blur uses RenderScript with a radius of 25. The fixed transformation matrix flag
        // tells the controller that the view is not moved or scaled between frames.
        blurController.setBlurRadius(25f);
        blurController.setHasFixedTransformationMatrix(true);
    }


    /**
     * Only the close icon is bound to this method, so the id check always passes for clicks routed
     * through the binding.
     */
    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }
}
