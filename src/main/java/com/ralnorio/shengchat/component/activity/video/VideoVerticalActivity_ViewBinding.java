/*
 * Binds the playback screen's views to the fields of VideoVerticalActivity in the Butter Knife
 * generated-binding style. The constructor looks up each id under the inflated root and assigns it
 * to the matching field. unbind nulls the target and then view fields, and it throws if called
 * again.
 */
package com.ralnorio.shengchat.component.activity.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.JCVideoPlayerStandardCustom;

import butterknife.internal.Utils;

public class VideoVerticalActivity_ViewBinding implements Unbinder {
    /**
     * This field is non-null while the binding is live. unbind sets it to null.
     */
    public VideoVerticalActivity target;

    /**
     * A missing id or a wrong view class fails the lookup with an exception naming the field, so
     * the layout has to contain all six views.
     */
    public VideoVerticalActivity_ViewBinding(VideoVerticalActivity videoVerticalActivity, View view) {
        this.target = videoVerticalActivity;
        videoVerticalActivity.mIvLeft = Utils.findRequiredViewAsType(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
        // The custom player class is required here because onCreate uses its startButton and
        // posterImageView fields.
        videoVerticalActivity.mJCVideoPlayerStandardCustom = Utils.findRequiredViewAsType(view, R.id.jCVideoPlayerStandardCustom, "field 'mJCVideoPlayerStandardCustom'", JCVideoPlayerStandardCustom.class);
        videoVerticalActivity.mCurrentView = Utils.findRequiredViewAsType(view, R.id.current_view, "field 'mCurrentView'", TextView.class);
        videoVerticalActivity.mBottomSeekProgressView = Utils.findRequiredViewAsType(view, R.id.bottom_seek_progress_view, "field 'mBottomSeekProgressView'", SeekBar.class);
        videoVerticalActivity.mTotalView = Utils.findRequiredViewAsType(view, R.id.total_view, "field 'mTotalView'", TextView.class);
        videoVerticalActivity.mLayoutBottom = Utils.findRequiredViewAsType(view, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        VideoVerticalActivity videoVerticalActivity = this.target;
        // A second unbind hits this guard and throws.
        if (videoVerticalActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so the binding is marked spent before any field is touched.
        this.target = null;
        videoVerticalActivity.mIvLeft = null;
        videoVerticalActivity.mJCVideoPlayerStandardCustom = null;
        videoVerticalActivity.mCurrentView = null;
        videoVerticalActivity.mBottomSeekProgressView = null;
        videoVerticalActivity.mTotalView = null;
    }
}
