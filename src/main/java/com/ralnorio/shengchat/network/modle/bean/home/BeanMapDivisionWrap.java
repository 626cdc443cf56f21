/*
 * Wraps a list of BeanMapDivision entries under a divisions field, matching the array in the class
 * sample; the list passes through uncopied.
 */
package com.ralnorio.shengchat.network.modle.bean.home;

import java.util.List;

public class BeanMapDivisionWrap {

    /**
     * divisions : [{"area_code":"","city_code":"","total":999,"village_code":""}]
     */

    public List<BeanMapDivision> divisions;

    public List<BeanMapDivision> getDivisions() {
        return divisions;
    }

    public void setDivisions(List<BeanMapDivision> divisions) {
        this.divisions = divisions;
    }

}
