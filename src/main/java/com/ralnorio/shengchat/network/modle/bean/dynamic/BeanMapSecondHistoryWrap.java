package com.ralnorio.shengchat.network.modle.bean.dynamic;

import java.util.List;

/**
 * The map search history, stored as JSON in the preferences.
 */
public class BeanMapSecondHistoryWrap {

    public List<BeanMapSecondHistory> list;

    public List<BeanMapSecondHistory> getList() {
        return list;
    }

    public void setList(List<BeanMapSecondHistory> list) {
        this.list = list;
    }
}
