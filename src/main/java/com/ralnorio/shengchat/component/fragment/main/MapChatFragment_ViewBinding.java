/*
 * Runs once per bind against the fragment's root view: each field is looked up by id and cast to
 * its declared type, then the clickable views get one shared listener, and last the district array
 * is read from resources. A missing id or a view of the wrong type throws at bind time with the
 * quoted field text in the message. unbind clears every view field and detaches every listener,
 * after which the binding cannot be used again.
 */
package com.ralnorio.shengchat.component.fragment.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.lihang.ShadowLayout;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.slidinguppanel.SlidingUpPanelLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Connects MapChatFragment's fields to the views of fragment_map_chat, fills its district names
 * from resources and routes its five clickable ids to onClick. unbind undoes both.
 */
public class MapChatFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is how a repeated unbind is detected.
     */
    public MapChatFragment target;

    /**
     * Kept only so that unbind can remove their click listeners.
     */
    public View ivGetLocationView;
    public View rlPoiView;
    public View ivAddressClearView;
    public View ivAddView;
    public View llTopLineView;

    public MapChatFragment_ViewBinding(final MapChatFragment target, View source) {
        this.target = target;

        target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
        target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", FrameLayout.class);
        target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
        target.llBottomSheet = Utils.findRequiredViewAsType(source, R.id.ll_bottom_sheet, "field 'llBottomSheet'", LinearLayout.class);
        target.dragView = Utils.findRequiredViewAsType(source, R.id.v_drag_view, "field 'dragView'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        target.mLlCreateChatGroup = Utils.findRequiredViewAsType(source, R.id.ll_create_chat_group, "field 'mLlCreateChatGroup'", LinearLayout.class);
        target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
        target.shSheetTop = Utils.findRequiredViewAsType(source, R.id.sh_sheet_top, "field 'shSheetTop'", ShadowLayout.class);
        target.tvPoi = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvPoi'", TextView.class);

        // One listener instance serves all five views; ButterKnife's DebouncingOnClickListener
        // ignores further clicks on any such listener until the main loop has moved on, so a quick
        // double tap reaches onClick once.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable id goes to the single onClick, which dispatches by view id.
                target.onClick(v);
            }
        };

        View ivAdd = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClick'");
        target.mIvAdd = Utils.castView(ivAdd, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
        this.ivAddView = ivAdd;
        ivAdd.setOnClickListener(click);

        View rlPoi = Utils.findRequiredView(source, R.id.rl_poi, "field 'rlPoi' and method 'onClick'");
        // rl_poi is stored as a plain View with no cast, so any view type in the layout is
        // accepted.
        target.rlPoi = rlPoi;
        this.rlPoiView = rlPoi;
        rlPoi.setOnClickListener(click);

        View ivGetLocation = Utils.findRequiredView(source, R.id.iv_get_location, "field 'ivGetLocation' and method 'onClick'");
        target.ivGetLocation = Utils.castView(ivGetLocation, R.id.iv_get_location, "field 'ivGetLocation'", ImageView.class);
        this.ivGetLocationView = ivGetLocation;
        ivGetLocation.setOnClickListener(click);

        // The id is spelled iv_addreess_clear in the resources, and the lookup must match that
        // spelling.
        View ivAddressClear = Utils.findRequiredView(source, R.id.iv_addreess_clear, "field 'ivAddressClear' and method 'onClick'");
        target.ivAddressClear = Utils.castView(ivAddressClear, R.id.iv_addreess_clear, "field 'ivAddressClear'", ImageView.class);
        this.ivAddressClearView = ivAddressClear;
        ivAddressClear.setOnClickListener(click);

        // ll_top_line has no field in the fragment; the view is found only to attach the click, so
        // unbind has nothing to null for it on the target.
        View llTopLine = Utils.findRequiredView(source, R.id.ll_top_line, "method 'onClick'");
        this.llTopLineView = llTopLine;
        llTopLine.setOnClickListener(click);

        // The @BindArray field is filled from resources rather than from a view.
        target.arrayDistrict = source.getContext().getResources().getStringArray(R.array.arrayDistrict);
    }

    @Override
    public void unbind() {
        MapChatFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first so that a second call throws before touching anything.
        this.target = null;

        // Dropping the view references lets the fragment's views be collected once its view is
        // destroyed while the fragment itself lives on.
        target.rlContainer = null;
        target.mapContainer = null;
        target.slidingLayout = null;
        target.llBottomSheet = null;
        target.dragView = null;
        target.tabLayout = null;
        target.vp = null;
        target.mLlCreateChatGroup = null;
        target.mLlSearch = null;
        target.shSheetTop = null;
        target.mIvAdd = null;
        target.rlPoi = null;
        target.tvPoi = null;
        target.ivGetLocation = null;
        target.ivAddressClear = null;

        // Each kept view loses its listener, whose closure still holds the fragment captured in
        // the constructor; arrayDistrict is not reset, since it holds strings, not views.
        ivAddView.setOnClickListener(null);
        ivAddView = null;
        rlPoiView.setOnClickListener(null);
        rlPoiView = null;
        ivGetLocationView.setOnClickListener(null);
        ivGetLocationView = null;
        ivAddressClearView.setOnClickListener(null);
        ivAddressClearView = null;
        llTopLineView.setOnClickListener(null);
        llTopLineView = null;
    }
}
