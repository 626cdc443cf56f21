/*
 * Holds one place record: name and address text, city, area and street codes with their names,
 * coordinates, phone, images, description and a price. Nothing is converted or computed; every
 * value is returned exactly as stored. Region codes and the price are ints here, while
 * BeanFacilityNearby keeps the same codes as strings, so moving data between the two types needs
 * an explicit parse or format step.
 */
package com.ralnorio.shengchat.network.modle.bean.regionalLevel;

public class BeanFacilityItem {

    public String address;
    /**
     * An int field that was never set reads as 0, so a zero code or price looks the same as a
     * missing one.
     */
    public int area_code;
    public String area_name;
    public String name;
    public int city_code;
    public String city_name;
    public int street_code;
    public String street_name;
    /**
     * distance is text, not a number, so sorting by it needs parsing; in plain string order "10"
     * sorts before "9".
     */
    public String distance;
    public String id;
    /**
     * images is one string rather than a list; any splitting into several images happens outside
     * this class.
     */
    public String images;
    public String introduce;
    /**
     * Coordinates are kept as strings; callers must parse them, for example
     * Double.parseDouble("31.23"), and must handle null or malformed text themselves, since this
     * class never checks it.
     */
    public String latitude;
    public String longitude;
    public String place_name;
    public String tel;
    public int shopprice;

    public String getAddress() {
        return address;
    }

    public int getArea_code() {
        return area_code;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getName() {
        return name;
    }

    public int getCity_code() {
        return city_code;
    }

    public String getCity_name() {
        return city_name;
    }

    public int getStreet_code() {
        return street_code;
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

    public String getPlace_name() {
        return place_name;
    }

    public String getTel() {
        return tel;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea_code(int area_code) {
        this.area_code = area_code;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCity_code(int city_code) {
        this.city_code = city_code;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setStreet_code(int street_code) {
        this.street_code = street_code;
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

    public void setPlace_name(String place_name) {
        this.place_name = place_name;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
