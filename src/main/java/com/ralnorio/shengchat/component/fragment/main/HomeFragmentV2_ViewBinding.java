/*
 * Required lookups throw when an id is missing or has the wrong type, so the constructor needs the
 * fully inflated layout. Every click goes through a DebouncingOnClickListener that forwards to the
 * fragment's single onClick, which then switches on the view id. unbind clears the fragment's
 * fields and detaches every listener, and it works only once.
 */
package com.ralnorio.shengchat.component.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.RoundRelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Connects HomeFragmentV2's fields to views in the inflated layout and routes seven clickable ids
 * to its onClick. unbind() undoes both.
 */
public class HomeFragmentV2_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind finds it null and throws IllegalStateException.
     */
    public HomeFragmentV2 target;

    /**
     * These views are kept only so that unbind() can remove their click listeners.
     */
    public View llSearchView;
    public View ivAddView;
    public View ivGetLocationView;
    public View llStreetInfoView;
    public View ivChangeStreetView;
    public View tvMoreChatRoomView;
    public View tvMoreRecommendView;

    /**
     * source is the inflated root view. The quoted description in each lookup names the field or
     * method it serves and appears in the exception when the lookup fails.
     */
    public HomeFragmentV2_ViewBinding(final HomeFragmentV2 target, View source) {
        this.target = target;

        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
        target.ivStreetIcon = Utils.findRequiredViewAsType(source, R.id.iv_steet_icon, "field 'ivStreetIcon'", ImageView.class);
        target.tvStreetName = Utils.findRequiredViewAsType(source, R.id.tv_street_name, "field 'tvStreetName'", TextView.class);
        target.tvStreetNotice = Utils.findRequiredViewAsType(source, R.id.tv_street_notice, "field 'tvStreetNotice'", TextView.class);
        target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", RoundRelativeLayout.class);

        target.tvChatTitle = Utils.findRequiredViewAsType(source, R.id.tv_chat_title, "field 'tvChatTitle'", TextView.class);
        target.rvChatRoom = Utils.findRequiredViewAsType(source, R.id.rv_chat_room, "field 'rvChatRoom'", RecyclerView.class);
        target.tvCommuniytTitle = Utils.findRequiredViewAsType(source, R.id.tv_community_title, "field 'tvCommuniytTitle'", TextView.class);
        target.rvCommunity = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvCommunity'", RecyclerView.class);

        target.llTitle = Utils.findRequiredView(source, R.id.ll_title, "field 'llTitle'");

        // llSearch is both a field and a click target, so it is stored on the fragment and also
        // here for unbind. The debouncing listener filters rapid repeated clicks before they reach
        // onClick.
        View llSearch = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
        target.llSearch = llSearch;
        this.llSearchView = llSearch;
        llSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.scv = Utils.findRequiredViewAsType(source, R.id.scv, "field 'scv'", NestedScrollView.class);
        target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
        // castView checks that the view found is an ImageView before it is assigned to the
        // fragment's field.
        View ivAdd = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
        target.ivAdd = Utils.castView(ivAdd, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        this.ivAddView = ivAdd;
        ivAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Views bound only for clicks have no field on the fragment. They are stored here so unbind()
        // can detach them.
        View getLocation = Utils.findRequiredView(source, R.id.iv_get_location, "method 'onClick'");
        this.ivGetLocationView = getLocation;
        getLocation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View llStreetInfo = Utils.findRequiredView(source, R.id.ll_street_info, "method 'onClick'");
        this.llStreetInfoView = llStreetInfo;
        llStreetInfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View changeStreet = Utils.findRequiredView(source, R.id.iv_change_street, "method 'onClick'");
        this.ivChangeStreetView = changeStreet;
        changeStreet.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View moreChatRoom = Utils.findRequiredView(source, R.id.tv_more_chat_room, "method 'onClick'");
        this.tvMoreChatRoomView = moreChatRoom;
        moreChatRoom.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View moreRecommend = Utils.findRequiredView(source, R.id.tv_more_recommend, "method 'onClick'");
        this.tvMoreRecommendView = moreRecommend;
        moreRecommend.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the field into a local so that it can be cleared before the fragment's views are.
        HomeFragmentV2 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first, so any later unbind fails immediately instead of running on views
            // that were already released.
            this.target = null;
            target.tvCity = null;
            target.tvWeather = null;
            target.ivStreetIcon = null;
            target.tvStreetName = null;
            target.tvStreetNotice = null;
            target.mapContainer = null;
            target.tvChatTitle = null;
            target.rvChatRoom = null;
            target.tvCommuniytTitle = null;
            target.rvCommunity = null;
            target.llTitle = null;
            target.llSearch = null;
            target.scv = null;
            target.rvMenu = null;
            target.ivAdd = null;
            // Removing the listeners stops the views from holding the anonymous listeners, each of
            // which keeps a reference to the fragment.
            this.llSearchView.setOnClickListener((View.OnClickListener) null);
            this.llSearchView = null;
            this.ivAddView.setOnClickListener((View.OnClickListener) null);
            this.ivAddView = null;
            this.ivGetLocationView.setOnClickListener((View.OnClickListener) null);
            this.ivGetLocationView = null;
            this.llStreetInfoView.setOnClickListener((View.OnClickListener) null);
            this.llStreetInfoView = null;
            this.ivChangeStreetView.setOnClickListener((View.OnClickListener) null);
            this.ivChangeStreetView = null;
            this.tvMoreChatRoomView.setOnClickListener((View.OnClickListener) null);
            this.tvMoreChatRoomView = null;
            this.tvMoreRecommendView.setOnClickListener((View.OnClickListener) null);
            this.tvMoreRecommendView = null;
        }
    }
}
