/*
 * Describes one nearby place. It holds location text and region codes, coordinates, phone, images,
 * description, a time string, a price, a list of tag strings and a list of menu entries. The
 * nested MenuBean type gives each menu entry an icon, type, display name and mark. All state is
 * per instance and nothing is computed; getters hand back the stored values and list references
 * directly.
 */
package com.ralnorio.shengchat.network.modle.bean.regionalLevel;

import java.util.List;

public class BeanFacilityNearby {

    public String address;
    /**
     * Region codes are strings here but ints in BeanFacilityItem and BeanFacilityNotice. Comparing
     * across those types needs Integer.parseInt or String.valueOf, and a leading zero such as
     * "0101" is lost when the value goes through an int and back.
     */
    public String area_code;
    public String street_code;
    public String area_name;
    public String name;
    public String city_code;
    public String city_name;
    public String street_name;
    /**
     * Stored as text, so numeric sorting or filtering by distance requires the caller to parse it
     * first.
     */
    public String distance;
    public String id;
    public String images;
    public String introduce;
    public String latitude;
    public String longitude;
    public String mark;
    public String place_name;
    public String tel;
    /**
     * Kept as one raw string; no parsing into times or ranges happens in this class.
     */
    public String good_time;
    /**
     * shopprice is the only primitive field here; when unset it reads as 0, so a zero price and an
     * absent price cannot be told apart.
     */
    public int shopprice;
    /**
     * tag_list and menu stay null until assigned; an instance whose tags were never set holds
     * null, not an empty list, so iteration must be guarded.
     */
    public List<String> tag_list;
    public List<MenuBean> menu;

    public String getAddress() {
        return address;
    }

    public String getArea_code() {
        return area_code;
    }

    public String getStreet_code() {
        return street_code;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getName() {
        return name;
    }

    public String getCity_code() {
        return city_code;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getStreet_name() {
        return street_name;
    }

    public int getShopprice() {
        return shopprice;
    }

    public String getDistance() {
        return distance;
    }

    public String getGood_time() {
        return good_time;
    }

    public String getId() {
        return id;
    }

    public String getImages() {
        return images;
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

    public String getMark() {
        return mark;
    }

    public String getPlace_name() {
        return place_name;
    }

    public String getTel() {
        return tel;
    }

    public List<String> getTag_list() {
        return tag_list;
    }

    public List<MenuBean> getMenu() {
        return menu;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setStreet_code(String street_code) {
        this.street_code = street_code;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setStreet_name(String street_name) {
        this.street_name = street_name;
    }

    public void setShopprice(int shopprice) {
        this.shopprice = shopprice;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setGood_time(String good_time) {
        this.good_time = good_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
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

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setPlace_name(String place_name) {
        this.place_name = place_name;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * The caller's list reference is kept, so later changes to that list show up through
     * getTag_list.
     */
    public void setTag_list(List<String> tag_list) {
        this.tag_list = tag_list;
    }

    public void setMenu(List<MenuBean> menu) {
        this.menu = menu;
    }

    /**
     * Static nested type, so menu entries can be created without an outer BeanFacilityNearby
     * instance.
     */
    public static class MenuBean {

        public String icon;
        public String type;
        public String display_name;
        /**
         * No code relates this mark to the outer BeanFacilityNearby.mark; the two are set
         * independently.
         */
        public String mark;

        public String getIcon() {
            return icon;
        }

        public String getType() {
            return type;
        }

        public String getDisplay_name() {
            return display_name;
        }

        public String getMark() {
            return mark;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setDisplay_name(String display_name) {
            this.display_name = display_name;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }
    }
}
