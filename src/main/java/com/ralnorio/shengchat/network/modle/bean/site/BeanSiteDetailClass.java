/*
 * One section of a site page. mark names the section, and only the list that matches it is
 * expected to be filled; the others stay null when absent, so code must choose the list by mark
 * and check it for null. notice_list and vaccine_list share BeanFacilityNotice, just as
 * chat_room_list and user_chat_room_list share BeanHomeGroupChat.
 */
package com.ralnorio.shengchat.network.modle.bean.site;

import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacilityNotice;

import java.util.List;

/**
 * One section of a site page; mark (nearby, chat_room, user_chat_room, notice, vaccine) says which
 * list it carries.
 */
public class BeanSiteDetailClass {

    public String mark;
    public String display_name;
    public List<BeanSiteDetailClassNearBy> nearby_list;
    public List<BeanHomeGroupChat> chat_room_list;
    public List<BeanHomeGroupChat> user_chat_room_list;
    public List<BeanFacilityNotice> notice_list;
    public List<BeanFacilityNotice> vaccine_list;

    public String getMark() {
        return mark;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public List<BeanSiteDetailClassNearBy> getNearby_list() {
        return nearby_list;
    }

    public List<BeanHomeGroupChat> getChat_room_list() {
        return chat_room_list;
    }

    public List<BeanHomeGroupChat> getUser_chat_room_list() {
        return user_chat_room_list;
    }

    public List<BeanFacilityNotice> getNotice_list() {
        return notice_list;
    }

    public List<BeanFacilityNotice> getVaccine_list() {
        return vaccine_list;
    }
}
