/*
 * Filter options for the regional lists. list wraps two arrays, categories and sort orders, and
 * each entry pairs a mark key with a shown name.
 */
package com.ralnorio.shengchat.network.modle.bean.regionalLevel;

import java.util.List;

/**
 * Facility categories and sort orders of the regional lists.
 */
public class BeanFacilityCategoryList {

    public ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        public List<CategoryBean> category;
        /**
         * Sort entries use the top-level SortBean, while categories use the nested CategoryBean,
         * although both hold mark and name.
         */
        public List<SortBean> sort;

        public List<CategoryBean> getCategory() {
            return category;
        }

        public List<SortBean> getSort() {
            return sort;
        }

        public static class CategoryBean {
            public String mark;
            public String name;

            public String getMark() {
                return mark;
            }

            public String getName() {
                return name;
            }
        }
    }
}
