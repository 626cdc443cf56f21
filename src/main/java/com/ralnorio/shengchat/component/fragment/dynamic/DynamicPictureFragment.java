/*
 * Shows one image from a URL in a zoomable SubsamplingScaleImageView: Glide downloads the image to
 * a file, and the view loads that file by its path. Both the image and its root view get a tap
 * handler. When "key_need_click_finish" is true, a tap finishes the hosting
 * DynamicPictureActivity; otherwise, a tap posts EventShowOrHidePicTop on the default EventBus.
 * Taps do nothing when the host context is not a DynamicPictureActivity.
 */
package com.ralnorio.shengchat.component.fragment.dynamic;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.dynamic.DynamicPictureActivity;
import com.ralnorio.shengchat.network.modle.event.EventShowOrHidePicTop;

import app.base.fragment.BaseEmptyFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.transition.Transition;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

public class DynamicPictureFragment extends BaseEmptyFragment {

    @BindView(R.id.iv_pic) public SubsamplingScaleImageView ivPic;
    @BindView(R.id.rl_root) public View rlRoot;

    /**
     * Starts as "", and is replaced by the "key_img_url" argument, which is null when that key is
     * absent.
     */
    public String imageUrl = "";
    /**
     * Read from "key_need_click_finish", defaulting to false, and decides which tap behaviour
     * onViewCreated installs.
     */
    public boolean needClickFinish;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_dynamic_picture;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            imageUrl = getArguments().getString("key_img_url");
            needClickFinish = getArguments().getBoolean("key_need_click_finish", false);
        }
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // A null URL skips the download and leaves the image view empty.
        if (imageUrl != null) {
            RequestManager requestManager = Glide.with(getActivity());
            // downloadOnly makes Glide deliver the downloaded file rather than a decoded bitmap,
            // which is why the resource is cast to File below.
            RequestBuilder request = requestManager.downloadOnly();
            request.load(imageUrl);
            request.into(new com.bumptech.glide.request.target.SimpleTarget() {
                @Override
                public void onResourceReady(Object resource, Transition transition) {
                    File file = (File) resource;
                    // The download can finish after the views are unbound, when ivPic is already
                    // null.
                    if (ivPic != null) {
                        ivPic.setImage(ImageSource.uri(file.getAbsolutePath()));
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                }
            });
        }

        // Both views get the same handler, so a tap on the image or on the area around it behaves
        // the same way.
        if (needClickFinish) {
            rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getContext() instanceof DynamicPictureActivity) {
                        ((DynamicPictureActivity) getContext()).finish();
                    }
                }
            });
            ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getContext() instanceof DynamicPictureActivity) {
                        ((DynamicPictureActivity) getContext()).finish();
                    }
                }
            });
        } else {
            rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getContext() instanceof DynamicPictureActivity) {
                        EventBus.getDefault().post(new EventShowOrHidePicTop());
                    }
                }
            });
            ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getContext() instanceof DynamicPictureActivity) {
                        EventBus.getDefault().post(new EventShowOrHidePicTop());
                    }
                }
            });
        }
    }
}
