/*
 * Connects SiteDetailsActivity to its layout. The constructor looks up each view by id in the
 * source view and assigns it to the activity's fields. For each clickable view it attaches a
 * debounced listener that forwards the clicked view to the activity's single onClick method. Every
 * view that carries a listener is also kept in a field of this class, because unbind needs it to
 * detach the listener after the activity's fields are cleared. The activity's bound fields stay
 * null until this constructor has run, and unbind may run only once.
 */
package com.ralnorio.shengchat.component.activity.site;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

import eightbitlab.com.blurview.BlurView;

public class SiteDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor. unbind treats null here as the sign that the bindings are already
   * cleared.
   */
  public SiteDetailsActivity target;

  /**
   * The twelve view fields below hold only the views that carry listeners. Views without listeners
   * are reached through the target's fields and need no entry here.
   */
  public View viewCityName;

  public View viewArea;

  public View viewStreet;

  public View viewGoChat;

  public View viewBack;

  public View viewIntro;

  public View viewToMap;

  public View viewVaccineMore;

  public View viewNearByMore;

  public View viewCommunityMoreChatRoom;

  public View viewUserMoreChatRoom;

  public View viewNoticeMore;

  /**
   * target is final so the anonymous listeners can capture it. Those listeners keep calling
   * target.onClick even after unbind nulls this.target, so removing them in unbind is what drops
   * the activity reference they hold.
   */
  public SiteDetailsActivity_ViewBinding(final SiteDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.ivBgTitle = Utils.findRequiredViewAsType(source, R.id.iv_bg_title, "field 'ivBgTitle'", ImageView.class);
    // For a view that is both a field and a click source, the view is found once as a plain View.
    // castView then checks its type for the field, and the untyped view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_city_name, "field 'tvCityName' and method 'onClick'");
    target.tvCityName = Utils.castView(view, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    viewCityName = view;
    // Each listener passes the clicked view itself, so onClick must tell the sources apart by
    // their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onClick'");
    // llArea and llStreet are stored as plain View, so there is no castView type check on them.
    target.llArea = view;
    viewArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_street, "field 'llStreet' and method 'onClick'");
    target.llStreet = view;
    viewStreet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStreetName = Utils.findRequiredViewAsType(source, R.id.tv_street_name, "field 'tvStreetName'", TextView.class);
    target.ivSitePic = Utils.findRequiredViewAsType(source, R.id.iv_site_pic, "field 'ivSitePic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    // Section containers such as llNearBy, llCommunityChat, llUserChat, llNotice and llVaccine are
    // bound as plain View without a type check. Their title texts and RecyclerViews are checked by
    // type.
    target.llNearBy = Utils.findRequiredView(source, R.id.ll_near_by, "field 'llNearBy'");
    target.tvNearByTitle = Utils.findRequiredViewAsType(source, R.id.tv_near_by_title, "field 'tvNearByTitle'", TextView.class);
    target.rvNearByCategory = Utils.findRequiredViewAsType(source, R.id.rv_near_by_category, "field 'rvNearByCategory'", RecyclerView.class);
    target.rvNearBy = Utils.findRequiredViewAsType(source, R.id.rv_near_by, "field 'rvNearBy'", RecyclerView.class);
    target.llCommunityChat = Utils.findRequiredView(source, R.id.ll_community_chat_room, "field 'llCommunityChat'");
    target.tvCommunityChatTitle = Utils.findRequiredViewAsType(source, R.id.tv_community_chat_title, "field 'tvCommunityChatTitle'", TextView.class);
    target.rvCommunityChat = Utils.findRequiredViewAsType(source, R.id.rv_community_chat, "field 'rvCommunityChat'", RecyclerView.class);
    target.llUserChat = Utils.findRequiredView(source, R.id.ll_user_chat_room, "field 'llUserChat'");
    target.tvUserChatTitle = Utils.findRequiredViewAsType(source, R.id.tv_user_chat_title, "field 'tvUserChatTitle'", TextView.class);
    target.rvUserChat = Utils.findRequiredViewAsType(source, R.id.rv_user_chat, "field 'rvUserChat'", RecyclerView.class);
    target.llNotice = Utils.findRequiredView(source, R.id.ll_notice, "field 'llNotice'");
    target.rvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_go_chat, "field 'rlGoChat' and method 'onClick'");
    target.rlGoChat = view;
    viewGoChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llVaccine = Utils.findRequiredView(source, R.id.ll_vaccine, "field 'llVaccine'");
    target.tvVaccineTitle = Utils.findRequiredViewAsType(source, R.id.tv_vaccine_title, "field 'tvVaccineTitle'", TextView.class);
    target.rvVaccine = Utils.findRequiredViewAsType(source, R.id.rv_vaccine, "field 'rvVaccine'", RecyclerView.class);
    // blurView, flTitle, scrollView and rlTitle are typed lookups. A layout that changes any of
    // them to another class fails here at bind time rather than later in the activity.
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blurView, "field 'blurView'", BlurView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back icon also routes to target.onClick rather than finishing the activity directly, so
    // closing this screen depends on onClick handling this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNoMoreHint = Utils.findRequiredViewAsType(source, R.id.tv_no_more_hint, "field 'tvNoMoreHint'", TextView.class);
    // rl_intro, to_map and the five "more" links carry listeners only. The activity has no field
    // for them, so only this class's fields keep them for unbind.
    view = Utils.findRequiredView(source, R.id.rl_intro, "method 'onClick'");
    viewIntro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_map, "method 'onClick'");
    viewToMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vaccine_more, "method 'onClick'");
    viewVaccineMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_near_by_more, "method 'onClick'");
    viewNearByMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_community_more_chat_room, "method 'onClick'");
    viewCommunityMoreChatRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_more_chat_room, "method 'onClick'");
    viewUserMoreChatRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice_more, "method 'onClick'");
    viewNoticeMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied into a local first so the activity's fields can still be cleared after
    // this.target is set to null. A second call finds null and throws.
    SiteDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the activity is set to null, so any activity code that reads these
    // fields afterwards gets null.
    target.ivBgTitle = null;
    target.tvCityName = null;
    target.llArea = null;
    target.tvAreaName = null;
    target.llStreet = null;
    target.tvStreetName = null;
    target.ivSitePic = null;
    target.tvName = null;
    target.tvIntro = null;
    target.rvMenu = null;
    target.llNearBy = null;
    target.tvNearByTitle = null;
    target.rvNearByCategory = null;
    target.rvNearBy = null;
    target.llCommunityChat = null;
    target.tvCommunityChatTitle = null;
    target.rvCommunityChat = null;
    target.llUserChat = null;
    target.tvUserChatTitle = null;
    target.rvUserChat = null;
    target.llNotice = null;
    target.rvNotice = null;
    target.tvNoticeTitle = null;
    target.rlGoChat = null;
    target.llVaccine = null;
    target.tvVaccineTitle = null;
    target.rvVaccine = null;
    target.blurView = null;
    target.flTitle = null;
    target.scrollView = null;
    target.rlTitle = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.tvNoMoreHint = null;

    // Each listener is removed before its holder field is dropped, since the listener still refers
    // to the activity. After this, all twelve holder fields are null.
    viewCityName.setOnClickListener(null);
    viewCityName = null;
    viewArea.setOnClickListener(null);
    viewArea = null;
    viewStreet.setOnClickListener(null);
    viewStreet = null;
    viewGoChat.setOnClickListener(null);
    viewGoChat = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewIntro.setOnClickListener(null);
    viewIntro = null;
    viewToMap.setOnClickListener(null);
    viewToMap = null;
    viewVaccineMore.setOnClickListener(null);
    viewVaccineMore = null;
    viewNearByMore.setOnClickListener(null);
    viewNearByMore = null;
    viewCommunityMoreChatRoom.setOnClickListener(null);
    viewCommunityMoreChatRoom = null;
    viewUserMoreChatRoom.setOnClickListener(null);
    viewUserMoreChatRoom = null;
    viewNoticeMore.setOnClickListener(null);
    viewNoticeMore = null;
  }
}
