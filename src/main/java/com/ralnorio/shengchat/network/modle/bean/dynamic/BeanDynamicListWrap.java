package com.ralnorio.shengchat.network.modle.bean.dynamic;

import java.util.List;

/**
 * A page of posts under "dynamics".
 */
public class BeanDynamicListWrap {

    public List<BeanDynamicList> dynamics;

    public List<BeanDynamicList> getDynamics() {
        return dynamics;
    }
}
