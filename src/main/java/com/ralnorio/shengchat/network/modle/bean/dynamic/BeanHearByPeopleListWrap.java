package com.ralnorio.shengchat.network.modle.bean.dynamic;

import java.util.List;

/**
 * A page of users nearby under "user".
 */
public class BeanHearByPeopleListWrap {

    public List<BeanHearByPeopleList> user;

    public List<BeanHearByPeopleList> getUser() {
        return user;
    }
}
