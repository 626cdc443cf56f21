package com.ralnorio.shengchat.component.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.RoundRelativeLayout;

import e.c.b;
import e.c.c_2;

/**
 * Connects HomeFragmentV2's fields to views in the inflated layout and routes seven clickable ids
 * to its onClick. a() undoes both.
 */
public class HomeFragmentV2_ViewBinding implements Unbinder {
    public HomeFragmentV2 target;

    /**
     * These views are kept only so that a() can remove their click listeners.
     */
    public View llSearchView;
    public View ivAddView;
    public View ivGetLocationView;
    public View llStreetInfoView;
    public View ivChangeStreetView;
    public View tvMoreChatRoomView;
    public View tvMoreRecommendView;

    public HomeFragmentV2_ViewBinding(final HomeFragmentV2 target, View source) {
        this.target = target;

        target.tvCity = c_2.b(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvWeather = c_2.b(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
        target.ivStreetIcon = c_2.b(source, R.id.iv_steet_icon, "field 'ivStreetIcon'", ImageView.class);
        target.tvStreetName = c_2.b(source, R.id.tv_street_name, "field 'tvStreetName'", TextView.class);
        target.tvStreetNotice = c_2.b(source, R.id.tv_street_notice, "field 'tvStreetNotice'", TextView.class);
        target.mapContainer = c_2.b(source, R.id.map_container, "field 'mapContainer'", RoundRelativeLayout.class);

        target.tvChatTitle = c_2.b(source, R.id.tv_chat_title, "field 'tvChatTitle'", TextView.class);
        target.rvChatRoom = c_2.b(source, R.id.rv_chat_room, "field 'rvChatRoom'", RecyclerView.class);
        target.tvCommuniytTitle = c_2.b(source, R.id.tv_community_title, "field 'tvCommuniytTitle'", TextView.class);
        target.rvCommunity = c_2.b(source, R.id.rv_recommend, "field 'rvCommunity'", RecyclerView.class);

        target.llTitle = c_2.a(source, R.id.ll_title, "field 'llTitle'");

        View llSearch = c_2.a(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
        target.llSearch = llSearch;
        this.llSearchView = llSearch;
        llSearch.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                // Every listener forwards to the single onClick, which dispatches by view id.
                target.onClick(v);
            }
        });

        target.scv = c_2.b(source, R.id.scv, "field 'scv'", NestedScrollView.class);
        target.rvMenu = c_2.b(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
        View ivAdd = c_2.a(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
        target.ivAdd = c_2.a(ivAdd, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        this.ivAddView = ivAdd;
        ivAdd.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });

        // Views bound only for clicks have no field on the fragment. They are stored here so a()
        // can detach them.
        View getLocation = c_2.a(source, R.id.iv_get_location, "method 'onClick'");
        this.ivGetLocationView = getLocation;
        getLocation.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        View llStreetInfo = c_2.a(source, R.id.ll_street_info, "method 'onClick'");
        this.llStreetInfoView = llStreetInfo;
        llStreetInfo.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });

        View changeStreet = c_2.a(source, R.id.iv_change_street, "method 'onClick'");
        this.ivChangeStreetView = changeStreet;
        changeStreet.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        View moreChatRoom = c_2.a(source, R.id.tv_more_chat_room, "method 'onClick'");
        this.tvMoreChatRoomView = moreChatRoom;
        moreChatRoom.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        View moreRecommend = c_2.a(source, R.id.tv_more_recommend, "method 'onClick'");
        this.tvMoreRecommendView = moreRecommend;
        moreRecommend.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void a() {
        // May run only once. The target is cleared first, so a second call finds it null and
        // throws IllegalStateException.
        HomeFragmentV2 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Fragment fields are cleared first. Each click listener is then removed so the views
            // stop forwarding clicks to the fragment.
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
