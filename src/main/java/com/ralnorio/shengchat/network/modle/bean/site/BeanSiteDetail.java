/*
 * One site record with names, contact text, region codes and their names, coordinates, a chat room
 * id and a menu. Every field except group_user_status and menu is a String, coordinates included,
 * so any numeric use needs parsing first. Because the class is Serializable, the menu list goes
 * along when the object is serialized, which only works if each BeanHomeStreetMenu is serializable
 * too.
 */
package com.ralnorio.shengchat.network.modle.bean.site;

import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeStreetMenu;

import java.io.Serializable;
import java.util.List;

/**
 * A site (city, district, street or facility) with its region codes, chat room and menu.
 * Serializable because the intro page gets it as an Intent extra.
 */
public class BeanSiteDetail implements Serializable {

    public String name;
    /**
     * images is one string, not a list.
     */
    public String images;
    public String introduce;
    public String address;
    public String tel;
    public String good_time;
    /**
     * Codes and names come in pairs for city, area and street; village has only a code.
     */
    public String city_code;
    public String city_name;
    public String area_code;
    public String area_name;
    public String street_code;
    public String street_name;
    public String village_code;
    public String latitude;
    public String longitude;
    public String chat_room_id;
    /**
     * An int status that reads 0 when the response leaves it out.
     */
    public int group_user_status;
    public List<BeanHomeStreetMenu> menu;

    public String getName() {
        return name;
    }

    public String getImages() {
        return images;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getAddress() {
        return address;
    }

    public String getTel() {
        return tel;
    }

    public String getGood_time() {
        return good_time;
    }

    public String getCity_code() {
        return city_code;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getArea_code() {
        return area_code;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getStreet_code() {
        return street_code;
    }

    public String getStreet_name() {
        return street_name;
    }

    public String getVillage_code() {
        return village_code;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getChat_room_id() {
        return chat_room_id;
    }

    public int getGroup_user_status() {
        return group_user_status;
    }

    public List<BeanHomeStreetMenu> getMenu() {
        return menu;
    }
}
