/*
 * Carries one grouped result made of three lists of BeanHomeGroupChat chat entries, one list of
 * BeanFacilityNotice notices, six lists of BeanFacilityNearby places and a type string. Nothing in
 * the class fills, checks or links these fields. Each getter returns the stored list reference
 * itself, so a caller that edits a returned list edits the one held here. Any list that was never
 * assigned stays null rather than empty, so readers must test for null before iterating.
 */
package com.ralnorio.shengchat.network.modle.bean.regionalLevel;

import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;

import java.util.List;

public class BeanFacility {

    /**
     * The fields are public as well as exposed through accessors, so writes can skip the setters;
     * the setters add no checks either way.
     */
    public List<BeanHomeGroupChat> user_pubic_chat_list;
    public List<BeanHomeGroupChat> chat_room_list;
    public List<BeanFacilityNotice> notice_list;
    public List<BeanFacilityNearby> nearby_list;
    /**
     * The six place lists all use BeanFacilityNearby, so code that handles one of them can handle
     * any; the field names are the only distinction this class draws between them.
     */
    public List<BeanFacilityNearby> hospital_list;
    public List<BeanFacilityNearby> community_hall_list;
    public List<BeanFacilityNearby> street_list;
    public List<BeanFacilityNearby> scenic_list;
    public List<BeanFacilityNearby> education_list;
    /**
     * Plain string with no parsing or validation here; no code in this class ties its value to
     * which lists are populated.
     */
    public String type;
    public List<BeanHomeGroupChat> user_chat_room_list;
    public List<BeanHomeGroupChat> user_topic_chat_list;


    public List<BeanHomeGroupChat> getChat_room_list() {
        return chat_room_list;
    }

    public List<BeanFacilityNearby> getCommunity_hall_list() {
        return community_hall_list;
    }

    public List<BeanFacilityNearby> getEducation_list() {
        return education_list;
    }

    public List<BeanFacilityNearby> getHospital_list() {
        return hospital_list;
    }

    public List<BeanFacilityNearby> getNearby_list() {
        return nearby_list;
    }

    public List<BeanFacilityNotice> getNotice_list() {
        return notice_list;
    }

    public List<BeanFacilityNearby> getScenic_list() {
        return scenic_list;
    }

    public List<BeanFacilityNearby> getStreet_list() {
        return street_list;
    }

    public String getType() {
        return type;
    }

    public List<BeanHomeGroupChat> getUser_chat_room_list() {
        return user_chat_room_list;
    }

    public List<BeanHomeGroupChat> getUser_pubic_chat_list() {
        return user_pubic_chat_list;
    }

    public List<BeanHomeGroupChat> getUser_topic_chat_list() {
        return user_topic_chat_list;
    }

    /**
     * Setters store the given reference as is, including null, without copying.
     */
    public void setChat_room_list(List<BeanHomeGroupChat> chat_room_list) {
        this.chat_room_list = chat_room_list;
    }

    public void setCommunity_hall_list(List<BeanFacilityNearby> community_hall_list) {
        this.community_hall_list = community_hall_list;
    }

    public void setEducation_list(List<BeanFacilityNearby> education_list) {
        this.education_list = education_list;
    }

    public void setHospital_list(List<BeanFacilityNearby> hospital_list) {
        this.hospital_list = hospital_list;
    }

    public void setNearby_list(List<BeanFacilityNearby> nearby_list) {
        this.nearby_list = nearby_list;
    }

    public void setNotice_list(List<BeanFacilityNotice> notice_list) {
        this.notice_list = notice_list;
    }

    public void setScenic_list(List<BeanFacilityNearby> scenic_list) {
        this.scenic_list = scenic_list;
    }

    public void setStreet_list(List<BeanFacilityNearby> street_list) {
        this.street_list = street_list;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_chat_room_list(List<BeanHomeGroupChat> user_chat_room_list) {
        this.user_chat_room_list = user_chat_room_list;
    }

    public void setUser_pubic_chat_list(List<BeanHomeGroupChat> user_pubic_chat_list) {
        this.user_pubic_chat_list = user_pubic_chat_list;
    }

    public void setUser_topic_chat_list(List<BeanHomeGroupChat> user_topic_chat_list) {
        this.user_topic_chat_list = user_topic_chat_list;
    }
}
