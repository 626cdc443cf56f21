/*
 * Models one street-level place: region codes, coordinates, name, introduction, office hours,
 * phone, a photo string and a list of BeanHomeStreetMenu entries. Every value except the menu list
 * is a String, set and read through plain getters and setters with no checks or conversion.
 */
package com.ralnorio.shengchat.network.modle.bean.home;

import java.util.List;

public class BeanHomeStreet {


    /**
     * area_code : 065008
     * city_code : 065000
     * introduce : 这是介绍
     * latitude : 12
     * longitude : 13
     * menus : [{"display_name":"cdcwe","icon":"wedewe","mark":"需要前端自己处理","type":"wefwefwef"}]
     * name : test
     * office_hours : 小时啊
     * photo :
     * street_code : 065008003
     * tel : 123
     */

    public String area_code;
    public String city_code;
    public String introduce;
    /**
     * Latitude and longitude are strings, so callers must parse them before any map or distance
     * math. Double.parseDouble throws NumberFormatException on empty or non-numeric text.
     */
    public String latitude;
    public String longitude;
    public String name;
    public String office_hours;
    public String photo;
    public String street_code;
    /**
     * Stays a string, so formatting characters and leading zeros are kept.
     */
    public String tel;
    /**
     * May be null; getMenus returns the stored list itself, not a copy.
     */
    public List<BeanHomeStreetMenu> menus;

    public String getArea_code() {
        return area_code;
    }

    public String getCity_code() {
        return city_code;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public List<BeanHomeStreetMenu> getMenus() {
        return menus;
    }

    public String getName() {
        return name;
    }

    public String getOffice_hours() {
        return office_hours;
    }

    public String getPhoto() {
        return photo;
    }

    public String getStreet_code() {
        return street_code;
    }

    public String getTel() {
        return tel;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMenus(List<BeanHomeStreetMenu> menus) {
        this.menus = menus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffice_hours(String office_hours) {
        this.office_hours = office_hours;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setStreet_code(String street_code) {
        this.street_code = street_code;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

}
