/*
 * Binds the playback screen's views to the fields of VideoHorizontalActivity in the Butter Knife
 * generated-binding style. The constructor finds each view by id under the inflated root and
 * assigns it. unbind clears the target and then nulls view fields, and it can succeed only once.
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

public class VideoHorizontalActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind, which nulls it.
     */
    public VideoHorizontalActivity target;

    /**
     * Each lookup fails with an exception naming the field if its id is missing or its class does
     * not match. As a result, the layout has to supply the player, time labels, seek bar, bottom
     * layouts and title views.
     */
    public VideoHorizontalActivity_ViewBinding(VideoHorizontalActivity videoHorizontalActivity, View view) {
        this.target = videoHorizontalActivity;
        videoHorizontalActivity.mIvLeft = Utils.findRequiredViewAsType(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
        // The layout has to declare the custom player class at this id, because onCreate reads
        // player-specific fields such as startButton from this reference.
        videoHorizontalActivity.mJCVideoPlayerStandardCustom = Utils.findRequiredViewAsType(view, R.id.jCVideoPlayerStandardCustom, "field 'mJCVideoPlayerStandardCustom'", JCVideoPlayerStandardCustom.class);
        videoHorizontalActivity.mCurrentView = Utils.findRequiredViewAsType(view, R.id.current_view, "field 'mCurrentView'", TextView.class);
        // The seek bar bound here is later assigned as the player's progress bar in onCreate.
        videoHorizontalActivity.mBottomSeekProgressView = Utils.findRequiredViewAsType(view, R.id.bottom_seek_progress_view, "field 'mBottomSeekProgressView'", SeekBar.class);
        videoHorizontalActivity.mTotalView = Utils.findRequiredViewAsType(view, R.id.total_view, "field 'mTotalView'", TextView.class);
        videoHorizontalActivity.mLayoutBottom = Utils.findRequiredViewAsType(view, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
        videoHorizontalActivity.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        videoHorizontalActivity.mLlTitle = Utils.findRequiredViewAsType(view, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
        videoHorizontalActivity.mLayoutBottomView = Utils.findRequiredViewAsType(view, R.id.layout_bottom_view, "field 'mLayoutBottomView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        VideoHorizontalActivity videoHorizontalActivity = this.target;
        // A repeated unbind finds a null target and throws instead of running twice.
        if (videoHorizontalActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so the binding counts as spent even if a later
        // step fails.
        this.target = null;
        // Nulling these fields releases the activity's references to the player and its controls.
        videoHorizontalActivity.mIvLeft = null;
        videoHorizontalActivity.mJCVideoPlayerStandardCustom = null;
        videoHorizontalActivity.mCurrentView = null;
        videoHorizontalActivity.mBottomSeekProgressView = null;
        videoHorizontalActivity.mTotalView = null;
        videoHorizontalActivity.mTvTitle = null;
    }
}
