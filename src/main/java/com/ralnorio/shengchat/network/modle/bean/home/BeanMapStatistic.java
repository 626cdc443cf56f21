/*
 * Holds one map statistic: place names at country, province and city level, an integer count and
 * two display values, color_value and transparent, with no logic.
 */
package com.ralnorio.shengchat.network.modle.bean.home;

public class BeanMapStatistic {

    /**
     * city : 盐湖区
     * color_value : #FABF68
     * country : 中国
     * number : 10
     * province : 内蒙古自治区
     * transparent : 0.77
     */

    public String city;
    /**
     * Kept as the raw string; any conversion to a color happens in the caller.
     */
    public String color_value;
    public String country;
    /**
     * A primitive int, so a missing value reads as 0.
     */
    public int number;
    public String province;
    /**
     * A string even though the sample holds a fraction, so numeric use needs Float.parseFloat,
     * which throws on empty or malformed text.
     */
    public String transparent;

    public String getCity() {
        return city;
    }

    public String getColor_value() {
        return color_value;
    }

    public String getCountry() {
        return country;
    }

    public int getNumber() {
        return number;
    }

    public String getProvince() {
        return province;
    }

    public String getTransparent() {
        return transparent;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setColor_value(String color_value) {
        this.color_value = color_value;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setTransparent(String transparent) {
        this.transparent = transparent;
    }

}
